// Stand-in for the openem QoS combined-configuration service: removes every QoS item stored under the NE.
package com.huawei.nceip.openem.common.business.service.qos;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.DeleteCombinedCfgInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.DeleteCombinedCfgOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.DeleteCombinedCfgOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class CombinedCfgService {
    public Future<RpcResult<DeleteCombinedCfgOutput>> deleteCombinedCfg(DeleteCombinedCfgInput input) {
        return StandInRpc.answer(StandInRpc.deleteAll(input, DeleteCombinedCfgInput.class.getPackage()),
            info -> new DeleteCombinedCfgOutputBuilder().setReturnInfo(info).build());
    }
}
