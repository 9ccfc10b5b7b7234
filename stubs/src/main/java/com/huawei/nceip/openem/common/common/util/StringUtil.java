// Stand-in for the openem common string utility.
package com.huawei.nceip.openem.common.common.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }
}
