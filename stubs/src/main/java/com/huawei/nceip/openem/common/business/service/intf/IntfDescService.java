// Stand-in for the openem interface-description service: answers on stored NEs only.
package com.huawei.nceip.openem.common.business.service.intf;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SetIntfDescInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SetIntfDescOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SetIntfDescOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class IntfDescService {
    public Future<RpcResult<SetIntfDescOutput>> doExcute(SetIntfDescInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new SetIntfDescOutputBuilder().setReturnInfo(info).build());
    }
}
