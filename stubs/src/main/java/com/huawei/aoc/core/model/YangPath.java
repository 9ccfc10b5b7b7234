// Stand-in for the platform's holder of the YANG path a DAO writes at.
package com.huawei.aoc.core.model;

public class YangPath<T> {
    private final T path;

    public YangPath(T path) {
        this.path = path;
    }

    public T getPath() {
        return path;
    }
}
