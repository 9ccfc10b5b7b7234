// Stand-in for the openem QoS policy-map service: keeps policies in the stand-in network (PathKeyItems).
package com.huawei.nceip.openem.common.business.service.qos.policymap;

import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.PathKeyItems;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.util.List;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.policy.Policy;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.policy.PolicyBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.policy.policy.PolicyRule;

public class PolicyMapService {
    public void createPolicyMap(List<Policy> policies, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.putAll(keys, policies, policy -> PathKeyItems.key("policy", policy.getPolicyName()));
    }

    public void deletePolicyMap(PathKeyEntity keys) throws RestconfException {
        PathKeyItems.remove(keys, key(keys));
    }

    public void deletePolicyMapRule(PathKeyEntity keys) throws RestconfException {
        Policy policy = getPolicyMap(keys);
        PathKeyItems.put(keys, key(keys), new PolicyBuilder(policy).setPolicyRule(PathKeyItems.without(
                policy.getPolicyRule(), PolicyRule::getClassName, keys.getClassName(), key(keys) + "/policy-rule"))
                .build());
    }

    public void modifyPolicyMap(Policy policy, PathKeyEntity keys) throws RestconfException {
        PathKeyItems.replace(keys, key(keys), policy);
    }

    public Policy getPolicyMap(PathKeyEntity keys) throws RestconfException {
        return PathKeyItems.get(keys, key(keys));
    }

    private static String key(PathKeyEntity keys) {
        return PathKeyItems.key("policy", keys.getPolicyName());
    }
}
