// Stand-in for the openem RSVP-TE tunnel query: answers the tunnels stored under the NE.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryRsvpTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryRsvpTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryRsvpTunnelsOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.rsvp.tunnels.RsvpTunnel;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QueryRsvpTunnelservice {
    public Future<RpcResult<QueryRsvpTunnelsOutput>> doExcute(QueryRsvpTunnelsInput input) {
        List<RsvpTunnel> found = StandInRpc.query(input, RsvpTunnel.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new QueryRsvpTunnelsOutputBuilder().setReturnInfo(info).setRsvpTunnel(found).build());
    }
}
