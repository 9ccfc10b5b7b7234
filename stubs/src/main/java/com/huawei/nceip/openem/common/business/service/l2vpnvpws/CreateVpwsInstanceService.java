// Stand-in for the openem VPWS creation: stores the instances under the NE.
package com.huawei.nceip.openem.common.business.service.l2vpnvpws;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.CreateVpwsInstanceInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.CreateVpwsInstanceOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.CreateVpwsInstanceOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class CreateVpwsInstanceService {
    public Future<RpcResult<CreateVpwsInstanceOutput>> doExcute(CreateVpwsInstanceInput input) {
        return StandInRpc.answer(StandInRpc.create(input, input.getVpwsInstance()),
            info -> new CreateVpwsInstanceOutputBuilder().setReturnInfo(info).build());
    }
}
