// Stand-in for the openem interface-state service: answers on stored NEs only.
package com.huawei.nceip.openem.common.business.service.intf;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.OperateIntfStateInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.OperateIntfStateOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.OperateIntfStateOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class IntfService {
    public Future<RpcResult<OperateIntfStateOutput>> doExcute(OperateIntfStateInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new OperateIntfStateOutputBuilder().setReturnInfo(info).build());
    }
}
