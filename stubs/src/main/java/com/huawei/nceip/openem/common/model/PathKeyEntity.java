// Stand-in for the openem path-key model: one String field per RESTCONF path key the registers use
// (camelCase of the hyphenated key, e.g. deviceId for device-id), each with its setter.
package com.huawei.nceip.openem.common.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.huawei.nceip.openem.common.common.util.JsonUtil;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PathKeyEntity {
    private String deviceId;

    private String locNeType;

    private String neId;

    private String vrfName;

    private String ctpUuid;

    private String afType;

    private String destAddr;

    private String destPrefixLength;

    private String nextHop;

    private String outIfName;

    private String peerIp;

    private String prefix;

    private String value;

    private String direction;

    private String tunnelName;

    private String aclName;

    private String aclType;

    private String ruleIndex;

    private String prefixSetName;

    private String className;

    private String matchId;

    private String policyName;

    private String interfaceName;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocNeType(String locNeType) {
        this.locNeType = locNeType;
    }

    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    public String getCtpUuid() {
        return ctpUuid;
    }

    public void setCtpUuid(String ctpUuid) {
        this.ctpUuid = ctpUuid;
    }

    public String getAfType() {
        return afType;
    }

    public void setAfType(String afType) {
        this.afType = afType;
    }

    public String getDestAddr() {
        return destAddr;
    }

    public void setDestAddr(String destAddr) {
        this.destAddr = destAddr;
    }

    public String getDestPrefixLength() {
        return destPrefixLength;
    }

    public void setDestPrefixLength(String destPrefixLength) {
        this.destPrefixLength = destPrefixLength;
    }

    public String getNextHop() {
        return nextHop;
    }

    public void setNextHop(String nextHop) {
        this.nextHop = nextHop;
    }

    public String getOutIfName() {
        return outIfName;
    }

    public void setOutIfName(String outIfName) {
        this.outIfName = outIfName;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getTunnelName() {
        return tunnelName;
    }

    public void setTunnelName(String tunnelName) {
        this.tunnelName = tunnelName;
    }

    public String getAclName() {
        return aclName;
    }

    public void setAclName(String aclName) {
        this.aclName = aclName;
    }

    public String getAclType() {
        return aclType;
    }

    public void setAclType(String aclType) {
        this.aclType = aclType;
    }

    public String getRuleIndex() {
        return ruleIndex;
    }

    public void setRuleIndex(String ruleIndex) {
        this.ruleIndex = ruleIndex;
    }

    public String getPrefixSetName() {
        return prefixSetName;
    }

    public void setPrefixSetName(String prefixSetName) {
        this.prefixSetName = prefixSetName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    @Override
    public String toString() {
        return JsonUtil.toJson(this);
    }
}
