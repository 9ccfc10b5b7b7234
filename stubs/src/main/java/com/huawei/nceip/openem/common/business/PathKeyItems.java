// Stand-in helper shared by the openem RESTCONF business services: keeps their items in
// StandInNetwork under the NE that the path keys name, by item key. An unknown NE or an absent item
// throws RestconfException with code "data-missing" and the NE or item key as first param.
package com.huawei.nceip.openem.common.business;

import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class PathKeyItems {
    public static final String DATA_MISSING = "data-missing";

    private PathKeyItems() {
    }

    /** An item key from its path segments, e.g. "acl/a1/basic". */
    public static String key(String... segments) {
        return String.join("/", segments);
    }

    public static void put(PathKeyEntity keys, String key, Object item) throws RestconfException {
        ne(keys).put(key, item);
    }

    public static <T> void putAll(PathKeyEntity keys, List<T> items, Function<T, String> key)
        throws RestconfException {
        for (T item : items) {
            put(keys, key.apply(item), item);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(PathKeyEntity keys, String key) throws RestconfException {
        Object item = ne(keys).get(key);
        if (item == null) {
            throw new RestconfException(DATA_MISSING, key);
        }
        return (T) item;
    }

    public static void replace(PathKeyEntity keys, String key, Object item) throws RestconfException {
        get(keys, key);
        put(keys, key, item);
    }

    public static void remove(PathKeyEntity keys, String key) throws RestconfException {
        if (ne(keys).remove(key) == null) {
            throw new RestconfException(DATA_MISSING, key);
        }
    }

    /** The entries of the list at listKey without the one keyed wanted; an absent one throws, naming it. */
    public static <T> List<T> without(List<T> entries, Function<T, String> key, String wanted, String listKey)
        throws RestconfException {
        List<T> all = entries == null ? Collections.<T>emptyList() : entries;
        List<T> rest = all.stream().filter(entry -> !wanted.equals(key.apply(entry))).collect(Collectors.toList());
        if (rest.size() == all.size()) {
            throw new RestconfException(DATA_MISSING, key(listKey, wanted));
        }
        return rest;
    }

    private static Map<String, Object> ne(PathKeyEntity keys) throws RestconfException {
        Map<String, Object> items = StandInNetwork.items(keys.getNeId());
        if (items == null) {
            throw new RestconfException(DATA_MISSING, "ne/" + keys.getNeId());
        }
        return items;
    }
}
