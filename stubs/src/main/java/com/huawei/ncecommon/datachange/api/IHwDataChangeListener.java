// Stand-in for the platform's data-change listener.
package com.huawei.ncecommon.datachange.api;

import com.huawei.ncecommon.datachange.model.HwDataChangeEvent;

public interface IHwDataChangeListener {
    void onEvent(HwDataChangeEvent hwDataChangeEvent);
}
