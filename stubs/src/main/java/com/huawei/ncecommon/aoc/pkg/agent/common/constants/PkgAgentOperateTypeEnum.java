// Stand-in for the package agent's package states.
package com.huawei.ncecommon.aoc.pkg.agent.common.constants;

public enum PkgAgentOperateTypeEnum {
    POST_ACTIVE
}
