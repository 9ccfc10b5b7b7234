/*
 * Serves RESTCONF create, modify and delete requests for per-VRF L3VPN sub-resources of a network
 * element. Each handler is bound to a path template and HTTP method by annotations. Each handler
 * reads the path keys from the RestconfContext, copies them into a fresh PathKeyEntity, logs it,
 * and passes the request body and keys to a new ModifyL3VPNService. When that service throws a
 * RestconfException, the handler rebuilds the concrete URL from the same template and keys,
 * records it with the verb, error code and reason through CallChainsTool, then rethrows the same
 * exception. The class keeps no instance state: every field is a static constant, and
 * getErrorReason is the one helper all handlers share.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.enterprise.controller.configmanager.api.Context;
import com.huawei.enterprise.controller.configmanager.api.HttpDelete;
import com.huawei.enterprise.controller.configmanager.api.HttpPost;
import com.huawei.enterprise.controller.configmanager.api.HttpPut;
import com.huawei.enterprise.controller.configmanager.api.Identifier;
import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.service.l3vpn.ModifyL3VPNService;
import com.huawei.nceip.openem.common.common.util.CallChainsTool;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.bgp.rev180201.peers.container.peers.Peer;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.bgp.rev180201.route.aggregates.container.route.aggregates.RouteAggregate;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.ctps.rev180201.l3.ctps.ctps.Ctp;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.afs.unicast.af.binding.tunnels.BindingTunnel;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.common.PrefixLimit;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.l3vpn.rev180201.afs.unicast.common.rts.Rt;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.staticroute.rev180201._static.routes._static.routes.StaticRoute;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * huawei-nmsbi-l3vpn restconf适配层
 *
 */

@Identifier("/huawei-nmsbi-nes:nes/ne")
@SuppressWarnings("ILLEGAL_CATCH")
public class HuaweiNmsbiL3vpnRestconfRegister {
    private static final Logger LOGGER = LoggerFactory.getLogger(HuaweiNmsbiL3vpnRestconfRegister.class);

    /**
     * Prefix for the URLs recorded on failure: the class-level identifier with /restconf/data in
     * front. Each handler appends its own template to it before filling the placeholders, so the
     * recorded path carries the same prefix as the class route.
     */
    private static final String URL_IDENTIFIER = "/restconf/data/huawei-nmsbi-nes:nes/ne";

    /**
     * Templates mark path keys as {name} placeholders. Create templates end at a list or
     * container, while delete templates add the list-item keys. Each handler therefore reads
     * exactly the keys its own template contains, and no others.
     */
    private static final String CREATE_CTP = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/l3vpn/"
            + "{vrf-name}/ctps";
    /**
     * Bound to both deleteCtp (DELETE) and modifyCtp (PUT), so this single-CTP item path serves
     * both removal and replacement, told apart only by the method annotation.
     */
    private static final String DELETE_CTP = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/l3vpn/"
            + "{vrf-name}/ctps/ctp/{ctp-uuid}";

    private static final String CREATE_STATIC = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/"
            + "l3vpn/{vrf-name}/afs-unicast/af/{af-type}/static-routes";
    /**
     * The static-route item is keyed by four segments in this order: destination address, prefix
     * length, next hop, outgoing interface name.
     */
    private static final String DELETE_STATIC = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/l3vpn/"
            + "{vrf-name}/afs-unicast/af/{af-type}/static-routes/static-route/{dest-addr}/{dest-prefix-length}/"
            + "{next-hop}/{out-if-name}";
    private static final String CREATE_BGP = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/"
            + "l3vpn/{vrf-name}/bgp/peers";
    private static final String DELETE_BGP = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/l3vpn/"
            + "{vrf-name}/bgp/peers/peer/{peer-ip}";
    private static final String CREATE_AGGREGATE = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/"
            + "l3vpn/{vrf-name}/bgp/afs/af/ipv4/route-aggregates";
    /**
     * Derived from CREATE_AGGREGATE, so the item path is always the list path plus
     * /route-aggregate/{peer-ip}/{prefix}, and moving the list path moves the item path with it.
     */
    private static final String DELETE_AGGREGATE = CREATE_AGGREGATE + "/route-aggregate/{peer-ip}/{prefix}";
    private static final String CREATE_RT = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/l3vpn/"
            + "{vrf-name}/afs-unicast/af/{af-type}/rts";
    private static final String DELETE_RT = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/l3vpn/"
            + "{vrf-name}/afs-unicast/af/{af-type}/rts/rt/{value}/{direction}";
    /**
     * Ends at a container rather than a list item, so it has no item key. It is both the PUT route
     * and the recorded URL of modifyVrfMaxRoute.
     */
    private static final String PREFIX_LIMIT = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/l3vpn/"
            + "{vrf-name}/afs-unicast/af/{af-type}/prefix-limit";

    private static final String CREATE_BINDING = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/l3vpn"
            + "/{vrf-name}/afs-unicast/af/{af-type}/binding-tunnels";
    /**
     * Between {peer-ip} and {tunnel-name} sits the literal segment tunnel. It is not a placeholder
     * and stays unchanged when the URL is rebuilt.
     */
    private static final String DELETE_BINDING = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-l3vpn:l3vpns/"
            + "l3vpn/{vrf-name}/afs-unicast/af/{af-type}/binding-tunnels/binding-tunnel/{peer-ip}/tunnel"
            + "/{tunnel-name}";

    /**
     * Names handed to getPathParam. Each is spelled exactly like a placeholder in the templates
     * above, for example "vrf-name" for {vrf-name}.
     */
    private static final String DEVICE_ID = "device-id";
    private static final String LOC_NE_TYPE = "loc-ne-type";
    private static final String NE_ID = "ne-id";
    private static final String VRF_NAME = "vrf-name";
    private static final String AF_TYPE = "af-type";
    private static final String CTP_UUID = "ctp-uuid";

    private static final String DEST_ADDR = "dest-addr";
    private static final String DEST_PREFIX_LENGTH = "dest-prefix-length";
    private static final String NEXT_HOP = "next-hop";
    private static final String PEER_IP = "peer-ip";
    private static final String PREFIX = "prefix";
    private static final String URL_VALUE = "value";
    private static final String DIRECTION = "direction";
    private static final String OUTIFNAME = "out-if-name";
    private static final String TUNNEL_NAME = "tunnel-name";

    /**
     * Regex forms of the placeholders, used as the first argument of String.replaceAll, which is
     * compiled as a regular expression. The braces are escaped because a bare { would be read as
     * the start of a repetition quantifier. Each *_REP constant matches the literal text of one
     * placeholder, for example DEVICE_ID_REP matches {device-id}.
     */
    private static final String DEVICE_ID_REP = "\\{device-id\\}";
    private static final String LOC_NE_TYPE_REP = "\\{loc-ne-type\\}";
    private static final String NE_ID_REP = "\\{ne-id\\}";
    private static final String VRF_NAME_REP = "\\{vrf-name\\}";
    private static final String AF_TYPE_REP = "\\{af-type\\}";
    private static final String CTP_UUID_REP = "\\{ctp-uuid\\}";

    private static final String DEST_ADDR_REP = "\\{dest-addr\\}";
    private static final String DEST_PREFIX_LENGTH_REP = "\\{dest-prefix-length\\}";
    private static final String NEXT_HOP_REP = "\\{next-hop\\}";
    private static final String OUT_IF_NAME_REP = "\\{out-if-name\\}";

    private static final String PEER_IP_REP = "\\{peer-ip\\}";
    private static final String PREFIX_REP = "\\{prefix\\}";
    private static final String URL_VALUE_REP = "\\{value\\}";
    private static final String DIRECTION_REP = "\\{direction\\}";

    private static final String TUNNEL_NAME_REP = "\\{tunnel-name\\}";

    //=========================================================================================
    //                                ctp
    //=========================================================================================
    @Identifier(CREATE_CTP)
    @HttpPost
    public void createCtp(Ctp ctp, @Context RestconfContext context) throws RestconfException {
        // CREATE_CTP is a list-level path with no CTP key, so only device, NE type, NE and VRF are
        // read and stored.
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        // A new entity is built per request and only the setters for keys present in this path are
        // called. The other fields keep whatever default PathKeyEntity gives them.
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        LOGGER.info("createCtp pathKeyEntity is {}", pathKeyEntity);
        try {
            // The service is constructed inside each call, so no service object is shared between
            // requests through this class.
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.createCtp(ctp, pathKeyEntity);
        } catch (RestconfException e) {
            // The URL is built only on failure, from the template this method is bound to, so the
            // recorded path follows the route. Example: device-id d1, loc-ne-type t, ne-id n1 and
            // vrf-name v1 give
            // /restconf/data/huawei-nmsbi-nes:nes/ne/d1/t/n1/huawei-nmsbi-l3vpn:l3vpns/l3vpn/v1/ctps.
            String url = URL_IDENTIFIER + CREATE_CTP;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName);
            // Records the failure with the literal verb that matches this handler's annotation.
            // The reason is the exception's first parameter, or null when it has none.
            CallChainsTool.addCallChainInfo(url, "POST", e.getErrorCode(), getErrorReason(e));
            // Rethrows the original exception unchanged after recording, so the caller sees the
            // same error code. Exceptions of any other type bypass this catch and are not
            // recorded.
            throw e;
        }
    }

    @Identifier(DELETE_CTP)
    @HttpDelete
    public void deleteCtp(@Context RestconfContext context) throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        // The item path adds ctp-uuid to the four list keys. It is the one extra key this handler
        // passes to the service.
        String ctpUuid = context.getPathParam(CTP_UUID, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setCtpUuid(ctpUuid);
        LOGGER.info("deleteCtp pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.deleteCtp(pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + DELETE_CTP;
            // Each placeholder name is distinct and appears once in DELETE_CTP, so the order of
            // the replaceAll calls does not change the result.
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(CTP_UUID_REP, ctpUuid);
            CallChainsTool.addCallChainInfo(url, "DELETE", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    @Identifier(DELETE_CTP)
    @HttpPut
    public void modifyCtp(Ctp ctp, @Context RestconfContext context) throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        String ctpUuid = context.getPathParam(CTP_UUID, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setCtpUuid(ctpUuid);
        LOGGER.info("modifyCtp pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.modifyCtp(ctp, pathKeyEntity);
        } catch (RestconfException e) {
            // Uses DELETE_CTP because that is the template this PUT route is bound to. Only the
            // recorded verb differs from deleteCtp.
            String url = URL_IDENTIFIER + DELETE_CTP;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(CTP_UUID_REP, ctpUuid);
            CallChainsTool.addCallChainInfo(url, "PUT", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }
    //=========================================================================================
    //                                static-routes
    //=========================================================================================
    @Identifier(CREATE_STATIC)
    @HttpPost
    public void createStatic(StaticRoute staticRoute, @Context RestconfContext context) throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        // Static routes sit under an address family (afs-unicast/af/{af-type}), so af-type is read
        // and stored in addition to the VRF keys.
        String afType = context.getPathParam(AF_TYPE, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setAfType(afType);
        LOGGER.info("createStatic pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.createStatic(staticRoute, pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + CREATE_STATIC;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(AF_TYPE_REP, afType);
            CallChainsTool.addCallChainInfo(url, "POST", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    @Identifier(DELETE_STATIC)
    @HttpDelete
    public void deleteStatic(@Context RestconfContext context) throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        String afType = context.getPathParam(AF_TYPE, String.class, true);
        String destAddr = context.getPathParam(DEST_ADDR, String.class, true);
        String destPrefixLength = context.getPathParam(DEST_PREFIX_LENGTH, String.class, true);
        // out-if-name is read before next-hop here, the reverse of the template order. This has no
        // effect, because each value is looked up by name.
        String outIfName = context.getPathParam(OUTIFNAME, String.class, true);
        String nextHop = context.getPathParam(NEXT_HOP, String.class, true);
        // All nine keys are copied, so the entity names one route within one address family of one
        // VRF.
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setAfType(afType);
        pathKeyEntity.setDestAddr(destAddr);
        pathKeyEntity.setDestPrefixLength(destPrefixLength);
        pathKeyEntity.setNextHop(nextHop);
        pathKeyEntity.setOutIfName(outIfName);
        LOGGER.info("deleteStatic pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.deleteStatic(pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + DELETE_STATIC;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(AF_TYPE_REP, afType)
                    .replaceAll(DEST_ADDR_REP, destAddr).replaceAll(DEST_PREFIX_LENGTH_REP, destPrefixLength)
                    .replaceAll(NEXT_HOP_REP, nextHop).replaceAll(OUT_IF_NAME_REP, outIfName);
            CallChainsTool.addCallChainInfo(url, "DELETE", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    //=========================================================================================
    //                                bgp
    //=========================================================================================
    @Identifier(CREATE_BGP)
    @HttpPost
    public void createBgpPeer(Peer peer, @Context RestconfContext context) throws RestconfException {
        // BGP peers hang directly off the VRF's bgp node rather than an address family, so no
        // af-type is read, unlike static routes and route targets.
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        LOGGER.info("pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.createBgpPeer(peer, pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + CREATE_BGP;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName);
            CallChainsTool.addCallChainInfo(url, "POST", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    @Identifier(DELETE_BGP)
    @HttpDelete
    public void deleteBgpPeer(@Context RestconfContext context) throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        // peer-ip is the single item key of a peer, matching the one {peer-ip} segment of
        // DELETE_BGP.
        String peerIp = context.getPathParam(PEER_IP, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setPeerIp(peerIp);

        LOGGER.info("deleteBgpPeer pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.deleteBgpPeer(pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + DELETE_BGP;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(PEER_IP_REP, peerIp);
            CallChainsTool.addCallChainInfo(url, "DELETE", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    //=========================================================================================
    //                                bgp aggregate route
    //=========================================================================================
    @Identifier(CREATE_AGGREGATE)
    @HttpPost
    public void createBgpAggregateRoute(RouteAggregate routeAggregate, @Context RestconfContext context)
            throws RestconfException {
        // CREATE_AGGREGATE hard-codes the address family as the literal ipv4 segment, so af-type
        // is neither read nor stored for aggregates.
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        LOGGER.info("createBgpAggregateRoute pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.createBgpAggregateRoute(routeAggregate, pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + CREATE_AGGREGATE;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName);
            CallChainsTool.addCallChainInfo(url, "POST", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    @Identifier(DELETE_AGGREGATE)
    @HttpDelete
    public void deleteBgpAggregateRoute(@Context RestconfContext context) throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        // An aggregate is keyed by peer-ip and prefix together, in that order in the URL. Both are
        // stored on the entity.
        String peerIp = context.getPathParam(PEER_IP, String.class, true);
        String prefix = context.getPathParam(PREFIX, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setPeerIp(peerIp);
        pathKeyEntity.setPrefix(prefix);
        LOGGER.info("deleteBgpAggregateRoute pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.deleteBgpAggregateRoute(pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + DELETE_AGGREGATE;
            // Because DELETE_AGGREGATE extends CREATE_AGGREGATE, the rebuilt URL is the filled
            // list path followed by /route-aggregate/<peer-ip>/<prefix>.
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(PEER_IP_REP, peerIp)
                    .replaceAll(PREFIX_REP, prefix);
            CallChainsTool.addCallChainInfo(url, "DELETE", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }


    //=========================================================================================
    //                                rt
    //=========================================================================================
    @Identifier(CREATE_RT)
    @HttpPost
    public void createRt(Rt rt, @Context RestconfContext context) throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        // Route targets live under afs-unicast/af/{af-type}, so the address family is part of the
        // key set, as for static routes.
        String afType = context.getPathParam(AF_TYPE, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setAfType(afType);
        LOGGER.info("createRt pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.createRt(rt, pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + CREATE_RT;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(AF_TYPE_REP, afType);
            CallChainsTool.addCallChainInfo(url, "POST", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    @Identifier(DELETE_RT)
    @HttpDelete
    public void deleteRt(@Context RestconfContext context) throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        String afType = context.getPathParam(AF_TYPE, String.class, true);
        // A route-target item is keyed by the pair value and direction. They are read under those
        // names and stored through setValue and setDirection.
        String value = context.getPathParam(URL_VALUE, String.class, true);
        String direction = context.getPathParam(DIRECTION, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setAfType(afType);
        pathKeyEntity.setValue(value);
        pathKeyEntity.setDirection(direction);
        LOGGER.info("deleteRt pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.deleteRt(pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + DELETE_RT;
            // Example: value 100:1 and direction import end the recorded URL in
            // .../afs-unicast/af/<af-type>/rts/rt/100:1/import.
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(AF_TYPE_REP, afType)
                    .replaceAll(URL_VALUE_REP, value).replaceAll(DIRECTION_REP, direction);
            CallChainsTool.addCallChainInfo(url, "DELETE", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    //=========================================================================================
    //                                vrf max route
    //=========================================================================================
    @Identifier(PREFIX_LIMIT)
    @HttpPut
    public void modifyVrfMaxRoute(PrefixLimit prefixLimit, @Context RestconfContext context)
            throws RestconfException {
        // The request body is logged before any path key is read. The other handlers log only the
        // path-key entity.
        LOGGER.info("req prefixLimit is {}", prefixLimit);
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        // Five keys identify the prefix-limit container: the VRF keys plus af-type. There is no
        // item key because the template ends at the container.
        String afType = context.getPathParam(AF_TYPE, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setAfType(afType);
        LOGGER.info("modifyVrfMaxRoute pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.modifyVrfMaxRoute(prefixLimit, pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + PREFIX_LIMIT;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(AF_TYPE_REP, afType);
            // Recorded as PUT, the only verb mapped to PREFIX_LIMIT in this class.
            CallChainsTool.addCallChainInfo(url, "PUT", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    //=========================================================================================
    //                                tunnel-binding-policy
    //=========================================================================================
    @Identifier(CREATE_BINDING)
    @HttpPost
    public void createTunnelBinding(BindingTunnel btunnel, @Context RestconfContext context)
            throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        // Address-family keys as for route targets. The body goes to the service's createBinding,
        // not a method named after this handler.
        String afType = context.getPathParam(AF_TYPE, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setAfType(afType);
        LOGGER.info("createTunnelBinding pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.createBinding(btunnel, pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + CREATE_BINDING;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(AF_TYPE_REP, afType);
            CallChainsTool.addCallChainInfo(url, "POST", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }

    @Identifier(DELETE_BINDING)
    @HttpDelete
    public void deleteBinding(@Context RestconfContext context)
            throws RestconfException {
        String deviceId = context.getPathParam(DEVICE_ID, String.class, true);
        String locNeType = context.getPathParam(LOC_NE_TYPE, String.class, true);
        String neId = context.getPathParam(NE_ID, String.class, true);
        String vrfName = context.getPathParam(VRF_NAME, String.class, true);
        String afType = context.getPathParam(AF_TYPE, String.class, true);
        // A binding is keyed by peer-ip and tunnel-name. In DELETE_BINDING they are separated by
        // the fixed tunnel segment.
        String peerIp = context.getPathParam(PEER_IP, String.class, true);
        String tunnelName = context.getPathParam(TUNNEL_NAME, String.class, true);
        PathKeyEntity pathKeyEntity = new PathKeyEntity();
        pathKeyEntity.setDeviceId(deviceId);
        pathKeyEntity.setLocNeType(locNeType);
        pathKeyEntity.setNeId(neId);
        pathKeyEntity.setVrfName(vrfName);
        pathKeyEntity.setAfType(afType);
        pathKeyEntity.setPeerIp(peerIp);
        pathKeyEntity.setTunnelName(tunnelName);

        LOGGER.info("deleteBinding pathKeyEntity is {}", pathKeyEntity);
        try {
            ModifyL3VPNService service = new ModifyL3VPNService();
            service.deleteBinding(pathKeyEntity);
        } catch (RestconfException e) {
            String url = URL_IDENTIFIER + DELETE_BINDING;
            url = url.replaceAll(DEVICE_ID_REP, deviceId).replaceAll(LOC_NE_TYPE_REP, locNeType)
                    .replaceAll(NE_ID_REP, neId).replaceAll(VRF_NAME_REP, vrfName).replaceAll(AF_TYPE_REP, afType)
                    .replaceAll(PEER_IP_REP, peerIp).replaceAll(TUNNEL_NAME_REP, tunnelName);
            CallChainsTool.addCallChainInfo(url, "DELETE", e.getErrorCode(), getErrorReason(e));
            throw e;
        }
    }
    
    /**
     * Picks the failure reason that every handler records. It returns the first element of the
     * exception's parameter array, or null when the exception is null, the array is null or the
     * array has length zero. Example: params {"A", "B"} give "A".
     */
    private String getErrorReason(RestconfException e) {
        // The checks short-circuit from left to right, so getParams is not indexed when e is null
        // or its array is null or empty.
        if (null != e && null != e.getParams() && e.getParams().length != 0) {
            return e.getParams()[0];
        } else {
            return null;
        }
    }
}
