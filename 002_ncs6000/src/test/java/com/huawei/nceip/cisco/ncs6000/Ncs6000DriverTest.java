/*
 * Checks the device-query services and the link discovery against data put straight into an
 * in-memory config broker for one NE. Each test stores device YANG objects in the operational or
 * configuration tree. It then runs a service through queryConfiguration, with a context that may
 * carry a tunnel name, and checks the northbound object that comes back. A new broker is installed
 * before every test, so stored data never carries over between tests.
 */
package com.huawei.nceip.cisco.ncs6000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.controller.aoc.ecs.service.api.AbstractNeConfigService;
import com.huawei.controller.aoc.ecs.service.cfg.AocEcsNeQuery;
import com.huawei.controller.ecsconfig.api.MemoryEcsConfigDataBroker;
import com.huawei.ncecommon.l2topo.discovery.common.api.DiscoverLinkRequest;
import com.huawei.ncecommon.l2topo.discovery.common.entity.L2topoDiscoveryLinkEntity;
import com.huawei.nceip.cisco.ncs6000.l2topo.CiscoSnmpDiscoverLinkImpl;
import com.huawei.nceip.cisco.ncs6000.query.QueryDefaultGlobalRouterID;
import com.huawei.nceip.cisco.ncs6000.query.QueryIsisInfoService;
import com.huawei.nceip.cisco.ncs6000.query.QueryOspfInfoService;
import com.huawei.nceip.cisco.ncs6000.query.QueryTunnelStatusSouthService;
import com.huawei.nceip.openem.common.common.util.ServiceBeanUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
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
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.OspfRouterId;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.Processes;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.ProcessesBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.processes.ProcessBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.processes.process.DefaultVrfBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.processes.process._default.vrf.ProcessInformationBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.processes.process._default.vrf.process.information.ProtocolSummaryBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.MplsPce;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.MplsPceSymbolicName;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.Lsps;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.lsps.Lsp;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.lsps.LspBuilder;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.lsps.LspKey;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.openconfig.net.yang.bgp.rev160621.AsNumber;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.openconfig.net.yang.bgp.rev160621.Bgp;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.openconfig.net.yang.bgp.rev160621.bgp.Global;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.openconfig.net.yang.bgp.rev160621.bgp.global.base.Config;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.openconfig.net.yang.bgp.rev160621.bgp.global.base.ConfigBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.TunnelStatusResult;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.types.rev171108.TunnelStatus;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.NeIsisOspfInfo;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.NeRouteridInfo;
import org.opendaylight.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.yang.types.rev130715.DottedQuad;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;

public class Ncs6000DriverTest {
    /**
     * Every stored object and every query uses this NE id; the router-id test expects it back as
     * the device id.
     */
    private static final String NE = "6c1d7a4e-2f0b-4c1e-9a55-0b2d3c4e5f60";

    /**
     * JUnit creates a new test instance per test method, so each test gets an empty broker.
     */
    private final MemoryEcsConfigDataBroker broker = new MemoryEcsConfigDataBroker();

    @Before
    public void setUp() {
        // The services reach the broker through ServiceBeanUtil, so it is swapped in before each
        // test.
        ServiceBeanUtil.setIEcsConfigDataBroker(broker);
    }

    private static DataObject query(AbstractNeConfigService service, String tunnelName) throws Exception {
        // singletonMap accepts a null value, so tests that need no tunnel name pass null.
        Map<String, Serializable> context = Collections.singletonMap("tunnelName", tunnelName);
        return service.queryConfiguration(new AocEcsNeQuery<>(NE, context, 1000L));
    }

    private void putLsp(String name, Lsp.Operational operational) {
        // The list key and the object both carry the same symbolic name.
        InstanceIdentifier<Lsp> path = InstanceIdentifier.create(MplsPce.class).child(Lsps.class)
            .child(Lsp.class, new LspKey(new MplsPceSymbolicName(name)));
        // Stored in the operational tree, where the tunnel-status lookups in this test are served
        // from.
        broker.put(NE, LogicalDatastoreType.OPERATIONAL, path,
            new LspBuilder().setSymbolicName(new MplsPceSymbolicName(name)).setOperational(operational).build());
    }

    @Test
    public void tunnelStatusFollowsTheOperationalStateOfTheLsp() throws Exception {
        // The LSPs are named "tunnel-te" plus a number, while the query passes only the number.
        // "1" maps Up to Up, "2" maps Down to Down, "3" maps Unknown to Unknow. "4" has no LSP and
        // also gives Unknow.
        putLsp("tunnel-te1", Lsp.Operational.Up);
        putLsp("tunnel-te2", Lsp.Operational.Down);
        putLsp("tunnel-te3", Lsp.Operational.Unknown);
        QueryTunnelStatusSouthService service = new QueryTunnelStatusSouthService();
        assertEquals(TunnelStatus.Up, ((TunnelStatusResult) query(service, "1")).getStatus());
        assertEquals(TunnelStatus.Down, ((TunnelStatusResult) query(service, "2")).getStatus());
        assertEquals(TunnelStatus.Unknow, ((TunnelStatusResult) query(service, "3")).getStatus());
        assertEquals(TunnelStatus.Unknow, ((TunnelStatusResult) query(service, "4")).getStatus());
    }

    @Test
    public void isisGivesOneInstancePerDeviceInstanceWithTheNetworkOfItsFirstNet() throws Exception {
        QueryIsisInfoService service = new QueryIsisInfoService();
        // With no ISIS configuration stored, the result is an empty list rather than null.
        assertTrue(((NeIsisOspfInfo) query(service, null)).getInstance().isEmpty());

        // Two instances: "core" has two nets and "edge" has one.
        Instances instances = new InstancesBuilder().setInstance(Arrays.asList(
            new InstanceBuilder().setInstanceName(new IsisInstanceName("core")).setNets(new NetsBuilder()
                .setNet(Arrays.asList(new NetBuilder().setNetName(new OsiNet("49.0001.1921.6800.1001.00")).build(),
                    new NetBuilder().setNetName(new OsiNet("49.0002.1111.2222.3333.00")).build())).build()).build(),
            new InstanceBuilder().setInstanceName(new IsisInstanceName("edge")).setNets(new NetsBuilder()
                .setNet(Arrays.asList(new NetBuilder().setNetName(new OsiNet("49.0001.ABCD.6800.1001.00")).build()))
                .build()).build())).build();
        // ISIS instances are read from the configuration tree.
        broker.put(NE, LogicalDatastoreType.CONFIGURATION, InstanceIdentifier.create(Isis.class).child(Instances.class),
            instances);
        List<org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.ne.isis.ospf.info.Instance> result =
            ((NeIsisOspfInfo) query(service, null)).getInstance();
        // One result per instance, in stored order, with the network taken from the first net
        // only. "49.0001.1921.6800.1001.00" loses its first two and last dot-separated groups and
        // becomes "1921.6800.1001"; core's second net is ignored. Edge gives "ABCD.6800.1001", so
        // letters pass through unchanged.
        assertEquals(2, result.size());
        assertEquals("core", result.get(0).getInstanceName());
        assertEquals("1921.6800.1001", result.get(0).getNetWork());
        assertEquals("ABCD.6800.1001", result.get(1).getNetWork());
    }

    @Test
    public void ospfGivesOneInstancePerProcessWithTheProtocolRouterId() throws Exception {
        // Four processes: 1 has the full chain down to a router id, 2 has no default VRF, 3 has a
        // VRF with no protocol summary, and 4 has a summary with no router id.
        Processes processes = new ProcessesBuilder().setProcess(Arrays.asList(
            new ProcessBuilder().setProcessName(new OspfProcessName("1")).setDefaultVrf(new DefaultVrfBuilder()
                .setProcessInformation(new ProcessInformationBuilder().setProtocolSummary(
                    new ProtocolSummaryBuilder().setProtocolRouterId(new OspfRouterId("10.0.0.1")).build()).build())
                .build()).build(),
            new ProcessBuilder().setProcessName(new OspfProcessName("2")).build(),
            new ProcessBuilder().setProcessName(new OspfProcessName("3")).setDefaultVrf(new DefaultVrfBuilder()
                .setProcessInformation(new ProcessInformationBuilder().build()).build()).build(),
            new ProcessBuilder().setProcessName(new OspfProcessName("4")).setDefaultVrf(new DefaultVrfBuilder()
                .setProcessInformation(new ProcessInformationBuilder().setProtocolSummary(
                    new ProtocolSummaryBuilder().build()).build()).build()).build())).build();
        broker.put(NE, LogicalDatastoreType.OPERATIONAL, InstanceIdentifier.create(Ospf.class).child(Processes.class),
            processes);
        List<org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.ne.isis.ospf.info.Instance> result =
            ((NeIsisOspfInfo) query(new QueryOspfInfoService(), null)).getInstance();
        // Every process yields an instance named after the process, even when a level is missing.
        // The network is null wherever the chain breaks.
        assertEquals(4, result.size());
        assertEquals("10.0.0.1", result.get(0).getNetWork());
        assertEquals("2", result.get(1).getInstanceName());
        assertNull(result.get(1).getNetWork());
        assertEquals("3", result.get(2).getInstanceName());
        assertNull(result.get(2).getNetWork());
        assertNull(result.get(3).getNetWork());
    }

    @Test
    public void routerIdCarriesTheDeviceIdAndWhatIsConfigured() throws Exception {
        QueryDefaultGlobalRouterID service = new QueryDefaultGlobalRouterID();
        // With nothing stored, the device id is still filled from the NE id, while router id and
        // AS number stay null.
        NeRouteridInfo empty = (NeRouteridInfo) query(service, null);
        assertEquals(NE, empty.getDeviceId().getValue());
        assertNull(empty.getRouterId());
        assertNull(empty.getAsNumber());

        // BGP global config in the configuration tree provides both values.
        broker.put(NE, LogicalDatastoreType.CONFIGURATION,
            InstanceIdentifier.create(Bgp.class).child(Global.class).child(Config.class),
            new ConfigBuilder().setRouterId(new DottedQuad("1.1.1.1")).setAs(new AsNumber(65001L)).build());
        NeRouteridInfo info = (NeRouteridInfo) query(service, null);
        // The router id comes back as the dotted-quad text and the AS number as a Long.
        assertEquals("1.1.1.1", info.getRouterId());
        assertEquals(Long.valueOf(65001L), info.getAsNumber());
    }

    @Test
    public void lldpLinksJoinRemoteRowsToTheFullLocalPortName() {
        // The expected link order follows the order in which ports are inserted, which
        // LinkedHashMap keeps.
        Map<String, String> table = new LinkedHashMap<>();
        String[][] ports = {{"1", "Gi0/0/0/1"}, {"2", "Lo0"}, {"3", "Loopback0"}};
        for (String[] port : ports) {
            // Per port index, three rows. The first prefix plus the index holds the local port
            // name. The other two hold, with the index inside the suffix, the values the
            // assertions read as remote port id ("remote-N") and remote system name ("peer-N").
            table.put("1.0.8802.1.1.2.1.3.7.1.3." + port[0], port[1]);
            table.put("1.0.8802.1.1.2.1.4.1.1.7.0." + port[0] + ".1", "remote-" + port[0]);
            table.put("1.0.8802.1.1.2.1.4.1.1.9.0." + port[0] + ".1", "peer-" + port[0]);
        }
        List<L2topoDiscoveryLinkEntity> links =
            new CiscoSnmpDiscoverLinkImpl().discoverLinks(new DiscoverLinkRequest(NE, table));
        // One link per port index. "Gi0/0/0/1" widens to "GigabitEthernet0/0/0/1" and "Lo0" to
        // "Loopback0", while an already full "Loopback0" stays as it is.
        assertEquals(3, links.size());
        assertEquals("GigabitEthernet0/0/0/1", links.get(0).getLocPortId());
        assertEquals("remote-1", links.get(0).getRemPortId());
        assertEquals("peer-1", links.get(0).getRemSysName());
        assertEquals("Loopback0", links.get(1).getLocPortId());
        assertEquals("Loopback0", links.get(2).getLocPortId());
    }
}
