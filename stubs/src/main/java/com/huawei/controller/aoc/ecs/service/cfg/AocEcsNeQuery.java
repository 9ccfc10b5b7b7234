// Stand-in for the platform ECS query on one NE: the NE id, the request context and the timeout.
package com.huawei.controller.aoc.ecs.service.cfg;

import java.io.Serializable;
import java.util.Map;

public class AocEcsNeQuery<T> {
    private final String nodeId;

    private final Map<String, Serializable> context;

    private final long timeOut;

    public AocEcsNeQuery(String nodeId, Map<String, Serializable> context, long timeOut) {
        this.nodeId = nodeId;
        this.context = context;
        this.timeOut = timeOut;
    }

    public String getNodeId() {
        return nodeId;
    }

    public Map<String, Serializable> getContext() {
        return context;
    }

    public long getTimeOut() {
        return timeOut;
    }
}
