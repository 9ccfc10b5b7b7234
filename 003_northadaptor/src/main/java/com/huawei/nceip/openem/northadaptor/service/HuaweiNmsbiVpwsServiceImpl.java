/*
 * Implements the L2VPN VPWS RPC interface; create, delete and get each build a new
 * business-service object and return the future its doExcute produces, with no logging, checks or
 * state of their own. Any success or failure in the RpcResult therefore comes from those services.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.nceip.openem.common.business.service.l2vpnvpws.CreateVpwsInstanceService;
import com.huawei.nceip.openem.common.business.service.l2vpnvpws.DeleteVpwsInstanceService;
import com.huawei.nceip.openem.common.business.service.l2vpnvpws.GetVpwsInstanceService;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.CreateVpwsInstanceInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.CreateVpwsInstanceOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.DeleteVpwsInstanceInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.DeleteVpwsInstanceOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.GetVpwsInstanceInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.GetVpwsInstanceOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.HuaweiNmsbiL2vpnvpwsService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.ModifyVpwsInstanceInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.ModifyVpwsInstanceOutput;
import org.opendaylight.yangtools.yang.common.RpcResult;

/**
 * Has no fields, so each call is independent of earlier ones within this class.
 */
public class HuaweiNmsbiVpwsServiceImpl implements HuaweiNmsbiL2vpnvpwsService {

    @Override
    public Future<RpcResult<CreateVpwsInstanceOutput>> createVpwsInstance(CreateVpwsInstanceInput input) {
        // The input is passed on unchanged and the future is returned without waiting.
        return new CreateVpwsInstanceService().doExcute(input);
    }

    @Override
    public Future<RpcResult<DeleteVpwsInstanceOutput>> deleteVpwsInstance(DeleteVpwsInstanceInput input) {
        // Same one-line delegation as create, using the delete service.
        return new DeleteVpwsInstanceService().doExcute(input);
    }

    @Override
    public Future<RpcResult<GetVpwsInstanceOutput>> getVpwsInstance(GetVpwsInstanceInput input) {
        // Read requests follow the same pattern with the get service.
        return new GetVpwsInstanceService().doExcute(input);
    }

    @Override
    public Future<RpcResult<ModifyVpwsInstanceOutput>> modifyVpwsInstance(ModifyVpwsInstanceInput input) {
        return null;
    }
}
