// Stand-in for the platform ECS device-data broker interface: reads a path of an NE's datastore.
package com.huawei.controller.ecsconfig.api;

import com.huawei.ncecommon.exceptionconvert.exception.BaseException;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;

public interface IEcsConfigDataBroker {
    DataObject read(String neId, LogicalDatastoreType type, InstanceIdentifier<? extends DataObject> path,
        long timeout) throws BaseException;
}
