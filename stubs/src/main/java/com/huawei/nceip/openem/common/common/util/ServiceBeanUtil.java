// Stand-in for the openem common bean lookup: answers the beans the host set.
package com.huawei.nceip.openem.common.common.util;

import com.huawei.controller.ecsconfig.api.IEcsConfigDataBroker;

import org.opendaylight.controller.sal.binding.api.RpcProviderRegistry;

public final class ServiceBeanUtil {
    private static IEcsConfigDataBroker ecsConfigDataBroker;

    private static RpcProviderRegistry rpcProviderRegistry;

    private ServiceBeanUtil() {
    }

    public static void setIEcsConfigDataBroker(IEcsConfigDataBroker broker) {
        ecsConfigDataBroker = broker;
    }

    public static IEcsConfigDataBroker getIEcsConfigDataBroker() {
        return ecsConfigDataBroker;
    }

    public static void setRpcProviderRegistry(RpcProviderRegistry registry) {
        rpcProviderRegistry = registry;
    }

    public static RpcProviderRegistry getRpcProviderRegistry() {
        return rpcProviderRegistry;
    }
}
