// Stand-in for the package agent service that lists the installed packages (the host gives the list).
package com.huawei.ncecommon.aoc.component.pkg.agent.api;

import com.huawei.ncecommon.aoc.pkg.agent.common.entity.PkgAgentBaseInfoEntity;
import com.huawei.ncecommon.aoc.pkg.agent.common.exception.PkgAgentException;

import java.util.List;

public interface PkgAgentBaseInfoService {
    List<PkgAgentBaseInfoEntity> queryAllPkgList() throws PkgAgentException;
}
