// Stand-in for the openem port inventory: answers on stored NEs only.
package com.huawei.nceip.openem.common.inventory;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryPortInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryPortOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryPortOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class LtpInventorySerivce {
    public Future<RpcResult<GetInventoryPortOutput>> getInventoryPort(GetInventoryPortInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new GetInventoryPortOutputBuilder().setReturnInfo(info).build());
    }
}
