// Stand-in for the openem SR-TE tunnel creation: stores the tunnels under the NE.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateSrTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateSrTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateSrTunnelsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class CreateSrteTunnelService {
    public Future<RpcResult<CreateSrTunnelsOutput>> doExcute(CreateSrTunnelsInput input) {
        return StandInRpc.answer(StandInRpc.create(input, input.getSrTunnel()),
            info -> new CreateSrTunnelsOutputBuilder().setReturnInfo(info).build());
    }
}
