/*
 * Starts the north adaptor once for the whole class and exercises its RPC services against one NE.
 * start() fills an in-memory broker with device data and registers three query services under the
 * NE type. It then runs Activator against an in-memory RPC registry and creates the NE through the
 * NE service. Tests fetch services from the registry and mostly build inputs by reflection in
 * call. They check the ReturnInfo each reply carries, which info also matches against the
 * RpcResult's success flag. This state is static and shared by all tests, and each test that
 * stores items deletes them again before it ends.
 */
package com.huawei.nceip.openem.northadaptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.rpc.rev171018.ReturnInfo.Failed;
import static org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.rpc.rev171018.ReturnInfo.Success;

import com.huawei.controller.aoc.ecs.service.AocEcsDispatcher;
import com.huawei.controller.ecsconfig.api.MemoryEcsConfigDataBroker;
import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.cisco.ncs6000.query.QueryIsisInfoService;
import com.huawei.nceip.cisco.ncs6000.query.QueryOspfInfoService;
import com.huawei.nceip.cisco.ncs6000.query.QueryTunnelStatusSouthService;
import com.huawei.nceip.openem.common.common.util.MemoryRpcProviderRegistry;
import com.huawei.nceip.openem.common.common.util.ServiceBeanUtil;
import com.huawei.nceip.openem.northadaptor.activator.Activator;
import com.huawei.nceip.openem.northadaptor.service.ChinaUnicom169QosServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.ChinaUnicom169RestconfRegister;
import com.huawei.nceip.openem.northadaptor.service.HuaweiIcmpTestServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiExpathServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiL3vpnServicecImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiNesServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiRtpServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiTunnelServiceImpl;
import com.huawei.nceip.openem.northadaptor.service.HuaweiNmsbiVpwsServiceImpl;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.Isis;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.IsisInstanceName;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.OsiNet;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.isis.Instances;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.isis.InstancesBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.isis.instances.InstanceBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.isis.instances.instance.NetsBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.isis.instances.instance.nets.NetBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.Ospf;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.OspfProcessName;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.Processes;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.ProcessesBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.processes.ProcessBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.MplsPce;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.MplsPceSymbolicName;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.Lsps;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.lsps.Lsp;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.lsps.LspBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.lsps.LspKey;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.icmp.test.rev200217.HuaweiIcmpTestService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.HuaweiNmsbiExpathService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsDetailInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.explicit.paths.ExplicitPathBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.GetVpwsInstanceInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.HuaweiNmsbiL2vpnvpwsService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l2vpnvpws.rev181108.vpws.instances.VpwsInstanceBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.HuaweiNmsbiL3vpnService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.QueryAllL3vpnsInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.l3vpn.instances.L3vpnBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.HuaweiNmsbiMplsTeService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryRsvpTunnelsInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsStatusInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.rsvp.tunnels.RsvpTunnelBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.sr.tunnels.SrTunnelBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.types.rev171108.TunnelStatus;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.CreateNeInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryIgpInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.HuaweiNmsbiNesService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeInputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.get.inventory.igp.output.IgpInstance;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.HuaweiNmsbiQosService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.prefix.PrefixBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.HuaweiNmsbiRoutingService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.routing.rev180201.route.policies.RoutePolicyBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.rpc.rev171018.ReturnInfo;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.rpc.rev171018.RpcReply;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;
import org.opendaylight.yangtools.yang.binding.RpcService;
import org.opendaylight.yangtools.yang.common.RpcResult;
/**
 * The north adaptor as the host starts it: the RPC services are reached through the registry that
 * Activator filled, on an NE whose driver is the ncs6000 one.
 */
public class NorthAdaptorRpcTest {
    /**
     * Created in start() and present in every test; "NE-unknown", "NE-2" and "" serve as ids of
     * absent NEs.
     */
    private static final String NE = "NE-1";

    /**
     * Static, so start() and the accessor helpers share one registry. Activator registers into it
     * once it is set on ServiceBeanUtil.
     */
    private static final MemoryRpcProviderRegistry REGISTRY = new MemoryRpcProviderRegistry();

    /**
     * Fetched once after Activator has run, and reused by the tests.
     */
    private static HuaweiNmsbiNesService nes;

    @BeforeClass
    public static void start() throws Exception {
        // The broker is installed before the device data is put and before Activator starts.
        MemoryEcsConfigDataBroker broker = new MemoryEcsConfigDataBroker();
        ServiceBeanUtil.setIEcsConfigDataBroker(broker);
        // The query services are keyed by NE type plus query name. The NE created at the end of
        // start() uses this type, and the tunnel-status and IGP answers checked below are the ones
        // these services compute.
        AocEcsDispatcher.registerService("ncs6000", "tunnel-status", new QueryTunnelStatusSouthService());
        AocEcsDispatcher.registerService("ncs6000", "isis", new QueryIsisInfoService());
        AocEcsDispatcher.registerService("ncs6000", "ospf", new QueryOspfInfoService());
        // An Up LSP named tunnel-te12, so a status query for tunnel "12" gives Up.
        MplsPceSymbolicName lsp = new MplsPceSymbolicName("tunnel-te12");
        broker.put(NE, LogicalDatastoreType.OPERATIONAL, InstanceIdentifier.create(MplsPce.class).child(Lsps.class)
            .child(Lsp.class, new LspKey(lsp)), new LspBuilder().setSymbolicName(lsp).setOperational(Lsp.Operational.Up)
            .build());
        // One ISIS instance "core", whose net gives network "1921.6800.1001" in the IGP inventory.
        broker.put(NE, LogicalDatastoreType.CONFIGURATION, InstanceIdentifier.create(Isis.class).child(Instances.class),
            new InstancesBuilder().setInstance(list(new InstanceBuilder().setInstanceName(new IsisInstanceName("core"))
                .setNets(new NetsBuilder().setNet(list(new NetBuilder()
                    .setNetName(new OsiNet("49.0001.1921.6800.1001.00")).build())).build()).build())).build());
        // OSPF process 7 has no default VRF, so its IGP entry carries the name but no network.
        broker.put(NE, LogicalDatastoreType.OPERATIONAL, InstanceIdentifier.create(Ospf.class).child(Processes.class),
            new ProcessesBuilder().setProcess(list(new ProcessBuilder().setProcessName(new OspfProcessName("7"))
                .build())).build());

        // The registry must be set before Activator.start() registers the services into it.
        ServiceBeanUtil.setRpcProviderRegistry(REGISTRY);
        new Activator().start();
        nes = REGISTRY.getRpcService(HuaweiNmsbiNesService.class);
        // Every test depends on this NE existing, so its creation must succeed here.
        assertEquals(Success, info(nes.createNe(new CreateNeInputBuilder().setNeId(NE).setNeType("ncs6000").build())));
    }

    @SafeVarargs
    private static <T> List<T> list(T... items) {
        // Turns the varargs into a typed list. Annotated SafeVarargs because the array is only
        // read.
        return Arrays.asList(items);
    }

    /** The return-info of a finished RPC, which must agree with the RpcResult's success. */
    private static ReturnInfo info(Future<?> future) throws Exception {
        // The cast requires every reply passed here to implement RpcReply.
        RpcResult<?> result = (RpcResult<?>) future.get();
        ReturnInfo info = ((RpcReply) result.getResult()).getReturnInfo();
        // Success must go with a successful RpcResult, and any other return-info with an
        // unsuccessful one.
        assertEquals(info == Success, result.isSuccessful());
        return info;
    }

    private static <T> T out(Future<RpcResult<T>> future) throws Exception {
        // Returns the typed output without the return-info check, for RPCs whose output fields are
        // asserted directly.
        return future.get().getResult();
    }

    /** Calls an RPC of the service by name, with an input naming the NE and holding the item lists. */
    private static ReturnInfo call(RpcService service, String rpc, String ne, List<?>... lists) throws Exception {
        // Takes the first public method of the implementation class with that name.
        Method method = Arrays.stream(service.getClass().getMethods()).filter(m -> m.getName().equals(rpc))
            .findFirst().get();
        // The builder class name is the input type's name plus "Builder", and the builder needs a
        // public no-argument constructor.
        Object input = Class.forName(method.getParameterTypes()[0].getName() + "Builder").getConstructor()
            .newInstance();
        // Every RPC called this way must have an input with setNeId(String).
        input.getClass().getMethod("setNeId", String.class).invoke(input, ne);
        for (List<?> items : lists) {
            // The setter name comes from the first item's interface: an ExplicitPath list goes to
            // setExplicitPath(List). Each list must be non-empty, or get(0) throws. Lists of
            // different types fill different setters, as deleteTunnels does with the RSVP and SR
            // lists.
            String type = ((DataObject) items.get(0)).getImplementedInterface().getSimpleName();
            input.getClass().getMethod("set" + type, List.class).invoke(input, items);
        }
        // Builds the input, invokes the RPC, and checks its reply through info.
        return info((Future<?>) method.invoke(service, input.getClass().getMethod("build").invoke(input)));
    }

    private static void assertOnStoredNeOnly(RpcService service, String... rpcs) throws Exception {
        for (String rpc : rpcs) {
            // For each RPC: Success on the stored NE, Failed on an unknown id and on an empty id.
            // The RPC name is used as the assertion message.
            assertEquals(rpc, Success, call(service, rpc, NE));
            assertEquals(rpc, Failed, call(service, rpc, "NE-unknown"));
            assertEquals(rpc, Failed, call(service, rpc, ""));
        }
    }

    @Test
    public void startRegistersTheEightServices() {
        // Each of the eight service interfaces resolves to its own implementation class.
        assertEquals(HuaweiNmsbiNesServiceImpl.class, nes.getClass());
        assertEquals(HuaweiNmsbiExpathServiceImpl.class, expath().getClass());
        assertEquals(HuaweiNmsbiTunnelServiceImpl.class, te().getClass());
        assertEquals(HuaweiNmsbiL3vpnServicecImpl.class, l3vpn().getClass());
        assertEquals(HuaweiNmsbiRtpServiceImpl.class, routing().getClass());
        assertEquals(HuaweiNmsbiVpwsServiceImpl.class, vpws().getClass());
        assertEquals(HuaweiIcmpTestServiceImpl.class, REGISTRY.getRpcService(HuaweiIcmpTestService.class).getClass());
        assertEquals(ChinaUnicom169QosServiceImpl.class, qos().getClass());
    }

    @Test
    public void neManagementAnswersOnStoredNesOnly() throws Exception {
        // queryNe returns the type given at createNe.
        assertEquals("ncs6000", out(nes.queryNe(new QueryNeInputBuilder().setNeId(NE).build())).getNeType());
        assertOnStoredNeOnly(nes, "queryNe", "updateNeNetconf", "updateNeSnmp", "updateNeTelnet", "queryNeNetconf",
            "getEngineid", "allocNeServiceAutomationCpb");
        // An empty id is refused. NE-2 is created and deleted, after which both queryNe and a
        // second delete fail, leaving NE-2 absent for the other tests.
        assertEquals(Failed, call(nes, "createNe", ""));
        assertEquals(Success, call(nes, "createNe", "NE-2"));
        assertEquals(Success, call(nes, "deleteNe", "NE-2"));
        assertEquals(Failed, call(nes, "queryNe", "NE-2"));
        assertEquals(Failed, call(nes, "deleteNe", "NE-2"));
    }

    @Test
    public void inventorySyncAndInterfacesAnswerOnStoredNesOnly() throws Exception {
        // ISIS entries come before OSPF ones. The order is core with its network, then process 7.
        List<IgpInstance> igp = out(nes.getInventoryIgp(new GetInventoryIgpInputBuilder().setNeId(NE).build()))
            .getIgpInstance();
        assertEquals(list("isis", "core", "1921.6800.1001", "ospf", "7"), list(igp.get(0).getProtocol(), igp.get(0)
            .getInstanceName(), igp.get(0).getNetWork(), igp.get(1).getProtocol(), igp.get(1).getInstanceName()));
        assertOnStoredNeOnly(nes, "getInventoryIgp", "getInventoryNe", "getInventoryPort", "syncNe", "getSyncFeatures",
            "operateIntfState", "setIntfDesc", "queryCapabilitySet");
        // The ping and trace service follows the same NE rule.
        assertOnStoredNeOnly(REGISTRY.getRpcService(HuaweiIcmpTestService.class), "startPingTracert");
    }

    @Test
    public void licenceQueriesAreRefused() throws Exception {
        // Both licence queries fail even for the stored NE.
        assertEquals(Failed, call(nes, "queryLicenseCostValue", NE));
        assertEquals(Failed, call(nes, "queryNeEquivalantValue", NE));
    }

    @Test
    public void explicitPathsAreStoredReplacedAndRemoved() throws Exception {
        List<?> paths = list(new ExplicitPathBuilder().setPathName("p1").build());
        // The query returns a list equal to the one that was created.
        assertEquals(Success, call(expath(), "createExplictPaths", NE, paths));
        assertEquals(paths, out(expath().queryExplicitPathsDetail(
            new QueryExplicitPathsDetailInputBuilder().setNeId(NE).build())).getExplicitPath());
        // Modifying p1, which is stored, succeeds; modifying p2, which was never created, fails.
        assertEquals(Success, call(expath(), "modifyExplictPaths", NE, paths));
        assertEquals(Failed, call(expath(), "modifyExplictPaths", NE,
            list(new ExplicitPathBuilder().setPathName("p2").build())));
        // After the delete, querying and deleting again both fail, since nothing is left.
        assertEquals(Success, call(expath(), "deleteExplicitPaths", NE, paths));
        assertEquals(Failed, call(expath(), "queryExplicitPaths", NE));
        assertEquals(Failed, call(expath(), "deleteExplicitPaths", NE, paths));
    }

    @Test
    public void tunnelsAreStoredQueriedAndRemoved() throws Exception {
        List<?> rsvp = list(new RsvpTunnelBuilder().setTunnelName("1").build());
        List<?> sr = list(new SrTunnelBuilder().setTunnelName("2").build());
        // The RSVP and SR tunnels go in through separate RPCs, and the RSVP query returns only the
        // RSVP list.
        assertEquals(Success, call(te(), "createRsvpTunnels", NE, rsvp));
        assertEquals(Success, call(te(), "createSrTunnels", NE, sr));
        assertEquals(rsvp, out(te().queryRsvpTunnels(new QueryRsvpTunnelsInputBuilder().setNeId(NE).build()))
            .getRsvpTunnel());
        // One input carries both lists, and both are removed; the key-list query fails afterwards.
        assertEquals(Success, call(te(), "deleteTunnels", NE, rsvp, sr));
        assertEquals(Failed, call(te(), "queryTunnelKeyList", NE));
    }

    @Test
    public void tunnelStatusIsWhatTheDriverComputedFromDeviceData() throws Exception {
        // Tunnel name "12" finds the stored tunnel-te12, which is Up. An unknown NE gives Failed,
        // and info also checks that its result is unsuccessful.
        assertEquals(TunnelStatus.Up, out(te().queryTunnelsStatus(
            new QueryTunnelsStatusInputBuilder().setNeId(NE).setTunnelName("12").build())).getStatus());
        assertEquals(Failed, info(te().queryTunnelsStatus(
            new QueryTunnelsStatusInputBuilder().setNeId("NE-unknown").setTunnelName("12").build())));
    }

    @Test
    public void oamAndTunnelQueriesFail() throws Exception {
        // These three fail even on the stored NE.
        assertEquals(Failed, call(te(), "clearOam", NE));
        assertEquals(Failed, call(te(), "createOam", NE));
        assertEquals(Failed, call(te(), "queryTunnels", NE));
    }

    @Test
    public void vpnsRoutePoliciesAndQosConfigAreStoredAndRemoved() throws Exception {
        // Each kind is created, read back equal, and deleted. The query run after each delete is
        // expected to fail.
        List<?> vpns = list(new L3vpnBuilder().setVrfName("vpn-a").build());
        assertEquals(Success, call(l3vpn(), "createL3vpns", NE, vpns));
        assertEquals(vpns, out(l3vpn().queryAllL3vpns(new QueryAllL3vpnsInputBuilder().setNeId(NE).build()))
            .getL3vpn());
        assertEquals(Success, call(l3vpn(), "deleteL3vpns", NE, vpns));
        assertEquals(Failed, call(l3vpn(), "queryL3vpns", NE));

        List<?> pws = list(new VpwsInstanceBuilder().setInstanceName("pw").build());
        assertEquals(Success, call(vpws(), "createVpwsInstance", NE, pws));
        assertEquals(pws, out(vpws().getVpwsInstance(new GetVpwsInstanceInputBuilder().setNeId(NE).build()))
            .getVpwsInstance());
        assertEquals(Success, call(vpws(), "deleteVpwsInstance", NE, pws));
        assertEquals(Failed, call(vpws(), "getVpwsInstance", NE));

        // Route policies are only created and deleted; no read is checked.
        List<?> policies = list(new RoutePolicyBuilder().setPolicyName("rp").build());
        assertEquals(Success, call(routing(), "createRtp", NE, policies));
        assertEquals(Success, call(routing(), "deleteRtp", NE, policies));

        // A prefix is stored through the RESTCONF register with the NE and set name in the
        // context. deleteCombinedCfg removes it, so getPrefix then throws. A second delete fails
        // with nothing left.
        ChinaUnicom169RestconfRegister restconf = new ChinaUnicom169RestconfRegister();
        RestconfContext prefix = new RestconfContext().with("ne-id", NE).with("prefix-set-name", "p1");
        restconf.createPrefixes(new PrefixBuilder().setPrefixSetName("p1").build(), prefix);
        assertEquals(Success, call(qos(), "deleteCombinedCfg", NE));
        assertThrows(RestconfException.class, () -> restconf.getPrefix(prefix));
        assertEquals(Failed, call(qos(), "deleteCombinedCfg", NE));
    }

    private static HuaweiNmsbiExpathService expath() {
        // Each helper asks the registry again, so every call uses whatever Activator registered.
        return REGISTRY.getRpcService(HuaweiNmsbiExpathService.class);
    }

    private static HuaweiNmsbiMplsTeService te() {
        return REGISTRY.getRpcService(HuaweiNmsbiMplsTeService.class);
    }

    private static HuaweiNmsbiL3vpnService l3vpn() {
        return REGISTRY.getRpcService(HuaweiNmsbiL3vpnService.class);
    }

    private static RpcService routing() {
        // Typed as RpcService because these two services are only reached through call.
        return REGISTRY.getRpcService(HuaweiNmsbiRoutingService.class);
    }

    private static RpcService qos() {
        return REGISTRY.getRpcService(HuaweiNmsbiQosService.class);
    }

    private static HuaweiNmsbiL2vpnvpwsService vpws() {
        return REGISTRY.getRpcService(HuaweiNmsbiL2vpnvpwsService.class);
    }
}
