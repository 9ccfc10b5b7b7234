// Stand-in for the openem common L2-topology OID model: a MIB column OID, the regex applied to a
// full row OID and the group of that regex that is the row index.
package com.huawei.nceip.openem.common.model;

public class L2topoOidModel {
    private final String oid;

    private final String regex;

    private final int groupIndex;

    public L2topoOidModel(String oid, String regex, int groupIndex) {
        this.oid = oid;
        this.regex = regex;
        this.groupIndex = groupIndex;
    }

    public String getOid() {
        return oid;
    }

    public String getRegex() {
        return regex;
    }

    public int getGroupIndex() {
        return groupIndex;
    }
}
