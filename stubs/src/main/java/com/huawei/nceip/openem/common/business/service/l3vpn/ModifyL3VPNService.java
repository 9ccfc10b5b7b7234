// Stand-in for the openem L3VPN modification: replaces the stored L3VPNs.
package com.huawei.nceip.openem.common.business.service.l3vpn;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.ModifyL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.ModifyL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.ModifyL3vpnsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class ModifyL3VPNService {
    public Future<RpcResult<ModifyL3vpnsOutput>> doExcute(ModifyL3vpnsInput input) {
        return StandInRpc.answer(StandInRpc.modify(input, input.getL3vpn()),
            info -> new ModifyL3vpnsOutputBuilder().setReturnInfo(info).build());
    }
}
