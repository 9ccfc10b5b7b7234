// Stand-in for the SIA library's log helper: keeps a logged value on one line.
package com.huawei.cloudsop.common.tokenhelper.util.log;

public final class LogUtil {
    private LogUtil() {
    }

    public static String normalize(String value) {
        return value == null ? null : value.replaceAll("[\r\n]", "_");
    }
}
