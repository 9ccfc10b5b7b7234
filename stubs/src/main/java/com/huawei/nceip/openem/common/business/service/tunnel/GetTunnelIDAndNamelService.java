// Stand-in for the openem tunnel interface and id query: answers the RSVP-TE tunnels stored under the NE.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.GetTunnelIfAndIdInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.GetTunnelIfAndIdOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.GetTunnelIfAndIdOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.rsvp.tunnels.RsvpTunnel;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class GetTunnelIDAndNamelService {
    public Future<RpcResult<GetTunnelIfAndIdOutput>> doExcute(GetTunnelIfAndIdInput input) {
        List<RsvpTunnel> found = StandInRpc.query(input, RsvpTunnel.class);
        return StandInRpc.answer(!found.isEmpty(),
            info -> new GetTunnelIfAndIdOutputBuilder().setReturnInfo(info).setRsvpTunnel(found).build());
    }
}
