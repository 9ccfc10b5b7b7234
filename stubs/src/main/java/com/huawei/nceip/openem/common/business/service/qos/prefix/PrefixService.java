// Stand-in for the openem QoS prefix service: keeps prefix sets in the stand-in network (PathKeyItems).
package com.huawei.nceip.openem.common.business.service.qos.prefix;

import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.PathKeyItems;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.util.List;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.prefix.Prefix;

public class PrefixService {
    public void createPrefixes(List<Prefix> prefixes, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.putAll(keys, prefixes, prefix -> PathKeyItems.key("prefix", prefix.getPrefixSetName()));
    }

    public void deletePrefix(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, key(keys));
    }

    public void modifyPrefix(Prefix prefix, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.replace(keys, key(keys), prefix);
    }

    public Prefix getPrefix(PathKeyEntity keys) throws RestconfException {
        return PathKeyItems.get(keys, key(keys));
    }

    private static String key(PathKeyEntity keys) {
        return PathKeyItems.key("prefix", keys.getPrefixSetName());
    }
}
