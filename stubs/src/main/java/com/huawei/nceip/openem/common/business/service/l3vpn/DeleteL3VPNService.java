// Stand-in for the openem L3VPN deletion: removes the stored L3VPNs.
package com.huawei.nceip.openem.common.business.service.l3vpn;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.DeleteL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.DeleteL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.DeleteL3vpnsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class DeleteL3VPNService {
    public Future<RpcResult<DeleteL3vpnsOutput>> doExcute(DeleteL3vpnsInput input) {
        return StandInRpc.answer(StandInRpc.delete(input, input.getL3vpn()),
            info -> new DeleteL3vpnsOutputBuilder().setReturnInfo(info).build());
    }
}
