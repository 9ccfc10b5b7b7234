// Stand-in for the openem VPWS query: answers the instances stored under the NE.
package com.huawei.nceip.openem.common.business.service.l2vpnvpws;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.GetVpwsInstanceInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.GetVpwsInstanceOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.GetVpwsInstanceOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.vpws.instances.VpwsInstance;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class GetVpwsInstanceService {
    public Future<RpcResult<GetVpwsInstanceOutput>> doExcute(GetVpwsInstanceInput input) {
        List<VpwsInstance> found = StandInRpc.query(input, VpwsInstance.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new GetVpwsInstanceOutputBuilder().setReturnInfo(info).setVpwsInstance(found).build());
    }
}
