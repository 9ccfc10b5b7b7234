/*
 * Drives the north adaptor end to end inside one process. main puts an in-memory RPC registry into
 * ServiceBeanUtil, builds the NCS6000 device through Ncs6000Example.setUpDevice and starts the
 * adaptor's Activator. It then runs callRpcs and the RESTCONF example before handing the thread to
 * the HTTP server. callRpcs fetches each RPC service from that same registry and blocks on each
 * returned Future, so the calls run one after another in the order written.
 */
package com.huawei.example;

import com.huawei.nceip.openem.common.common.util.MemoryRpcProviderRegistry;
import com.huawei.nceip.openem.common.common.util.ServiceBeanUtil;
import com.huawei.nceip.openem.northadaptor.activator.Activator;

import java.util.Collections;
import java.util.concurrent.Future;

import org.opendaylight.controller.sal.binding.api.RpcProviderRegistry;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.CreateL3vpnsInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.HuaweiNmsbiL3vpnService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryAllL3vpnsInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.l3vpn.instances.L3vpnBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.HuaweiNmsbiMplsTeService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsStatusInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.CreateNeInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryIgpInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.HuaweiNmsbiNesService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeInputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

/**
 * The host's part for 003: sets the beans and the NCS6000 device of the 002 example, starts the
 * north adaptor, calls its RPC services through the registry and one RESTCONF register, printing
 * each result, then serves its HTTP side on 127.0.0.1 (port from the setting http.port) until stopped.
 */
public final class NorthAdaptorExample {
    private NorthAdaptorExample() {
    }

    public static void main(String[] args) throws Exception {
        // Set before anything else, so the registry that callRpcs later reads back from
        // ServiceBeanUtil is this in-memory one.
        ServiceBeanUtil.setRpcProviderRegistry(new MemoryRpcProviderRegistry());
        // The device is set up before the adaptor starts, so NE_ID is already bound to the ncs6000
        // driver and its data is filled by the time the RPCs run.
        Ncs6000Example.setUpDevice();
        new Activator().start();
        callRpcs();
        RestconfExample.callRestconf();
        // Integer.getInteger reads the system property http.port and falls back to 8181 when it is
        // unset or not a valid integer.
        HttpServerExample.serve(Integer.getInteger("http.port", 8181));
    }

    /** Calls RPCs through the registry as a north-bound client does, printing each result. */
    static void callRpcs() throws Exception {
        RpcProviderRegistry registry = ServiceBeanUtil.getRpcProviderRegistry();
        String ne = Ncs6000Example.NE_ID;
        HuaweiNmsbiNesService nes = registry.getRpcService(HuaweiNmsbiNesService.class);
        // The NE type is the driver name ncs6000, the same string setUpDevice bound NE_ID to.
        print("createNe",
            nes.createNe(new CreateNeInputBuilder().setNeId(ne).setNeType(Ncs6000Example.DRIVER).build()));
        print("queryNe", nes.queryNe(new QueryNeInputBuilder().setNeId(ne).build()));
        // NE-X is never created, so this shows the answer for an unknown NE.
        print("queryNe of an unknown NE", nes.queryNe(new QueryNeInputBuilder().setNeId("NE-X").build()));

        HuaweiNmsbiL3vpnService l3vpn = registry.getRpcService(HuaweiNmsbiL3vpnService.class);
        // The VPN vpn-blue is created before queryAllL3vpns runs on the same NE.
        print("createL3vpns", l3vpn.createL3vpns(new CreateL3vpnsInputBuilder().setNeId(ne)
            .setL3vpn(Collections.singletonList(new L3vpnBuilder().setVrfName("vpn-blue").build())).build()));
        print("queryAllL3vpns", l3vpn.queryAllL3vpns(new QueryAllL3vpnsInputBuilder().setNeId(ne).build()));

        HuaweiNmsbiMplsTeService te = registry.getRpcService(HuaweiNmsbiMplsTeService.class);
        // Tunnel name 12 matches the tunnel-te12 LSP that setUpDevice stored.
        print("queryTunnelsStatus of tunnel-te12",
            te.queryTunnelsStatus(new QueryTunnelsStatusInputBuilder().setNeId(ne).setTunnelName("12").build()));
        print("getInventoryIgp", nes.getInventoryIgp(new GetInventoryIgpInputBuilder().setNeId(ne).build()));
    }

    /**
     * Future.get blocks until the RPC completes; an interrupt or a failed future is thrown out of
     * callRpcs, which stops the remaining calls. The RpcResult is printed through its toString.
     */
    private static void print(String rpc, Future<? extends RpcResult<?>> result) throws Exception {
        System.out.println(rpc + ": " + result.get());
    }
}
