// Stand-in for the platform L2-topology discovery request: the NE and the SNMP table its device
// answers (full OID -> value), which stands in for the device's SNMP agent.
package com.huawei.ncecommon.l2topo.discovery.common.api;

import java.util.Map;

public class DiscoverLinkRequest {
    private final String neId;

    private final Map<String, String> snmpTable;

    public DiscoverLinkRequest(String neId, Map<String, String> snmpTable) {
        this.neId = neId;
        this.snmpTable = snmpTable;
    }

    public String getNeId() {
        return neId;
    }

    public Map<String, String> getSnmpTable() {
        return snmpTable;
    }
}
