// Stand-in for the platform's holder of the YANG data a DAO writes.
package com.huawei.aoc.core.model;

public class YangData<T> {
    private final T data;

    public YangData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
