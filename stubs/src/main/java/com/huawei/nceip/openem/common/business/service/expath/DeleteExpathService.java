// Stand-in for the openem explicit-path deletion: removes the stored paths.
package com.huawei.nceip.openem.common.business.service.expath;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.DeleteExplicitPathsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.DeleteExplicitPathsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.DeleteExplicitPathsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class DeleteExpathService {
    public Future<RpcResult<DeleteExplicitPathsOutput>> doExcute(DeleteExplicitPathsInput input) {
        return StandInRpc.answer(StandInRpc.delete(input, input.getExplicitPath()),
            info -> new DeleteExplicitPathsOutputBuilder().setReturnInfo(info).build());
    }
}
