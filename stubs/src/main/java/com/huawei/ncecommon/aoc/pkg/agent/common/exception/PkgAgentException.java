// Stand-in for the package agent exception.
package com.huawei.ncecommon.aoc.pkg.agent.common.exception;

public class PkgAgentException extends Exception {
    private static final long serialVersionUID = 1L;
}
