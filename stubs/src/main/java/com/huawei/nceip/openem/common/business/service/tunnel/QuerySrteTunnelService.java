// Stand-in for the openem SR-TE tunnel query: answers the tunnels stored under the NE.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySrTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySrTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySrTunnelsOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.sr.tunnels.SrTunnel;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QuerySrteTunnelService {
    public Future<RpcResult<QuerySrTunnelsOutput>> doExcute(QuerySrTunnelsInput input) {
        List<SrTunnel> found = StandInRpc.query(input, SrTunnel.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new QuerySrTunnelsOutputBuilder().setReturnInfo(info).setSrTunnel(found).build());
    }
}
