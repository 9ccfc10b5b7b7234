// Stand-in for the yangbroker exception.
package com.huawei.enterprise.naas.yangbroker.extend.exception;

public class HwYangbrokerException extends Exception {
    private static final long serialVersionUID = 1L;

    public HwYangbrokerException(String message) {
        super(message);
    }
}
