// Stand-in for the openem QoS interface-apply service: keeps the policies applied to interfaces in
// the stand-in network (PathKeyItems).
package com.huawei.nceip.openem.common.business.service.qos.ifapply;

import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.PathKeyItems;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.util.List;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._interface.apply.InterfaceApply;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._interface.apply.InterfaceApplyBuilder;

public class IfApplyService {
    public void createIfApply(List<InterfaceApply> ifsApply, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.putAll(keys, ifsApply, ifApply -> PathKeyItems.key("interface-apply", ifApply.getInterfaceName()));
    }

    public void deleteIfApply(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, key(keys));
    }

    public void deleteIfPolicyApply(PathKeyEntity keys) throws RestconfException {
        InterfaceApply ifApply = getIfApply(keys);
        PathKeyItems.put(keys, key(keys), new InterfaceApplyBuilder(ifApply).setPolicyApply(PathKeyItems.without(
                ifApply.getPolicyApply(), apply -> PathKeyItems.key(apply.getPolicyName(), apply.getDirection()),
                PathKeyItems.key(keys.getPolicyName(), keys.getDirection()), key(keys) + "/policy-apply")).build());
    }

    public void modifyIfApply(InterfaceApply ifApply, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.replace(keys, key(keys), ifApply);
    }

    public InterfaceApply getIfApply(PathKeyEntity keys) throws RestconfException {
        return PathKeyItems.get(keys, key(keys));
    }

    private static String key(PathKeyEntity keys) {
        return PathKeyItems.key("interface-apply", keys.getInterfaceName());
    }
}
