// Stand-in for the openem RSVP-TE tunnel modification: replaces the stored tunnels.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifyRsvpTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifyRsvpTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifyRsvpTunnelsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class ModifyRsvpTunnelService {
    public Future<RpcResult<ModifyRsvpTunnelsOutput>> doExcute(ModifyRsvpTunnelsInput input) {
        return StandInRpc.answer(StandInRpc.modify(input, input.getRsvpTunnel()),
            info -> new ModifyRsvpTunnelsOutputBuilder().setReturnInfo(info).build());
    }
}
