// Stand-in for the openem QoS class-map service: keeps classes in the stand-in network (PathKeyItems).
package com.huawei.nceip.openem.common.business.service.qos.classmap;

import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.PathKeyItems;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.util.List;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._class.Class;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._class.ClassBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._class._class.MatchRule;

public class ClassMapService {
    public void createClassMap(List<Class> classMaps, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.putAll(keys, classMaps, classMap -> PathKeyItems.key("class", classMap.getClassName()));
    }

    public void deleteClassMap(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, key(keys));
    }

    public void deleteClassRule(PathKeyEntity keys) throws RestconfException {
        Class classMap = getClassMap(keys);
        PathKeyItems.put(keys, key(keys), new ClassBuilder(classMap).setMatchRule(PathKeyItems.without(
                classMap.getMatchRule(), MatchRule::getMatchId, keys.getMatchId(), key(keys) + "/match-rule")).build());
    }

    public void modifyClassMap(Class classMap, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.replace(keys, key(keys), classMap);
    }

    public Class getClassMap(PathKeyEntity keys) throws RestconfException {
        return PathKeyItems.get(keys, key(keys));
    }

    private static String key(PathKeyEntity keys) {
        return PathKeyItems.key("class", keys.getClassName());
    }
}
