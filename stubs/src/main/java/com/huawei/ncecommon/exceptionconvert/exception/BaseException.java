// Stand-in for the platform's base checked exception of the exception-convert library.
package com.huawei.ncecommon.exceptionconvert.exception;

public class BaseException extends Exception {
    private static final long serialVersionUID = 1L;

    public BaseException(String message) {
        super(message);
    }
}
