// Stand-in for the openem L3VPN query: answers the L3VPNs stored under the NE.
package com.huawei.nceip.openem.common.business.service.l3vpn;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryL3vpnsOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.l3vpn.instances.L3vpn;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QueryL3VPNService {
    public Future<RpcResult<QueryL3vpnsOutput>> doExcute(QueryL3vpnsInput input) {
        List<L3vpn> found = StandInRpc.query(input, L3vpn.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new QueryL3vpnsOutputBuilder().setReturnInfo(info).setL3vpn(found).build());
    }
}
