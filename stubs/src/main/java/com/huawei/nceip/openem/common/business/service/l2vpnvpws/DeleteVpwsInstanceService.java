// Stand-in for the openem VPWS deletion: removes the stored instances.
package com.huawei.nceip.openem.common.business.service.l2vpnvpws;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.DeleteVpwsInstanceInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.DeleteVpwsInstanceOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.DeleteVpwsInstanceOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class DeleteVpwsInstanceService {
    public Future<RpcResult<DeleteVpwsInstanceOutput>> doExcute(DeleteVpwsInstanceInput input) {
        return StandInRpc.answer(StandInRpc.delete(input, input.getVpwsInstance()),
            info -> new DeleteVpwsInstanceOutputBuilder().setReturnInfo(info).build());
    }
}
