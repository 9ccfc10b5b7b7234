/*
 * Implements the generated L3VPN RPC interface by forwarding each of its six operations to one
 * business service per operation: create, delete, modify, query all, query and query status. Every
 * call constructs a new service and returns the future from its doExcute without waiting on it or
 * altering it. This class therefore keeps no state and adds no validation.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.nceip.openem.common.business.service.l3vpn.CreateL3VPNService;
import com.huawei.nceip.openem.common.business.service.l3vpn.DeleteL3VPNService;
import com.huawei.nceip.openem.common.business.service.l3vpn.ModifyL3VPNService;
import com.huawei.nceip.openem.common.business.service.l3vpn.QueryAllL3VPNService;
import com.huawei.nceip.openem.common.business.service.l3vpn.QueryL3VPNService;
import com.huawei.nceip.openem.common.business.service.l3vpn.QueryL3VPNStatusService;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.CreateL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.CreateL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.DeleteL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.DeleteL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.HuaweiNmsbiL3vpnService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.ModifyL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.ModifyL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryAllL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryAllL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryL3vpnsStatusInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryL3vpnsStatusOutput;
import org.opendaylight.yangtools.yang.common.RpcResult;

/**
 * HuaweiNmsbiL3vpnServicecImpl
 */
public class HuaweiNmsbiL3vpnServicecImpl implements HuaweiNmsbiL3vpnService {

    @Override
    public Future<RpcResult<CreateL3vpnsOutput>> createL3vpns(CreateL3vpnsInput input) {
        // Input objects are passed on exactly as received, with no null check.
        return new CreateL3VPNService().doExcute(input);
    }

    @Override
    public Future<RpcResult<DeleteL3vpnsOutput>> deleteL3vpns(DeleteL3vpnsInput input) {
        return new DeleteL3VPNService().doExcute(input);
    }

    @Override
    public Future<RpcResult<ModifyL3vpnsOutput>> modifyL3vpns(ModifyL3vpnsInput input) {
        return new ModifyL3VPNService().doExcute(input);
    }

    @Override
    public Future<RpcResult<QueryAllL3vpnsOutput>> queryAllL3vpns(QueryAllL3vpnsInput input) {
        // Query all and query by input are separate operations, each served by its own service
        // class.
        return new QueryAllL3VPNService().doExcute(input);
    }

    @Override
    public Future<RpcResult<QueryL3vpnsOutput>> queryL3vpns(QueryL3vpnsInput input) {
        return new QueryL3VPNService().doExcute(input);
    }

    @Override
    public Future<RpcResult<QueryL3vpnsStatusOutput>> queryL3vpnsStatus(QueryL3vpnsStatusInput input) {
        // The status lookup has its own service, separate from both query services, and returns a
        // status-specific output type.
        return new QueryL3VPNStatusService().doExcute(input);
    }


}
