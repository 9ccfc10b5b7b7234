// Stand-in for the platform ECS framework's routing: each NE is bound to a driver, and a query on
// the NE is handed to the service that driver registered for that query.
package com.huawei.controller.aoc.ecs.service;

import com.huawei.controller.aoc.ecs.service.api.AbstractNeConfigService;
import com.huawei.controller.aoc.ecs.service.cfg.AocEcsNeQuery;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.opendaylight.yangtools.yang.binding.DataObject;

public final class AocEcsDispatcher {
    private static final long TIMEOUT = 30000L;

    private static final Map<String, String> NE_DRIVERS = new ConcurrentHashMap<>();

    private static final Map<String, AbstractNeConfigService> SERVICES = new ConcurrentHashMap<>();

    private AocEcsDispatcher() {
    }

    public static void registerService(String driver, String query, AbstractNeConfigService service) {
        SERVICES.put(driver + "/" + query, service);
    }

    public static void bindNe(String neId, String driver) {
        NE_DRIVERS.put(neId, driver);
    }

    public static DataObject query(String neId, String query, Map<String, Serializable> context)
        throws BaseException {
        AbstractNeConfigService service = SERVICES.get(NE_DRIVERS.get(neId) + "/" + query);
        if (service == null) {
            throw new BaseException("no driver service " + query + " for NE " + neId);
        }
        return service.queryConfiguration(new AocEcsNeQuery<>(neId, context, TIMEOUT));
    }
}
