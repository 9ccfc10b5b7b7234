// Stand-in for the u2020 common log factory.
package com.huawei.u2020.u2020ipcommon.cbb.log.api;

public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz);
    }
}
