// Stand-in for the platform L2-topology link entity: one LLDP neighbour seen on a local port.
package com.huawei.ncecommon.l2topo.discovery.common.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class L2topoDiscoveryLinkEntity {
    private String locPortIdSubtype;

    private String locPortId;

    private String remChassisIdSubtype;

    private String remChassisId;

    private String remPortIdSubtype;

    private String remPortId;

    private String remSysName;

    private String remSysDesc;

    public L2topoDiscoveryLinkEntity(String[] columns) {
        locPortIdSubtype = columns[0];
        locPortId = columns[1];
        remChassisIdSubtype = columns[2];
        remChassisId = columns[3];
        remPortIdSubtype = columns[4];
        remPortId = columns[5];
        remSysName = columns[6];
        remSysDesc = columns[7];
    }

    public String getLocPortId() {
        return locPortId;
    }

    public void setLocPortId(String locPortId) {
        this.locPortId = locPortId;
    }

    public String getRemPortId() {
        return remPortId;
    }

    public String getRemSysName() {
        return remSysName;
    }
}
