// Stand-in for the openem common L2-topology gatherer template: walks the eight LLDP-MIB columns
// the subclass names in the device's SNMP table, takes each row's index with the column model's
// regex and group, joins the local port columns to the remote rows by that index, then lets the
// subclass convert the local port information.
package com.huawei.nceip.openem.common.dynamic;

import com.huawei.ncecommon.l2topo.discovery.common.api.DiscoverLinkRequest;
import com.huawei.ncecommon.l2topo.discovery.common.entity.L2topoDiscoveryLinkEntity;
import com.huawei.nceip.openem.common.model.L2topoOidModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractL2topoGather {
    public List<L2topoDiscoveryLinkEntity> discoverLinks(DiscoverLinkRequest request) {
        L2topoOidModel[] models = {getOid4LocPortIdSubtype(), getOid4LocPortId(), getOid4RemChassisIdSubtype(),
            getOid4RemChassisId(), getOid4RemPortIdSubtype(), getOid4RemPortId(), getOid4RemSysName(),
            getOid4RemSysDesc()};
        List<Map<String, String>> columns = new ArrayList<>();
        for (L2topoOidModel model : models) {
            columns.add(walk(request.getSnmpTable(), model));
        }
        List<L2topoDiscoveryLinkEntity> links = new ArrayList<>();
        // One link per remote row (keyed by the remote port id column), joined to its local port.
        for (String index : columns.get(5).keySet()) {
            String[] row = new String[models.length];
            for (int i = 0; i < models.length; i++) {
                row[i] = columns.get(i).get(index);
            }
            links.add(new L2topoDiscoveryLinkEntity(row));
        }
        transfLocInfo(request, links);
        return links;
    }

    private static Map<String, String> walk(Map<String, String> snmpTable, L2topoOidModel model) {
        Pattern pattern = Pattern.compile(model.getRegex());
        Map<String, String> column = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : snmpTable.entrySet()) {
            Matcher matcher = pattern.matcher(entry.getKey());
            if (entry.getKey().startsWith(model.getOid() + ".") && matcher.matches()) {
                column.put(matcher.group(model.getGroupIndex()), entry.getValue());
            }
        }
        return column;
    }

    public abstract L2topoOidModel getOid4LocPortIdSubtype();

    public abstract L2topoOidModel getOid4LocPortId();

    public abstract L2topoOidModel getOid4RemChassisIdSubtype();

    public abstract L2topoOidModel getOid4RemChassisId();

    public abstract L2topoOidModel getOid4RemPortIdSubtype();

    public abstract L2topoOidModel getOid4RemPortId();

    public abstract L2topoOidModel getOid4RemSysName();

    public abstract L2topoOidModel getOid4RemSysDesc();

    public abstract void transfLocInfo(DiscoverLinkRequest discoverLinkRequest,
        List<L2topoDiscoveryLinkEntity> l2topoDiscoveryLinkEntities);
}
