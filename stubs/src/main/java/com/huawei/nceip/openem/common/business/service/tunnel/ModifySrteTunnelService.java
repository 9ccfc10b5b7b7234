// Stand-in for the openem SR-TE tunnel modification: replaces the stored tunnels.
package com.huawei.nceip.openem.common.business.service.tunnel;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifySrTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifySrTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifySrTunnelsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class ModifySrteTunnelService {
    public Future<RpcResult<ModifySrTunnelsOutput>> doExcute(ModifySrTunnelsInput input) {
        return StandInRpc.answer(StandInRpc.modify(input, input.getSrTunnel()),
            info -> new ModifySrTunnelsOutputBuilder().setReturnInfo(info).build());
    }
}
