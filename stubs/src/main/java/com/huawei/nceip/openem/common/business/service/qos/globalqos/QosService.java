// Stand-in for the openem global QoS service: keeps each NE's global QoS in the stand-in network
// (PathKeyItems).
package com.huawei.nceip.openem.common.business.service.qos.globalqos;

import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.PathKeyItems;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.global.qos.rev200110.qos.group.Qos;

public class QosService {
    private static final String QOS = "global-qos";

    public void createQos(Qos qos, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.put(keys, QOS, qos);
    }

    public void updateQos(Qos qos, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.replace(keys, QOS, qos);
    }

    public void deleteQos(Qos qos, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, QOS);
    }

    public Qos getQos(PathKeyEntity keys) throws RestconfException {
        return PathKeyItems.get(keys, QOS);
    }
}
