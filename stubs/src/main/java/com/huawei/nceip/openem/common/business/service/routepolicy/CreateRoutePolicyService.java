// Stand-in for the openem route-policy creation: stores the policies under the NE.
package com.huawei.nceip.openem.common.business.service.routepolicy;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.CreateRtpInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.CreateRtpOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.CreateRtpOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class CreateRoutePolicyService {
    public Future<RpcResult<CreateRtpOutput>> doExcute(CreateRtpInput input) {
        return StandInRpc.answer(StandInRpc.create(input, input.getRoutePolicy()),
            info -> new CreateRtpOutputBuilder().setReturnInfo(info).build());
    }
}
