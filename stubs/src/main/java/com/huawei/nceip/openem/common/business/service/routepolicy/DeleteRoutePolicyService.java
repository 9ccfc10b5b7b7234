// Stand-in for the openem route-policy deletion: removes the stored policies.
package com.huawei.nceip.openem.common.business.service.routepolicy;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.DeleteRtpInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.DeleteRtpOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.DeleteRtpOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class DeleteRoutePolicyService {
    public Future<RpcResult<DeleteRtpOutput>> doExcute(DeleteRtpInput input) {
        return StandInRpc.answer(StandInRpc.delete(input, input.getRoutePolicy()),
            info -> new DeleteRtpOutputBuilder().setReturnInfo(info).build());
    }
}
