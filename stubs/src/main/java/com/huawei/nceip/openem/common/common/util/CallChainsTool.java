// Stand-in for the openem call-chain tool: records each entry (uri, method, code, reason) in memory
// and logs it.
package com.huawei.nceip.openem.common.common.util;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CallChainsTool {
    private static final Logger LOGGER = LoggerFactory.getLogger(CallChainsTool.class);

    private static final List<List<String>> ENTRIES = new CopyOnWriteArrayList<>();

    private CallChainsTool() {
    }

    public static void addCallChainInfo(String uri, String httpMethod, String errorCode, String reason) {
        ENTRIES.add(Arrays.asList(uri, httpMethod, errorCode, reason));
        LOGGER.info("call chain uri:{}, method:{}, code:{}, reason:{}", uri, httpMethod, errorCode, reason);
    }

    /** Host side: the entries recorded so far, oldest first. */
    public static List<List<String>> entries() {
        return ENTRIES;
    }
}
