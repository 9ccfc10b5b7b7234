// Stand-in for the datastore extension's exception.
package com.huawei.ncecommon.datastore.ext.exception;

public class BaseDatastoreException extends Exception {
    private static final long serialVersionUID = 1L;

    public BaseDatastoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
