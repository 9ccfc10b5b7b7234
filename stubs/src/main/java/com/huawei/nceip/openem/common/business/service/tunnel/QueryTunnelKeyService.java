// Stand-in for the openem tunnel key-list query: answers the keys of the tunnels stored under the NE.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelKeyListInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelKeyListOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelKeyListOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.rsvp.tunnels.RsvpTunnel;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.sr.tunnels.SrTunnel;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class QueryTunnelKeyService {
    public Future<RpcResult<QueryTunnelKeyListOutput>> doExcute(QueryTunnelKeyListInput input) {
        List<RsvpTunnel> rsvp = StandInRpc.query(input, RsvpTunnel.class);
        List<SrTunnel> sr = StandInRpc.query(input, SrTunnel.class);
        return StandInRpc.answer(!rsvp.isEmpty() || !sr.isEmpty(), info -> new QueryTunnelKeyListOutputBuilder()
            .setReturnInfo(info).setRsvpTunnel(rsvp).setSrTunnel(sr).build());
    }
}
