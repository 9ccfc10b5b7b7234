// Stand-in for the openem tunnel deletion: removes the stored RSVP-TE and SR-TE tunnels.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.DeleteTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.DeleteTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.DeleteTunnelsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class DeleteTunnelService {
    public Future<RpcResult<DeleteTunnelsOutput>> doExcute(DeleteTunnelsInput input) {
        boolean deleted =
            StandInRpc.delete(input, input.getRsvpTunnel()) & StandInRpc.delete(input, input.getSrTunnel());
        return StandInRpc.answer(deleted, info -> new DeleteTunnelsOutputBuilder().setReturnInfo(info).build());
    }
}
