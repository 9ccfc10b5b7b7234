// Stand-in for the platform's datastore kinds of a data-change registration.
package com.huawei.ncecommon.datachange.model;

public enum HwLogicalDataStoreType {
    CONFIGURATION
}
