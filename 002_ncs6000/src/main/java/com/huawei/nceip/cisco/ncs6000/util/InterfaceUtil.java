/*
 * Converts interface names between full and abbreviated prefixes, for example
 * "GigabitEthernet0/0/0/1" to "Gi0/0/0/1" and back. Both methods scan the prefix pairs in enum
 * order and rewrite only the first matching prefix. Null or unmatched names are returned
 * unchanged.
 */
package com.huawei.nceip.cisco.ncs6000.util;

public final class InterfaceUtil {

    private InterfaceUtil() {

    }

    public static String transforIfNameFullToShort(String ifName) {
        if (ifName == null) {
            return ifName;
        }
        for (InterfaceType type : InterfaceType.values()) {
            if (ifName.startsWith(type.fullName)) {
                return ifName.replaceFirst(type.fullName, type.shortName);
            }
        }
        return ifName;
    }

    public static String transforIfNameShortToFull(String ifName) {
        if (ifName == null) {
            return ifName;
        }


        for (InterfaceType type : InterfaceType.values()) {
            // The full-name check stops an already full name from being expanded again:
            // "Loopback0" starts with "Lo", so without it the name would become "Loopbackopback0".
            if (ifName.startsWith(type.shortName) && !ifName.startsWith(type.fullName)) {
                return ifName.replaceFirst(type.shortName, type.fullName);
            }
        }
        return ifName;
    }

    private enum InterfaceType {

        LOOPBACK("Loopback", "Lo"),
        ATM("ATM", "ATM"),
        BUNDLE_ETHER("Bundle-Ether", "BE"),
        CEM("CEM", "CEM"),
        GCC0("GCC0", "G0"),
        GCC1("GCC1", "G1"),
        GIGABIT_ETHERNET("GigabitEthernet", "Gi"),
        TEN_GIG_E("TenGigE", "Te"),
        MGMT_ETH("MgmtEth", "Mg"),
        PTP("PTP", "PTP"),
        HUNDRED_GIG_E("HundredGigE", "Hu"),
        NVE("nve", "nve"),
        TUNNEL_MTE("tunnel-mte", "tm"),
        TUNNEL_TE("tunnel-te", "tt"),
        TUNNEL_TP("tunnel-tp", "tp");

        /**
         * Each value is used as a regular expression by replaceFirst and also as a plain prefix.
         */
        final String fullName;
        final String shortName;

        InterfaceType(String fullName, String shortName) {
            this.fullName = fullName;
            this.shortName = shortName;
        }
    }
}
