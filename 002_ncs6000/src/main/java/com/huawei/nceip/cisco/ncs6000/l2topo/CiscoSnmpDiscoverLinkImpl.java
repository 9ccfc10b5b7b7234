/*
 * Tells the shared LLDP gatherer where to find the local-port and remote-neighbour columns of the
 * standard LLDP-MIB on these devices. Each getter returns a fixed L2topoOidModel made of an OID,
 * an index-parsing pattern and the index value 2. The inherited gather flow decides when the
 * getters are called. transfLocInfo then post-processes the discovered links by rewriting each
 * one's local port id in place.
 */
package com.huawei.nceip.cisco.ncs6000.l2topo;

import com.huawei.ncecommon.l2topo.discovery.common.api.DiscoverLinkRequest;
import com.huawei.ncecommon.l2topo.discovery.common.entity.L2topoDiscoveryLinkEntity;
import com.huawei.nceip.cisco.ncs6000.util.InterfaceUtil;
import com.huawei.nceip.openem.common.dynamic.AbstractL2topoGather;
import com.huawei.nceip.openem.common.model.L2topoOidModel;

import java.util.List;

/**
 * LLDP link discovery over SNMP for Cisco NCS6000 devices.
 *
 */
public class CiscoSnmpDiscoverLinkImpl extends AbstractL2topoGather {
    /**
     * constant REG_INDEX.
     */
    private static final int REG_INDEX = 2;

    /**
     * constant REG.
     */
    private static final String REG = "(\\S+\\d)\\.(\\d+)\\.(\\d+)";

    /**
     * oid.
     *
     * @return oid OID
     */
    @Override
    public L2topoOidModel getOid4LocPortIdSubtype() {
        // Column of the LLDP-MIB local port table. That table has a single index part, and here it
        // is paired with a two-group pattern, unlike the remote-table getters that use the
        // three-group REG.
        String oid = "1.0.8802.1.1.2.1.3.7.1.2";
        String reg = "(\\S+\\d)\\.(\\d+)";
        return new L2topoOidModel(oid, reg, REG_INDEX);
    }

    /**
     * oid.
     *
     * @return oid OID
     */
    @Override
    public L2topoOidModel getOid4LocPortId() {
        String oid = "1.0.8802.1.1.2.1.3.7.1.3";
        String reg = "(\\S+\\d)\\.(\\d+)";
        return new L2topoOidModel(oid, reg, REG_INDEX);
    }

    /**
     * oid.
     *
     * @return oid OID
     */
    @Override
    public L2topoOidModel getOid4RemChassisIdSubtype() {
        String oid = "1.0.8802.1.1.2.1.4.1.1.4";
        // Remote-table columns share REG. For an OID string ending in ".0.3.1", the greedy first
        // group stops at the last point that still leaves two numbers after it, so group 2 is "3"
        // and group 3 is "1".
        return new L2topoOidModel(oid, REG, REG_INDEX);
    }

    /**
     * oid.
     *
     * @return oid OID
     */
    @Override
    public L2topoOidModel getOid4RemChassisId() {
        String oid = "1.0.8802.1.1.2.1.4.1.1.5";
        return new L2topoOidModel(oid, REG, REG_INDEX);
    }

    /**
     * oid.
     *
     * @return oid OID
     */
    @Override
    public L2topoOidModel getOid4RemPortIdSubtype() {
        String oid = "1.0.8802.1.1.2.1.4.1.1.6";
        return new L2topoOidModel(oid, REG, REG_INDEX);
    }

    /**
     * oid.
     *
     * @return oid OID
     */
    @Override
    public L2topoOidModel getOid4RemPortId() {
        String oid = "1.0.8802.1.1.2.1.4.1.1.7";
        return new L2topoOidModel(oid, REG, REG_INDEX);
    }

    /**
     * oid.
     *
     * @return oid OID
     */
    @Override
    public L2topoOidModel getOid4RemSysName() {
        String oid = "1.0.8802.1.1.2.1.4.1.1.9";
        return new L2topoOidModel(oid, REG, REG_INDEX);
    }

    /**
     * oid.
     *
     * @return oid OID
     */
    @Override
    public L2topoOidModel getOid4RemSysDesc() {
        String oid = "1.0.8802.1.1.2.1.4.1.1.10";
        return new L2topoOidModel(oid, REG, REG_INDEX);
    }

    /**
     * transfLocInfo.
     *
     * @param discoverLinkRequest
     *     discoverLinkRequest
     * @param l2topoDiscoveryLinkEntities
     *     l2topoDiscoveryLinkEntities
     */
    @Override
    public void transfLocInfo(DiscoverLinkRequest discoverLinkRequest,
        List<L2topoDiscoveryLinkEntity> l2topoDiscoveryLinkEntities) {
        // Null or empty input returns with nothing changed.
        if (l2topoDiscoveryLinkEntities == null || l2topoDiscoveryLinkEntities.isEmpty()) {
            return;
        }

        for (L2topoDiscoveryLinkEntity linkEntity : l2topoDiscoveryLinkEntities) {
            // Each entity is updated in place with the result of
            // InterfaceUtil.transforIfNameShortToFull. The list itself and its order stay
            // untouched, and nothing is returned.
            String fullIfName = InterfaceUtil.transforIfNameShortToFull(linkEntity.getLocPortId());
            linkEntity.setLocPortId(fullIfName);
        }
    }
}
