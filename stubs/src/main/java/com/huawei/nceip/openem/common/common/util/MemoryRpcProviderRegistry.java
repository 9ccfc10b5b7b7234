// Stand-in for the platform's binding RPC registry: keeps the implementation added per RPC service
// interface and hands it back to callers; routed RPCs and route listeners are not served.
package com.huawei.nceip.openem.common.common.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.opendaylight.controller.md.sal.common.api.routing.RouteChangeListener;
import org.opendaylight.controller.sal.binding.api.BindingAwareBroker.RoutedRpcRegistration;
import org.opendaylight.controller.sal.binding.api.BindingAwareBroker.RpcRegistration;
import org.opendaylight.controller.sal.binding.api.RpcProviderRegistry;
import org.opendaylight.controller.sal.binding.api.rpc.RpcContextIdentifier;
import org.opendaylight.yangtools.concepts.ListenerRegistration;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;
import org.opendaylight.yangtools.yang.binding.RpcService;

public class MemoryRpcProviderRegistry implements RpcProviderRegistry {
    private final Map<Class<?>, RpcService> services = new ConcurrentHashMap<>();

    @Override
    public <T extends RpcService> RpcRegistration<T> addRpcImplementation(Class<T> type, T implementation) {
        services.put(type, implementation);
        return new RpcRegistration<T>() {
            @Override
            public T getInstance() {
                return implementation;
            }

            @Override
            public Class<T> getServiceType() {
                return type;
            }

            @Override
            public void close() {
                services.remove(type, implementation);
            }
        };
    }

    @Override
    public <T extends RpcService> T getRpcService(Class<T> type) {
        // Gives the added implementation itself, or null if none, where OpenDaylight returns a
        // proxy.
        return type.cast(services.get(type));
    }

    @Override
    public <T extends RpcService> RoutedRpcRegistration<T> addRoutedRpcImplementation(Class<T> type, T implementation) {
        // Always throws, unlike OpenDaylight's registry, which accepts routed RPC implementations.
        throw new UnsupportedOperationException("routed RPCs");
    }

    @Override
    public <L extends RouteChangeListener<RpcContextIdentifier, InstanceIdentifier<?>>> ListenerRegistration<L>
        registerRouteChangeListener(L listener) {
        // Always throws, unlike OpenDaylight, which registers the listener.
        throw new UnsupportedOperationException("route change listeners");
    }
}
