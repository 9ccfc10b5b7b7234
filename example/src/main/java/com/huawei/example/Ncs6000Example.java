/*
 * Builds a single NCS6000 device in memory and queries it end to end. setUpDevice registers four
 * driver services with AocEcsDispatcher under one driver name and binds NE_ID to that driver. It
 * then writes LSP, IS-IS, OSPF and BGP objects into a MemoryEcsConfigDataBroker, which is also
 * handed to ServiceBeanUtil. main must run setUpDevice first, because each later query resolves
 * NE_ID to its driver and then picks the service registered for that driver and query. main ends
 * by passing a hand-built SNMP table to CiscoSnmpDiscoverLinkImpl and printing the links it
 * returns as JSON.
 */
package com.huawei.example;

import com.huawei.controller.aoc.ecs.service.AocEcsDispatcher;
import com.huawei.controller.ecsconfig.api.MemoryEcsConfigDataBroker;
import com.huawei.ncecommon.l2topo.discovery.common.api.DiscoverLinkRequest;
import com.huawei.nceip.cisco.ncs6000.l2topo.CiscoSnmpDiscoverLinkImpl;
import com.huawei.nceip.cisco.ncs6000.query.QueryDefaultGlobalRouterID;
import com.huawei.nceip.cisco.ncs6000.query.QueryIsisInfoService;
import com.huawei.nceip.cisco.ncs6000.query.QueryOspfInfoService;
import com.huawei.nceip.cisco.ncs6000.query.QueryTunnelStatusSouthService;
import com.huawei.nceip.openem.common.common.util.JsonUtil;
import com.huawei.nceip.openem.common.common.util.ServiceBeanUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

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
import org.opendaylight.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.yang.types.rev130715.DottedQuad;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;

/**
 * The host's part for 002: fills the device datastore of one NCS6000 NE, routes the four queries
 * through the ECS dispatcher to the driver's services, and runs the LLDP gatherer on an SNMP table.
 */
public final class Ncs6000Example {
    /** The NE id of the example's NCS6000 device. */
    public static final String NE_ID = "6c1d7a4e-2f0b-4c1e-9a55-0b2d3c4e5f60";

    /** The driver name the NCS6000 services are registered under. */
    public static final String DRIVER = "ncs6000";

    private Ncs6000Example() {
    }

    public static void main(String[] args) throws Exception {
        // Must come first: without bindNe the dispatcher looks up the key "null/tunnel-status",
        // finds no service and throws BaseException, which main lets propagate.
        setUpDevice();
        // The context map carries only tunnelName; the dispatcher wraps it in an AocEcsNeQuery
        // together with NE_ID and a 30000 ms timeout before calling the service.
        System.out.println("tunnel-te12 status: "
            + AocEcsDispatcher.query(NE_ID, "tunnel-status", Collections.singletonMap("tunnelName", "12")));
        // setUpDevice never stored an LSP for this tunnel, because the broker holds a single Lsp
        // keyed by the symbolic name tunnel-te12, so this prints what the service returns for a
        // tunnel the datastore lacks.
        System.out.println("tunnel-te99 status: "
            + AocEcsDispatcher.query(NE_ID, "tunnel-status", Collections.singletonMap("tunnelName", "99")));
        // isis and ospf need no context, so an empty map is passed; the only IS-IS and OSPF data
        // the broker holds are the Instances and Processes objects setUpDevice wrote.
        System.out.println("isis: " + AocEcsDispatcher.query(NE_ID, "isis", Collections.emptyMap()));
        System.out.println("ospf: " + AocEcsDispatcher.query(NE_ID, "ospf", Collections.emptyMap()));
        // Both router ids written in setUpDevice, the OSPF one and the BGP one, are 192.168.0.1.
        System.out.println("router id: " + AocEcsDispatcher.query(NE_ID, "router-id", Collections.emptyMap()));

        // LinkedHashMap keeps the entries in the order they are put, so the request carries the
        // table rows in the order listed here.
        Map<String, String> snmpTable = new LinkedHashMap<>();
        snmpTable.put("1.0.8802.1.1.2.1.3.7.1.3.1", "Gi0/0/0/1");
        snmpTable.put("1.0.8802.1.1.2.1.3.7.1.3.2", "Lo0");
        // The remaining entries come in pairs ending in the same index, .0.1.1 and then .0.2.1,
        // with one value holding a port name and the other a peer name.
        snmpTable.put("1.0.8802.1.1.2.1.4.1.1.7.0.1.1", "GigabitEthernet0/0/0/7");
        snmpTable.put("1.0.8802.1.1.2.1.4.1.1.9.0.1.1", "pe-2");
        snmpTable.put("1.0.8802.1.1.2.1.4.1.1.7.0.2.1", "Loopback3");
        snmpTable.put("1.0.8802.1.1.2.1.4.1.1.9.0.2.1", "pe-3");
        // The gatherer is called directly rather than through AocEcsDispatcher, with NE_ID and the
        // table wrapped in a DiscoverLinkRequest; JsonUtil turns its result into text.
        System.out.println("lldp links: " + JsonUtil.toJson(
            new CiscoSnmpDiscoverLinkImpl().discoverLinks(new DiscoverLinkRequest(NE_ID, snmpTable))));
    }

    /** Registers the NCS6000 driver services, binds the NE to them and fills its device data. */
    public static void setUpDevice() {
        // A fresh in-memory broker is made on each call and the same instance is set in
        // ServiceBeanUtil; its puts go into the map that its read consults, so data written after
        // the services are registered is still found.
        MemoryEcsConfigDataBroker broker = new MemoryEcsConfigDataBroker();
        ServiceBeanUtil.setIEcsConfigDataBroker(broker);
        // Each registration is stored under driver + "/" + query, for example
        // "ncs6000/tunnel-status"; registering the same pair again replaces the earlier service.
        AocEcsDispatcher.registerService(DRIVER, "tunnel-status", new QueryTunnelStatusSouthService());
        AocEcsDispatcher.registerService(DRIVER, "isis", new QueryIsisInfoService());
        AocEcsDispatcher.registerService(DRIVER, "ospf", new QueryOspfInfoService());
        AocEcsDispatcher.registerService(DRIVER, "router-id", new QueryDefaultGlobalRouterID());
        // Without this binding, every query on NE_ID resolves its driver to null and fails with
        // BaseException, since no service is registered under "null/...".
        AocEcsDispatcher.bindNe(NE_ID, DRIVER);

        // One name object serves as both the list key and the symbolic-name leaf, so the two
        // cannot disagree.
        MplsPceSymbolicName lspName = new MplsPceSymbolicName("tunnel-te12");
        // The broker keys entries by NE id, datastore type and the path's string form, so a read
        // finds this Lsp only with OPERATIONAL and a path carrying the same LspKey.
        broker.put(NE_ID, LogicalDatastoreType.OPERATIONAL,
            InstanceIdentifier.create(MplsPce.class).child(Lsps.class).child(Lsp.class, new LspKey(lspName)),
            new LspBuilder().setSymbolicName(lspName).setOperational(Lsp.Operational.Up).build());
        // IS-IS and BGP go into CONFIGURATION, while the LSP and OSPF go into OPERATIONAL. Because
        // the type is part of the key, reading one of them under the other type returns null. The
        // IS-IS instance "core" holds one NET.
        broker.put(NE_ID, LogicalDatastoreType.CONFIGURATION, InstanceIdentifier.create(Isis.class).child(Instances.class),
            new InstancesBuilder().setInstance(Collections.singletonList(new InstanceBuilder()
                .setInstanceName(new IsisInstanceName("core")).setNets(new NetsBuilder().setNet(Collections
                    .singletonList(new NetBuilder().setNetName(new OsiNet("49.0001.1921.6800.1001.00")).build()))
                    .build()).build())).build());
        // The router id sits under process 100's default VRF, inside ProcessInformation and then
        // ProtocolSummary. The whole Processes list is stored at the Processes path, not one entry
        // per process.
        broker.put(NE_ID, LogicalDatastoreType.OPERATIONAL, InstanceIdentifier.create(Ospf.class).child(Processes.class),
            new ProcessesBuilder().setProcess(Collections.singletonList(new ProcessBuilder()
                .setProcessName(new OspfProcessName("100")).setDefaultVrf(new DefaultVrfBuilder()
                    .setProcessInformation(new ProcessInformationBuilder().setProtocolSummary(new ProtocolSummaryBuilder()
                        .setProtocolRouterId(new OspfRouterId("192.168.0.1")).build()).build()).build()).build()))
                .build());
        // BGP data is stored one level deeper than the others, at Bgp/Global/Config, and carries
        // the router id and AS number 65001 as a long in AsNumber.
        broker.put(NE_ID, LogicalDatastoreType.CONFIGURATION,
            InstanceIdentifier.create(Bgp.class).child(Global.class).child(Config.class),
            new ConfigBuilder().setRouterId(new DottedQuad("192.168.0.1")).setAs(new AsNumber(65001L)).build());
    }
}
