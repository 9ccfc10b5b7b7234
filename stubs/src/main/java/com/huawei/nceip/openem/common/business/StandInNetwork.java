// Stand-in for the network the openem business services configure: the controller logic that
// configures devices is not rebuilt. One in-memory store holds each NE by its ne-id and, under it,
// the items the business services create, keyed by item key.
package com.huawei.nceip.openem.common.business;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInNetwork {
    private static final Map<String, Map<String, Object>> NES = new ConcurrentHashMap<>();

    private StandInNetwork() {
    }

    /** Stores an NE; an empty ne-id is refused (false). */
    public static boolean createNe(String neId) {
        if (neId == null || neId.isEmpty()) {
            return false;
        }
        NES.putIfAbsent(neId, new ConcurrentHashMap<>());
        return true;
    }

    /** Removes an NE; false when it is not stored. */
    public static boolean deleteNe(String neId) {
        return neId != null && NES.remove(neId) != null;
    }

    /** The items stored under an NE, or null for an unknown NE. */
    public static Map<String, Object> items(String neId) {
        return neId == null ? null : NES.get(neId);
    }
}
