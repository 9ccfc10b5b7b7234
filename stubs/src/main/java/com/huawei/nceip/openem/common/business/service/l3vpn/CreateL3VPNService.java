// Stand-in for the openem L3VPN creation: stores the L3VPNs under the NE.
package com.huawei.nceip.openem.common.business.service.l3vpn;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.CreateL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.CreateL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.CreateL3vpnsOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class CreateL3VPNService {
    public Future<RpcResult<CreateL3vpnsOutput>> doExcute(CreateL3vpnsInput input) {
        return StandInRpc.answer(StandInRpc.create(input, input.getL3vpn()),
            info -> new CreateL3vpnsOutputBuilder().setReturnInfo(info).build());
    }
}
