// Stand-in for the openem QoS ACL service: keeps ACLs in the stand-in network (PathKeyItems).
package com.huawei.nceip.openem.common.business.service.qos.acl;

import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.PathKeyItems;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.util.List;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.Acl;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.AclBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.acl.AclRule;

public class AclService {
    public void createAcl(List<Acl> acls, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.putAll(keys, acls, acl -> PathKeyItems.key("acl", acl.getAclName(), acl.getAclType()));
    }

    public void deleteAcl(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, key(keys));
    }

    public void deleteAclRule(PathKeyEntity keys) throws RestconfException {
        Acl acl = getAcl(keys);
        PathKeyItems.put(keys, key(keys), new AclBuilder(acl).setAclRule(PathKeyItems.without(acl.getAclRule(),
                AclRule::getRuleIndex, keys.getRuleIndex(), key(keys) + "/acl-rule")).build());
    }

    public void modifyAcl(Acl acl, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.replace(keys, key(keys), acl);
    }

    public Acl getAcl(PathKeyEntity keys) throws RestconfException {
        return PathKeyItems.get(keys, key(keys));
    }

    private static String key(PathKeyEntity keys) {
        return PathKeyItems.key("acl", keys.getAclName(), keys.getAclType());
    }
}
