// Stand-in for the platform's data-source kinds.
package com.huawei.enterprise.naas.unified.persistence.utils;

public enum DataType {
    PERSIS_DEFAULT
}
