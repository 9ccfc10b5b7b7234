/*
 * Maps RESTCONF create, update, delete and read requests for one NE's global QoS container to a
 * QosService. Each handler first logs, then resolves the path keys from the request context
 * through the base class, then fetches QosService from the ServcieManager singleton and calls it.
 * If the service throws RestconfException, the handler records call-chain information built from
 * the full QoS path template and a method label, and rethrows the same exception. getPathKeyEntity
 * runs before the try block, so a failure there skips the call-chain step.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.enterprise.controller.configmanager.api.Context;
import com.huawei.enterprise.controller.configmanager.api.HttpGet;
import com.huawei.enterprise.controller.configmanager.api.HttpPost;
import com.huawei.enterprise.controller.configmanager.api.HttpPut;
import com.huawei.enterprise.controller.configmanager.api.Identifier;
import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.service.ServcieManager;
import com.huawei.nceip.openem.common.business.service.qos.globalqos.QosService;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.global.qos.rev200110.policies.Policies;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.global.qos.rev200110.qos.group.Qos;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.global.qos.rev200110.qos.group.QosBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Identifier("/huawei-nmsbi-nes:nes/ne")
public class HuaweiNmsbiQosRestconfRegister extends AbstractRestconfRegister {

    private static final Logger LOGGER = LoggerFactory.getLogger(HuaweiNmsbiQosRestconfRegister.class);

    /**
     * Together with QOS this forms the path recorded on errors, for example
     * "/restconf/data/huawei-nmsbi-nes:nes/ne/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-global-qos:qos".
     */
    private static final String BASE = "/restconf/data/huawei-nmsbi-nes:nes/ne";

    /**
     * The placeholders are left unfilled; the concrete keys reach addCallChainInfo through the
     * context instead.
     */
    private static final String QOS = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-global-qos:qos";

    /**
     * Mapped to the NE path without the qos suffix, so the QoS body is POSTed to its parent NE.
     * The error record still uses the full QoS path.
     */
    @Identifier("/{device-id}/{loc-ne-type}/{ne-id}")
    @HttpPost
    public void createQos(Qos qos, @Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf createQos globalqos:{}, context:{}", qos, context);
        // Supplies the device id, NE type and NE id from the request path that QosService uses to
        // address the device.
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            // The service is looked up on every request rather than cached in a field.
            QosService service = ServcieManager.getInstance().getService(QosService.class);
            service.createQos(qos, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + QOS, "POST", context, e);
            // The exception is rethrown unchanged, so the caller sees the original error with the
            // chain information attached.
            throw e;
        }
    }

    @Identifier("/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-global-qos:qos")
    @HttpPut
    public void updateQos(Qos qos, @Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf updateQos globalqos:{}, context:{}", qos, context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            QosService service = ServcieManager.getInstance().getService(QosService.class);
            service.updateQos(qos, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + QOS, "PUT", context, e);
            throw e;
        }
    }

    @Identifier("/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-global-qos:qos")
    @HttpPost
    public void deleteQos(Policies policies, @Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deleteQos globalqos:{}, context:{}", policies, context);
        // The Policies body is wrapped in a Qos that carries only the policies, because
        // QosService.deleteQos takes a Qos built here rather than the raw body.
        QosBuilder builder = new QosBuilder();
        builder.setPolicies(policies);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            QosService service = ServcieManager.getInstance().getService(QosService.class);
            service.deleteQos(builder.build(), pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + QOS, "DELETE", context, e);
            throw e;
        }
    }

    @Identifier("/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-global-qos:qos")
    @HttpGet
    public Qos getQos( @Context RestconfContext context ) throws ServiceException {
        LOGGER.info("QosRestconf getQos context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            QosService service = ServcieManager.getInstance().getService(QosService.class);
            // The service's Qos is returned as is; building the response from it is left to the
            // RESTCONF framework.
            return service.getQos(pathKeyEntity);
        } catch (RestconfException e) {
            // Records "GET" for the read, in the same way the other handlers record their own
            // labels before rethrowing.
            super.addCallChainInfo(BASE + QOS, "GET", context, e);
            throw e;
        }
    }

}
