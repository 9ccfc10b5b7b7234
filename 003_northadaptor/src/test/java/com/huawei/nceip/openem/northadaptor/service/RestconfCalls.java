package com.huawei.nceip.openem.northadaptor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.common.util.CallChainsTool;

import java.util.Arrays;

import org.junit.function.ThrowingRunnable;

/**
 * What the host RESTCONF layer hands the registers in the tests: path keys of an NE, and the check
 * of a failed request.
 */
final class RestconfCalls {
    private RestconfCalls() {
    }

    static RestconfContext ne(String neId) {
        return new RestconfContext().with("device-id", "DEV-1").with("loc-ne-type", "NCS6000").with("ne-id", neId);
    }

    /** The call rethrows the stand-in's RestconfException and records one call-chain entry for it. */
    static void assertRecorded(ThrowingRunnable call, String path, String method, String reason) {
        int before = CallChainsTool.entries().size();
        RestconfException e = assertThrows(RestconfException.class, call);
        assertEquals(reason, e.getParams()[0]);
        assertEquals(Arrays.asList("/restconf/data/huawei-nmsbi-nes:nes/ne/DEV-1/NCS6000/" + path, method,
                "data-missing", reason), CallChainsTool.entries().get(before));
        assertEquals(before + 1, CallChainsTool.entries().size());
    }
}
