// Stand-in for the openem explicit-path query: answers the paths stored under the NE.
package com.huawei.nceip.openem.common.business.service.expath;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.explicit.paths.ExplicitPath;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QueryExpathService {
    public Future<RpcResult<QueryExplicitPathsOutput>> doExcute(QueryExplicitPathsInput input) {
        List<ExplicitPath> found = StandInRpc.query(input, ExplicitPath.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new QueryExplicitPathsOutputBuilder().setReturnInfo(info).setExplicitPath(found).build());
    }
}
