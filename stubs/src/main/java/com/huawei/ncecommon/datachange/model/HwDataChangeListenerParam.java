// Stand-in for the platform's data-change registration: datastore, path and module of a listener.
package com.huawei.ncecommon.datachange.model;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;

public class HwDataChangeListenerParam {
    private HwLogicalDataStoreType hwLogicalDataStoreType;

    private YangInstanceIdentifier path;

    private String moduleName;

    public static HwDataChangeListenerParamBuilder builder() {
        return new HwDataChangeListenerParamBuilder();
    }

    public HwLogicalDataStoreType getHwLogicalDataStoreType() {
        return hwLogicalDataStoreType;
    }

    public YangInstanceIdentifier getPath() {
        return path;
    }

    public String getModuleName() {
        return moduleName;
    }

    public static class HwDataChangeListenerParamBuilder {
        private final HwDataChangeListenerParam param = new HwDataChangeListenerParam();

        public HwDataChangeListenerParamBuilder hwLogicalDataStoreType(HwLogicalDataStoreType type) {
            param.hwLogicalDataStoreType = type;
            return this;
        }

        public HwDataChangeListenerParamBuilder path(YangInstanceIdentifier path) {
            param.path = path;
            return this;
        }

        public HwDataChangeListenerParamBuilder moduleName(String moduleName) {
            param.moduleName = moduleName;
            return this;
        }

        public HwDataChangeListenerParam build() {
            return param;
        }
    }
}
