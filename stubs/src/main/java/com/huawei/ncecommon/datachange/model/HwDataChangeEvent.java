// Stand-in for the platform's data-change event: the created and the updated nodes by path.
package com.huawei.ncecommon.datachange.model;

import java.util.Map;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.api.schema.NormalizedNode;

public class HwDataChangeEvent {
    private final Map<YangInstanceIdentifier, NormalizedNode<?, ?>> createDatas;

    private final Map<YangInstanceIdentifier, NormalizedNode<?, ?>> updateDatas;

    public HwDataChangeEvent(Map<YangInstanceIdentifier, NormalizedNode<?, ?>> createDatas,
        Map<YangInstanceIdentifier, NormalizedNode<?, ?>> updateDatas) {
        this.createDatas = createDatas;
        this.updateDatas = updateDatas;
    }

    public Map<YangInstanceIdentifier, NormalizedNode<?, ?>> getCreateDatas() {
        return createDatas;
    }

    public Map<YangInstanceIdentifier, NormalizedNode<?, ?>> getUpdateDatas() {
        return updateDatas;
    }
}
