// Stand-in for the openem L3VPN query of all: answers the L3VPNs stored under the NE.
package com.huawei.nceip.openem.common.business.service.l3vpn;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryAllL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryAllL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryAllL3vpnsOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.l3vpn.instances.L3vpn;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QueryAllL3VPNService {
    public Future<RpcResult<QueryAllL3vpnsOutput>> doExcute(QueryAllL3vpnsInput input) {
        List<L3vpn> found = StandInRpc.query(input, L3vpn.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new QueryAllL3vpnsOutputBuilder().setReturnInfo(info).setL3vpn(found).build());
    }
}
