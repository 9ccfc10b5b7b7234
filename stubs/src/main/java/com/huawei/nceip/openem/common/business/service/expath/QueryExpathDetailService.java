// Stand-in for the openem explicit-path detail query: answers the paths stored under the NE.
package com.huawei.nceip.openem.common.business.service.expath;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsDetailInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsDetailOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsDetailOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.explicit.paths.ExplicitPath;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QueryExpathDetailService {
    public Future<RpcResult<QueryExplicitPathsDetailOutput>> doExcute(QueryExplicitPathsDetailInput input) {
        List<ExplicitPath> found = StandInRpc.query(input, ExplicitPath.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new QueryExplicitPathsDetailOutputBuilder().setReturnInfo(info).setExplicitPath(found).build());
    }
}
