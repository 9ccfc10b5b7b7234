// Stand-in helper shared by the openem business-service stand-ins of the RPCs: answers a request
// from the one StandInNetwork store, or from the NE's driver through the ECS dispatcher.
package com.huawei.nceip.openem.common.business;

import com.google.common.util.concurrent.Futures;
import com.huawei.controller.aoc.ecs.service.AocEcsDispatcher;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.rpc.rev171018.NeRequest;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.rpc.rev171018.ReturnInfo;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.Identifiable;
import org.opendaylight.yangtools.yang.common.RpcResult;
import org.opendaylight.yangtools.yang.common.RpcResultBuilder;

public final class StandInRpc {
    private StandInRpc() {
    }

    /** The finished RPC result: successful with return-info Success, or failed with Failed. */
    public static <T> Future<RpcResult<T>> answer(boolean ok, Function<ReturnInfo, T> output) {
        T result = output.apply(ok ? ReturnInfo.Success : ReturnInfo.Failed);
        return Futures.immediateFuture(RpcResultBuilder.<T>status(ok).withResult(result).build());
    }

    /** True when the request names a stored NE. */
    public static boolean isKnown(NeRequest input) {
        return StandInNetwork.items(input.getNeId()) != null;
    }

    /** Stores a record of the NE, one per type. */
    public static void save(NeRequest input, DataObject record) {
        StandInNetwork.items(input.getNeId()).put(record.getImplementedInterface().getName(), record);
    }

    /** Stores the items under the NE by item key. */
    public static boolean create(NeRequest input, List<? extends Identifiable<?>> list) {
        return apply(input, list, (items, item) -> {
            items.put(key(item), item);
            return true;
        });
    }

    /** Replaces stored items; false when the NE or an item is absent. */
    public static boolean modify(NeRequest input, List<? extends Identifiable<?>> list) {
        return apply(input, list, (items, item) -> items.replace(key(item), item) != null);
    }

    /** Removes stored items by key; false when the NE or an item is absent. */
    public static boolean delete(NeRequest input, List<? extends Identifiable<?>> list) {
        return apply(input, list, (items, item) -> items.remove(key(item)) != null);
    }

    /** Removes every item of the NE whose type is in the package; false when none is. */
    public static boolean deleteAll(NeRequest input, Package module) {
        Map<String, Object> items = StandInNetwork.items(input.getNeId());
        return items != null
            && items.values().removeIf(item -> item.getClass().getName().startsWith(module.getName() + "."));
    }

    /** The stored items of a type under the NE (none for an unknown NE). */
    public static <T> List<T> query(NeRequest input, Class<T> type) {
        Map<String, Object> items = StandInNetwork.items(input.getNeId());
        return items == null ? Collections.emptyList()
            : items.values().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** What the NE's driver answers through the ECS; null for an unknown NE or a driver without it. */
    public static DataObject ecsQuery(NeRequest input, String query, Map<String, Serializable> context) {
        try {
            return isKnown(input) ? AocEcsDispatcher.query(input.getNeId(), query, context) : null;
        } catch (BaseException e) {
            return null;
        }
    }

    /** Applies the operation to each item under the NE (none when the input has no list). */
    private static boolean apply(NeRequest input, List<? extends Identifiable<?>> list,
        BiPredicate<Map<String, Object>, Identifiable<?>> operation) {
        Map<String, Object> items = StandInNetwork.items(input.getNeId());
        return items != null && (list == null ? Collections.<Identifiable<?>>emptyList() : list).stream()
            .map(item -> operation.test(items, item)).reduce(true, Boolean::logicalAnd);
    }

    private static String key(Identifiable<?> item) {
        return String.valueOf(item.getKey());
    }
}
