// Stand-in for the configmanager RESTCONF request context: the path keys of one request by name,
// as the host's RESTCONF dispatcher fills them.
package com.huawei.enterprise.controller.configmanager.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class RestconfContext {
    private final Map<String, String> pathParams = new LinkedHashMap<>();

    /** Host side: sets one path key of the request. */
    public RestconfContext with(String name, String value) {
        pathParams.put(name, value);
        return this;
    }

    public <T> T getPathParam(String name, Class<T> type, boolean flag) {
        return type.cast(pathParams.get(name));
    }

    @Override
    public String toString() {
        return "RestconfContext" + pathParams;
    }
}
