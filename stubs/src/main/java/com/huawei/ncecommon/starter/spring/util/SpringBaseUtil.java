// Stand-in for the platform's Spring bean lookup: answers the beans the host set.
package com.huawei.ncecommon.starter.spring.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SpringBaseUtil {
    private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

    private SpringBaseUtil() {
    }

    public static <T> void setBean(Class<T> type, T bean) {
        BEANS.put(type, bean);
    }

    public static <T> T getBean(Class<T> type) {
        return type.cast(BEANS.get(type));
    }
}
