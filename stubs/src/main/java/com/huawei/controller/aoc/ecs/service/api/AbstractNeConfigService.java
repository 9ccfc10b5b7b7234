// Stand-in for the platform ECS driver-service base: a driver answers a query on one NE.
package com.huawei.controller.aoc.ecs.service.api;

import com.huawei.controller.aoc.ecs.service.cfg.AocEcsNeQuery;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;

import java.io.Serializable;

import org.opendaylight.yangtools.yang.binding.DataObject;

public abstract class AbstractNeConfigService implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract DataObject queryConfiguration(AocEcsNeQuery<?> aocEcsNeQuery) throws BaseException;
}
