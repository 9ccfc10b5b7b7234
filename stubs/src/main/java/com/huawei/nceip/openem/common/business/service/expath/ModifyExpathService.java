// Stand-in for the openem explicit-path modification: replaces the stored paths.
package com.huawei.nceip.openem.common.business.service.expath;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.ModifyExplictPathsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.ModifyExplictPathsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.ModifyExplictPathsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class ModifyExpathService {
    public Future<RpcResult<ModifyExplictPathsOutput>> doExcute(ModifyExplictPathsInput input) {
        return StandInRpc.answer(StandInRpc.modify(input, input.getExplicitPath()),
            info -> new ModifyExplictPathsOutputBuilder().setReturnInfo(info).build());
    }
}
