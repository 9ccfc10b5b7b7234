/*
 * Serves the routing RPC interface by turning each create or delete route-policy request into a
 * call on a newly built service object. The object's doExcute result is returned directly, so the
 * caller gets that future untouched. No state is kept on this class or between calls.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.nceip.openem.common.business.service.routepolicy.CreateRoutePolicyService;
import com.huawei.nceip.openem.common.business.service.routepolicy.DeleteRoutePolicyService;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.CreateRtpInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.CreateRtpOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.DeleteRtpInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.DeleteRtpOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.HuaweiNmsbiRoutingService;
import org.opendaylight.yangtools.yang.common.RpcResult;


public class HuaweiNmsbiRtpServiceImpl implements HuaweiNmsbiRoutingService {

    @Override
    public Future<RpcResult<CreateRtpOutput>> createRtp(CreateRtpInput input) {
        // A fresh CreateRoutePolicyService is built for each request, so nothing carries over from
        // one create to the next.
        return new CreateRoutePolicyService().doExcute(input);
    }

    @Override
    public Future<RpcResult<DeleteRtpOutput>> deleteRtp(DeleteRtpInput input) {
        // Likewise builds a new DeleteRoutePolicyService per call and returns its future
        // unchanged.
        return new DeleteRoutePolicyService().doExcute(input);
    }

}
