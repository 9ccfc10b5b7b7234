// Stand-in for the openem RSVP-TE tunnel creation: stores the tunnels under the NE.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateRsvpTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateRsvpTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateRsvpTunnelsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class CreateRsvpTunnelService {
    public Future<RpcResult<CreateRsvpTunnelsOutput>> doExcute(CreateRsvpTunnelsInput input) {
        return StandInRpc.answer(StandInRpc.create(input, input.getRsvpTunnel()),
            info -> new CreateRsvpTunnelsOutputBuilder().setReturnInfo(info).build());
    }
}
