// Stand-in for the openem service manager: hands out one instance of each business service class.
package com.huawei.nceip.openem.common.business.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServcieManager {
    private static final ServcieManager INSTANCE = new ServcieManager();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServcieManager() {
    }

    public static ServcieManager getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> type) {
        return type.cast(services.computeIfAbsent(type, key -> {
            try {
                return key.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }));
    }
}
