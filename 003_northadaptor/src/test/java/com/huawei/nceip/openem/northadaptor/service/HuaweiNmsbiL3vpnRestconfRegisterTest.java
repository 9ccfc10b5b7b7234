/*
 * Walks the VRF sub-resources of the register under test (CTPs, static routes, BGP peers,
 * aggregate routes, route targets, the prefix limit and tunnel bindings) through create and delete
 * against one NE, then checks requests that fail. Every path key starts from vrf(), which adds
 * vrf-name v1 and af-type ipv4 to the NE keys. Failures are checked with
 * RestconfCalls.assertRecorded: the expected path is the NE id, then VRF, then the sub-resource
 * path. The reason names the missing item, or, for NE-9, which these tests never create, the
 * missing NE.
 */
package com.huawei.nceip.openem.northadaptor.service;

import static com.huawei.nceip.openem.northadaptor.service.RestconfCalls.assertRecorded;
import static com.huawei.nceip.openem.northadaptor.service.RestconfCalls.ne;
import static org.junit.Assert.assertSame;

import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.StandInNetwork;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.bgp.rev180201.peers.container.peers.PeerBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.bgp.rev180201.route.aggregates.container.route.aggregates.RouteAggregateBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.ctps.rev180201.l3.ctps.ctps.CtpBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.afs.unicast.af.binding.tunnels.BindingTunnelBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.afs.unicast.af.binding.tunnels.binding.tunnel.TunnelBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.common.PrefixLimit;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.common.PrefixLimitBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.common.rts.RtBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.staticroute.rev180201._static.routes._static.routes.StaticRouteBuilder;

public class HuaweiNmsbiL3vpnRestconfRegisterTest {
    private static final String NE = "NE-L3VPN";

    /**
     * Path of VRF v1 as it appears right after the NE id in every recorded request path.
     */
    private static final String VRF = "/huawei-nmsbi-l3vpn:l3vpns/l3vpn/v1";

    private final HuaweiNmsbiL3vpnRestconfRegister register = new HuaweiNmsbiL3vpnRestconfRegister();

    @BeforeClass
    public static void createNe() {
        StandInNetwork.createNe(NE);
    }

    @Test
    public void subResourcesCreateModifyDelete() throws RestconfException {
        register.createCtp(new CtpBuilder().setCtpUuid("u1").build(), vrf(NE));
        // This modify of u1 succeeds because createCtp has just made it; the same call on u9 fails
        // in the next test.
        register.modifyCtp(new CtpBuilder().setCtpUuid("u1").build(), vrf(NE).with("ctp-uuid", "u1"));
        register.deleteCtp(vrf(NE).with("ctp-uuid", "u1"));
        register.createStatic(new StaticRouteBuilder().setDestAddr("10.0.0.0").setDestPrefixLength("8")
                .setNextHop("10.1.1.1").setOutIfName("GE0/0/1").build(), vrf(NE));
        register.deleteStatic(vrf(NE).with("dest-addr", "10.0.0.0").with("dest-prefix-length", "8")
                .with("next-hop", "10.1.1.1").with("out-if-name", "GE0/0/1"));
        register.createBgpPeer(new PeerBuilder().setPeerIp("10.2.2.2").build(), vrf(NE));
        register.deleteBgpPeer(vrf(NE).with("peer-ip", "10.2.2.2"));
        register.createBgpAggregateRoute(new RouteAggregateBuilder().setPeerIp("10.2.2.2").setPrefix("10.3.0.0")
                .build(), vrf(NE));
        register.deleteBgpAggregateRoute(vrf(NE).with("peer-ip", "10.2.2.2").with("prefix", "10.3.0.0"));
        register.createRt(new RtBuilder().setValue("100:1").setDirection("import").build(), vrf(NE));
        register.deleteRt(vrf(NE).with("value", "100:1").with("direction", "import"));
        PrefixLimit limit = new PrefixLimitBuilder().build();
        register.modifyVrfMaxRoute(limit, vrf(NE));
        // The limit is kept under the VRF's ipv4 address family as the very instance passed in, as
        // assertSame shows.
        assertSame(limit, StandInNetwork.items(NE).get("l3vpn/v1/af/ipv4/prefix-limit"));
        register.createTunnelBinding(new BindingTunnelBuilder().setPeerIp("10.2.2.2").setTunnel(Arrays.asList(
                new TunnelBuilder().setTunnelName("t1").build(), new TunnelBuilder().setTunnelName("t2").build()))
                .build(), vrf(NE));
        RestconfContext t1 = vrf(NE).with("peer-ip", "10.2.2.2").with("tunnel-name", "t1");
        // The first delete of t1 succeeds; the second finds no t1 and must fail, recording a
        // DELETE on the full tunnel path.
        register.deleteBinding(t1);
        assertRecorded(() -> register.deleteBinding(t1), NE + VRF + "/afs-unicast/af/ipv4/binding-tunnels"
                + "/binding-tunnel/10.2.2.2/tunnel/t1", "DELETE", "l3vpn/v1/af/ipv4/binding-tunnel/10.2.2.2/tunnel/t1");
    }

    @Test
    public void failedRequestsRecordTheirOwnPathAndMethod() {
        // u9 was never created, so the PUT fails with reason l3vpn/v1/ctp/u9.
        assertRecorded(() -> register.modifyCtp(new CtpBuilder().setCtpUuid("u9").build(),
                vrf(NE).with("ctp-uuid", "u9")), NE + VRF + "/ctps/ctp/u9", "PUT", "l3vpn/v1/ctp/u9");
        // NE-9 is never created, so even a create fails: the POST goes to the collection path with
        // no key, and the reason is ne/NE-9.
        assertRecorded(() -> register.createBgpAggregateRoute(new RouteAggregateBuilder().setPeerIp("10.2.2.2")
                .setPrefix("10.3.0.0").build(), vrf("NE-9")), "NE-9" + VRF + "/bgp/afs/af/ipv4/route-aggregates",
                "POST", "ne/NE-9");
        assertRecorded(() -> register.deleteBgpAggregateRoute(vrf(NE).with("peer-ip", "10.2.2.2")
                .with("prefix", "10.9.0.0")), NE + VRF + "/bgp/afs/af/ipv4/route-aggregates/route-aggregate/10.2.2.2"
                + "/10.9.0.0", "DELETE", "l3vpn/v1/route-aggregate/10.2.2.2/10.9.0.0");
        assertRecorded(() -> register.modifyVrfMaxRoute(new PrefixLimitBuilder().build(), vrf("NE-9")),
                "NE-9" + VRF + "/afs-unicast/af/ipv4/prefix-limit", "PUT", "ne/NE-9");
    }

    /**
     * Adds the VRF and address-family keys to the NE keys, so every call in this class targets VRF
     * v1, ipv4.
     */
    private static RestconfContext vrf(String neId) {
        return ne(neId).with("vrf-name", "v1").with("af-type", "ipv4");
    }
}
