// Stand-in for the openem north tunnel-status query: asks the NE's driver through the ECS and
// answers what the driver computed.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.io.Serializable;
import java.util.Collections;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsStatusInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsStatusOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsStatusOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.TunnelStatusResult;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QueryTunnelStatusNorthServcice {
    public Future<RpcResult<QueryTunnelsStatusOutput>> doExcute(QueryTunnelsStatusInput input) {
        TunnelStatusResult result = (TunnelStatusResult) StandInRpc.ecsQuery(input, "tunnel-status",
            Collections.<String, Serializable>singletonMap("tunnelName", input.getTunnelName()));
        return StandInRpc.answer(result != null, info -> new QueryTunnelsStatusOutputBuilder().setReturnInfo(info)
            .setStatus(result == null ? null : result.getStatus()).build());
    }
}
