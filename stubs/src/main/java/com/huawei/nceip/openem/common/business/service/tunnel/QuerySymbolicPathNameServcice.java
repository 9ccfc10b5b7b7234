// Stand-in for the openem symbolic path name query: answers the SR-TE tunnels stored under the NE.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySymbolicPathNameInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySymbolicPathNameOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySymbolicPathNameOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.sr.tunnels.SrTunnel;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QuerySymbolicPathNameServcice {
    public Future<RpcResult<QuerySymbolicPathNameOutput>> doExcute(QuerySymbolicPathNameInput input) {
        List<SrTunnel> found = StandInRpc.query(input, SrTunnel.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new QuerySymbolicPathNameOutputBuilder().setReturnInfo(info).setSrTunnel(found).build());
    }
}
