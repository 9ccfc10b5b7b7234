// Stand-in for the openem L3VPN modify service: doExcute replaces the stored L3VPNs (StandInRpc); its
// RESTCONF sub-resource methods keep the VRF's CTPs, static routes, BGP peers and aggregate routes,
// RTs, prefix limit and tunnel bindings in the stand-in network (PathKeyItems).
package com.huawei.nceip.openem.common.business.service.l3vpn;

import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.PathKeyItems;
import com.huawei.nceip.openem.common.business.StandInRpc;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.bgp.rev180201.peers.container.peers.Peer;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.bgp.rev180201.route.aggregates.container.route.aggregates.RouteAggregate;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.ctps.rev180201.l3.ctps.ctps.Ctp;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.ModifyL3vpnsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.ModifyL3vpnsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.ModifyL3vpnsOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.afs.unicast.af.binding.tunnels.BindingTunnel;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.afs.unicast.af.binding.tunnels.BindingTunnelBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.afs.unicast.af.binding.tunnels.binding.tunnel.Tunnel;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.common.PrefixLimit;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.common.rts.Rt;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.staticroute.rev180201._static.routes._static.routes.StaticRoute;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class ModifyL3VPNService {
    public Future<RpcResult<ModifyL3vpnsOutput>> doExcute(ModifyL3vpnsInput input) {
        return StandInRpc.answer(StandInRpc.modify(input, input.getL3vpn()),
            info -> new ModifyL3vpnsOutputBuilder().setReturnInfo(info).build());
    }

    public void createCtp(Ctp ctp, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.put(keys, PathKeyItems.key(vrf(keys), "ctp", ctp.getCtpUuid()), ctp);
    }

    public void deleteCtp(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, PathKeyItems.key(vrf(keys), "ctp", keys.getCtpUuid()));
    }

    public void modifyCtp(Ctp ctp, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.replace(keys, PathKeyItems.key(vrf(keys), "ctp", keys.getCtpUuid()), ctp);
    }

    public void createStatic(StaticRoute route, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.put(keys, PathKeyItems.key(af(keys), "static-route", route.getDestAddr(),
                route.getDestPrefixLength(), route.getNextHop(), route.getOutIfName()), route);
    }

    public void deleteStatic(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, PathKeyItems.key(af(keys), "static-route", keys.getDestAddr(),
                keys.getDestPrefixLength(), keys.getNextHop(), keys.getOutIfName()));
    }

    public void createBgpPeer(Peer peer, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.put(keys, PathKeyItems.key(vrf(keys), "peer", peer.getPeerIp()), peer);
    }

    public void deleteBgpPeer(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, PathKeyItems.key(vrf(keys), "peer", keys.getPeerIp()));
    }

    public void createBgpAggregateRoute(RouteAggregate route, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.put(keys, PathKeyItems.key(vrf(keys), "route-aggregate", route.getPeerIp(), route.getPrefix()),
                route);
    }

    public void deleteBgpAggregateRoute(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, PathKeyItems.key(vrf(keys), "route-aggregate", keys.getPeerIp(), keys.getPrefix()));
    }

    public void createRt(Rt rt, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.put(keys, PathKeyItems.key(af(keys), "rt", rt.getValue(), rt.getDirection()), rt);
    }

    public void deleteRt(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, PathKeyItems.key(af(keys), "rt", keys.getValue(), keys.getDirection()));
    }

    /** PUT sets the prefix limit as a whole; it has no create of its own. */
    public void modifyVrfMaxRoute(PrefixLimit prefixLimit, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.put(keys, PathKeyItems.key(af(keys), "prefix-limit"), prefixLimit);
    }

    public void createBinding(BindingTunnel binding, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.put(keys, PathKeyItems.key(af(keys), "binding-tunnel", binding.getPeerIp()), binding);
    }

    public void deleteBinding(PathKeyEntity keys) throws RestconfException {
        String key = PathKeyItems.key(af(keys), "binding-tunnel", keys.getPeerIp());
        BindingTunnel binding = PathKeyItems.get(keys, key);
        PathKeyItems.put(keys, key, new BindingTunnelBuilder(binding).setTunnel(PathKeyItems.without(
                binding.getTunnel(), Tunnel::getTunnelName, keys.getTunnelName(), key + "/tunnel")).build());
    }

    private static String vrf(PathKeyEntity keys) {
        return PathKeyItems.key("l3vpn", keys.getVrfName());
    }

    private static String af(PathKeyEntity keys) {
        return PathKeyItems.key(vrf(keys), "af", keys.getAfType());
    }
}
