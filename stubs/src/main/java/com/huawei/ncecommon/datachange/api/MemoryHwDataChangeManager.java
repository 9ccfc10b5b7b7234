// Stand-in for the platform's data-change manager: keeps the registrations; the host side publishes
// a change event to the listeners registered for that datastore at or above the changed path.
package com.huawei.ncecommon.datachange.api;

import com.huawei.ncecommon.datachange.model.HwDataChangeEvent;
import com.huawei.ncecommon.datachange.model.HwDataChangeListenerParam;
import com.huawei.ncecommon.datachange.model.HwLogicalDataStoreType;

import java.util.LinkedHashMap;
import java.util.Map;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;

public class MemoryHwDataChangeManager implements IHwDataChangeManager {
    private final Map<IHwDataChangeListener, HwDataChangeListenerParam> registrations = new LinkedHashMap<>();

    @Override
    public void registerDataChangeListener(HwDataChangeListenerParam param, IHwDataChangeListener listener) {
        registrations.put(listener, param);
    }

    public Map<IHwDataChangeListener, HwDataChangeListenerParam> getRegistrations() {
        return registrations;
    }

    public void publish(HwLogicalDataStoreType type, YangInstanceIdentifier path, HwDataChangeEvent event) {
        registrations.forEach((listener, param) -> {
            if (param.getHwLogicalDataStoreType() == type && param.getPath().contains(path)) {
                listener.onEvent(event);
            }
        });
    }
}
