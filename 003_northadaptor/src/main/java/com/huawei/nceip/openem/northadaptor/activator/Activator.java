/*
 * Registers the north adaptor's RPC implementations with the OpenDaylight RPC provider registry
 * when start is called. start logs a message and then calls registerRpc. registerRpc fetches the
 * shared registry from ServiceBeanUtil and binds each generated YANG service interface to one
 * newly created implementation. Calls that arrive through the registry for those interfaces are
 * then routed to the service classes in this module, and each of those passes its input on to a
 * business service.
 */
package com.huawei.nceip.openem.northadaptor.activator;

import com.huawei.nceip.openem.common.common.util.ServiceBeanUtil;
import com.huawei.nceip.openem.northadaptor.service.ChinaUnicom169QosServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiIcmpTestServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiExpathServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiL3vpnServicecImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiNesServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiRtpServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiTunnelServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiVpwsServiceImpl;

import org.opendaylight.controller.sal.binding.api.RpcProviderRegistry;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.icmp.test.rev200217.HuaweiIcmpTestService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.HuaweiNmsbiExpathService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.HuaweiNmsbiL2vpnvpwsService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.HuaweiNmsbiL3vpnService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.HuaweiNmsbiMplsTeService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.HuaweiNmsbiNesService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.HuaweiNmsbiQosService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.HuaweiNmsbiRoutingService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 起始插件,注册RPC服务
 */
public class Activator {
    private static final Logger LOGGER = LoggerFactory.getLogger(Activator.class);

    /**
     * 起始插件,注册RPC服务
     */
    public void start() {
        LOGGER.info("[north-adaptor] initialization start.");
        // Registration runs synchronously inside start, so an exception thrown by any
        // addRpcImplementation call propagates out of start and stops the remaining registrations.
        registerRpc();
    }

    private void registerRpc() {
        // The registry is looked up at registration time rather than held in a field, so start has
        // to run after ServiceBeanUtil is able to supply it.
        RpcProviderRegistry rpcProviderRegistry = ServiceBeanUtil.getRpcProviderRegistry();
        LOGGER.info("[north-adaptor]  init setProviderContext {}.", rpcProviderRegistry);
        rpcProviderRegistry.addRpcImplementation(HuaweiNmsbiNesService.class, new HuaweiNmsbiNesServiceImpl());
        rpcProviderRegistry.addRpcImplementation(HuaweiNmsbiExpathService.class, new HuaweiNmsbiExpathServiceImpl());
        // Interface and implementation names do not line up one to one: the MPLS TE interface is
        // served by the tunnel implementation, routing by the Rtp implementation, and L2VPN VPWS
        // by the Vpws implementation.
        rpcProviderRegistry.addRpcImplementation(HuaweiNmsbiMplsTeService.class, new HuaweiNmsbiTunnelServiceImpl());
        rpcProviderRegistry.addRpcImplementation(HuaweiNmsbiL3vpnService.class, new HuaweiNmsbiL3vpnServicecImpl());
        rpcProviderRegistry.addRpcImplementation(HuaweiNmsbiRoutingService.class, new HuaweiNmsbiRtpServiceImpl());
        rpcProviderRegistry.addRpcImplementation(HuaweiNmsbiL2vpnvpwsService.class, new HuaweiNmsbiVpwsServiceImpl());
        rpcProviderRegistry.addRpcImplementation(HuaweiIcmpTestService.class, new HuaweiIcmpTestServiceImpl());
        // Eight interfaces are bound here, one new instance each. None of these instances has
        // fields, and each creates a fresh business service per call.
        rpcProviderRegistry.addRpcImplementation(HuaweiNmsbiQosService.class, new ChinaUnicom169QosServiceImpl());
    }
}
