// Stand-in for the package agent's package record.
package com.huawei.ncecommon.aoc.pkg.agent.common.entity;

public class PkgAgentBaseInfoEntity {
    private final String name;

    private final String version;

    private final String status;

    private final String domainId;

    public PkgAgentBaseInfoEntity(String name, String version, String status, String domainId) {
        this.name = name;
        this.version = version;
        this.status = status;
        this.domainId = domainId;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

    public String getStatus() {
        return status;
    }

    public String getDomainId() {
        return domainId;
    }

    @Override
    public String toString() {
        return name + ":" + version + " " + status + " in " + domainId;
    }
}
