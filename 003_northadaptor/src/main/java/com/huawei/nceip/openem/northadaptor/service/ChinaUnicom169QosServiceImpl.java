/*
 * Implements the generated QoS RPC interface by delegating deleteCombinedCfg to a new
 * CombinedCfgService on each call and returning that service's future unchanged. The class has no
 * fields, so calls share nothing.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.nceip.openem.common.business.service.qos.CombinedCfgService;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.DeleteCombinedCfgInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.DeleteCombinedCfgOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.HuaweiNmsbiQosService;
import org.opendaylight.yangtools.yang.common.RpcResult;

/**
 * ChinaUnicom169QosServiceImpl
 */
public class ChinaUnicom169QosServiceImpl implements HuaweiNmsbiQosService {

    @Override
    public Future<RpcResult<DeleteCombinedCfgOutput>> deleteCombinedCfg(DeleteCombinedCfgInput input) {
        return new CombinedCfgService().deleteCombinedCfg(input);
    }


}
