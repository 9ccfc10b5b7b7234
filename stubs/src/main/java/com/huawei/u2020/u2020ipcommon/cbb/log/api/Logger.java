// Stand-in for the u2020 common log API: hands on to slf4j.
package com.huawei.u2020.u2020ipcommon.cbb.log.api;

public class Logger {
    private final org.slf4j.Logger delegate;

    Logger(Class<?> clazz) {
        this.delegate = org.slf4j.LoggerFactory.getLogger(clazz);
    }

    public void info(String format, Object... args) {
        delegate.info(format, args);
    }
}
