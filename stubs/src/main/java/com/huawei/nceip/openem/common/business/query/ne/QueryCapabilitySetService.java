// Stand-in for the openem capability-set query: answers on stored NEs only.
package com.huawei.nceip.openem.common.business.query.ne;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryCapabilitySetInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryCapabilitySetOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryCapabilitySetOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QueryCapabilitySetService {
    public Future<RpcResult<QueryCapabilitySetOutput>> doExcute(QueryCapabilitySetInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new QueryCapabilitySetOutputBuilder().setReturnInfo(info).build());
    }
}
