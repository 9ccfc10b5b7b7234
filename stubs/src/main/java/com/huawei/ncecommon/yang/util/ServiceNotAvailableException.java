// Stand-in for the exception the platform's YANG utilities raise when the YANG service is not available.
package com.huawei.ncecommon.yang.util;

public class ServiceNotAvailableException extends Exception {
    private static final long serialVersionUID = 1L;
}
