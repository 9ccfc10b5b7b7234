// Stand-in for the exception-convert library's RESTCONF error: an error code and its params.
package com.huawei.ncecommon.exceptionconvert.exception.restconf;

import com.huawei.bsp.remoteservice.exception.ServiceException;

public class RestconfException extends ServiceException {
    private static final long serialVersionUID = 1L;

    private final String errorCode;

    private final String[] params;

    public RestconfException(String errorCode, String... params) {
        super(errorCode + " " + String.join(", ", params));
        this.errorCode = errorCode;
        this.params = params;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String[] getParams() {
        return params;
    }
}
