// Stand-in for the platform ECS device-data broker: an in-memory device datastore,
// (NE, datastore type, path) -> data object, filled by the host side.
package com.huawei.controller.ecsconfig.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;

public class MemoryEcsConfigDataBroker implements IEcsConfigDataBroker {
    private final Map<String, DataObject> store = new ConcurrentHashMap<>();

    public <T extends DataObject> void put(String neId, LogicalDatastoreType type, InstanceIdentifier<T> path,
        T data) {
        store.put(key(neId, type, path), data);
    }

    @Override
    public DataObject read(String neId, LogicalDatastoreType type, InstanceIdentifier<? extends DataObject> path,
        long timeout) {
        return store.get(key(neId, type, path));
    }

    private static String key(String neId, LogicalDatastoreType type, InstanceIdentifier<?> path) {
        return neId + "|" + type + "|" + path;
    }
}
