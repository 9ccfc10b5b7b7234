// Stand-in for the platform's data-change manager.
package com.huawei.ncecommon.datachange.api;

import com.huawei.ncecommon.datachange.model.HwDataChangeListenerParam;

public interface IHwDataChangeManager {
    void registerDataChangeListener(HwDataChangeListenerParam param, IHwDataChangeListener listener);
}
