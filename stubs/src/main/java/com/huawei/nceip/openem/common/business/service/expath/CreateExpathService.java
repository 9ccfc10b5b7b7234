// Stand-in for the openem explicit-path creation: stores the paths under the NE.
package com.huawei.nceip.openem.common.business.service.expath;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.CreateExplictPathsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.CreateExplictPathsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.CreateExplictPathsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class CreateExpathService {
    public Future<RpcResult<CreateExplictPathsOutput>> doExcute(CreateExplictPathsInput input) {
        return StandInRpc.answer(StandInRpc.create(input, input.getExplicitPath()),
            info -> new CreateExplictPathsOutputBuilder().setReturnInfo(info).build());
    }
}
