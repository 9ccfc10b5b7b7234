// Stand-in for the SIA library's environment settings, read from system properties.
package com.huawei.cloudsop.common.tokenhelper.util.env;

public final class SysEnvironment {
    private SysEnvironment() {
    }

    /** Folder holding auth/right.json and auth/policy.json: sia.auth.config.path (default "."). */
    public static String getAuthConfigPath() {
        return System.getProperty("sia.auth.config.path", ".");
    }

    /** SIA auth on or off: sia.auth.enabled (default true). */
    public static boolean isEnableSIAAuth() {
        return Boolean.parseBoolean(System.getProperty("sia.auth.enabled", "true"));
    }

    /** The x-access-token the SIA check accepts: sia.access.token (unset: none is accepted). */
    public static String getAcceptedToken() {
        return System.getProperty("sia.access.token");
    }
}
