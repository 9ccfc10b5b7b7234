// Stand-in for the openem NE inventory: answers on stored NEs only.
package com.huawei.nceip.openem.common.inventory;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryNeOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class DeviceInventoryService {
    public Future<RpcResult<GetInventoryNeOutput>> getInventoryNe(GetInventoryNeInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new GetInventoryNeOutputBuilder().setReturnInfo(info).build());
    }
}
