/*
 * Exposes RESTCONF endpoints for QoS configuration on a network element: ACLs and their rules,
 * prefix sets, traffic classes and their match rules, policies and their rules, and per-interface
 * policy applications. Every handler follows the same path. It logs the request, builds a
 * PathKeyEntity from the request context through the superclass, fetches the matching service from
 * the ServcieManager singleton, and delegates to it. When the service throws a RestconfException,
 * the handler records call-chain info under BASE plus its own path template and HTTP method, then
 * rethrows the same exception. POST handlers first pass the request body through oneToList, so a
 * single object and a list reach the service in the same form.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.enterprise.controller.configmanager.api.Context;
import com.huawei.enterprise.controller.configmanager.api.HttpDelete;
import com.huawei.enterprise.controller.configmanager.api.HttpGet;
import com.huawei.enterprise.controller.configmanager.api.HttpPost;
import com.huawei.enterprise.controller.configmanager.api.HttpPut;
import com.huawei.enterprise.controller.configmanager.api.Identifier;
import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.service.ServcieManager;
import com.huawei.nceip.openem.common.business.service.qos.acl.AclService;
import com.huawei.nceip.openem.common.business.service.qos.classmap.ClassMapService;
import com.huawei.nceip.openem.common.business.service.qos.ifapply.IfApplyService;
import com.huawei.nceip.openem.common.business.service.qos.policymap.PolicyMapService;
import com.huawei.nceip.openem.common.business.service.qos.prefix.PrefixService;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.util.ArrayList;
import java.util.List;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._class.Class;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._interface.apply.InterfaceApply;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.Acl;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.policy.Policy;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.prefix.Prefix;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every method-level template starts at the {device-id} segment. The class holds no mutable state:
 * only the logger and path constants are fields, so handlers share nothing between requests.
 */
@Identifier("/huawei-nmsbi-nes:nes/ne")
public class ChinaUnicom169RestconfRegister extends AbstractRestconfRegister {

    private static final Logger LOGGER = LoggerFactory.getLogger(ChinaUnicom169RestconfRegister.class);
    /**
     * BASE is used only as a prefix when reporting errors to addCallChainInfo. For example, BASE +
     * ACLS gives
     * "/restconf/data/huawei-nmsbi-nes:nes/ne/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:acls".
     * The braces stay literal, so the reported path is the template, and the concrete key values
     * travel separately in the context argument.
     */
    private static final String BASE = "/restconf/data/huawei-nmsbi-nes:nes/ne";

    /**
     * Container-level templates such as this one are bound only to POST handlers, which accept the
     * body as one entry or a list. Item-level templates below carry the list keys and serve PUT,
     * GET and DELETE on a single entry.
     */
    private static final String ACLS = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:acls";
    /**
     * An ACL entry is keyed by two segments in this order, name then type. One template is shared
     * by deleteAcl, modifyAcl and getAcl, and the HTTP method annotation picks the handler.
     */
    private static final String ACL = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:acls/acl/{acl-name}/{acl-type}";
    /**
     * Extends the ACL item path with a rule index. Only deleteAclRule is bound here, so rules are
     * removed individually but created or changed through the parent ACL.
     */
    private static final String ACL_RULE =
            "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:acls/acl/{acl-name}/{acl-type}/acl-rule/{rule-index}";

    private static final String PREFIXES = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:prefixes";
    /**
     * A prefix set has a single key, prefix-set-name. This template is shared by the delete,
     * modify and get handlers for prefixes.
     */
    private static final String PREFIX = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:prefixes/prefix/{prefix-set-name}";

    private static final String CLASSES = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:classes";
    private static final String CLASS = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:classes/class/{class-name}";
    /**
     * A class match rule is addressed by class name plus match-id. As with ACL rules, only a
     * DELETE handler is bound at this depth.
     */
    private static final String CLASS_RULE =
            "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:classes/class/{class-name}/match-rule/{match-id}";

    private static final String POLICIES = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:policies";
    private static final String POLICY = "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:policies/policy/{policy-name}";
    /**
     * A policy rule is keyed by a class-name segment, not by an index as ACL and class rules are.
     */
    private static final String POLICY_RULE =
            "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:policies/policy/{policy-name}/policy-rule/{class-name}";

    private static final String IFS_APPLY =
            "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:interfaces-apply";
    private static final String IF_APPLY =
            "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:interfaces-apply/interface-apply/{interface-name}";
    /**
     * This path has the most keys: interface name, policy name and direction. deleteIfPolicyApply
     * uses it to remove one policy application from an interface without deleting the whole
     * interface entry.
     */
    private static final String IF_POLICY_APPLY =
            "/{device-id}/{loc-ne-type}/{ne-id}/huawei-nmsbi-qos:interfaces-apply/interface-apply/{interface-name}/policy-apply/{policy-name}/{direction}";

    /**
     * Handles POST on the ACL container. The body is typed Object because it may arrive as one ACL
     * or a list of them. oneToList turns it into a list before AclService.createAcl sees it.
     */
    @Identifier(ACLS)
    @HttpPost
    public void createAcl(Object acls, @Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf createAcl acl:{}, context:{}", acls, context);
        // The cast is unchecked. Element types are not verified here, so a wrong element type
        // would only show up where the service reads the list.
        List<Acl> aclList = (List<Acl>) oneToList(acls);
        // Path keys are resolved before the try block. If getPathKeyEntity throws, call-chain info
        // is not added; only failures inside the service call are reported that way.
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(AclService.class).createAcl(aclList, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + ACLS, "POST", context, e);
            // The original exception is rethrown after it is recorded, so the framework still
            // builds the error response. Adding call-chain info does not swallow the failure.
            throw e;
        }
    }

    /**
     * Removes a whole ACL identified by name and type. The reported method string "DELETE" must
     * match the annotation, so the error trace names the operation that was actually attempted.
     */
    @Identifier(ACL)
    @HttpDelete
    public void deleteAcl(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deleteAcl context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(AclService.class).deleteAcl(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + ACL, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Deletes a single rule inside an ACL. The PathKeyEntity carries the rule index as well as the
     * ACL keys, and the service uses it to find the rule.
     */
    @Identifier(ACL_RULE)
    @HttpDelete
    public void deleteAclRule(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deleteAclRule context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(AclService.class).deleteAclRule(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + ACL_RULE, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Replaces one ACL at its item path with the body. Unlike POST, the body is bound as a typed
     * Acl and is not wrapped into a list.
     */
    @Identifier(ACL)
    @HttpPut
    public void modifyAcl(Acl acl, @Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf modifyAcl acl:{}, context:{}", acl, context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(AclService.class).modifyAcl(acl, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + ACL, "PUT", context, e);
            throw e;
        }
    }

    /**
     * Returns the service result unchanged. The return statement sits inside the try, so lookup
     * failures are reported with "GET" before they propagate.
     */
    @Identifier(ACL)
    @HttpGet
    public Acl getAcl(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf getAcl context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            return ServcieManager.getInstance().getService(AclService.class).getAcl(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + ACL, "GET", context, e);
            throw e;
        }
    }

    /**
     * Follows the same flow as createAcl for prefix sets. A single Prefix body becomes a
     * one-element list, and a list body is passed through as is.
     */
    @Identifier(PREFIXES)
    @HttpPost
    public void createPrefixes(Object prefixes, @Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf createPrefixes prefixes:{}, context:{}", prefixes, context);
        List<Prefix> prefixList = (List<Prefix>) oneToList(prefixes);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(PrefixService.class)
                    .createPrefixes(prefixList, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + PREFIXES, "POST", context, e);
            throw e;
        }
    }

    /**
     * Removes the prefix set named in the path, using PrefixService through the same
     * error-reporting wrapper.
     */
    @Identifier(PREFIX)
    @HttpDelete
    public void deletePrefix(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deletePrefix context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(PrefixService.class)
                    .deletePrefix(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + PREFIX, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Applies a full Prefix body at the item path. The path keys, not fields inside the body, tell
     * the service which entry to change.
     */
    @Identifier(PREFIX)
    @HttpPut
    public void modifyPrefix(Prefix prefix, @Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf modifyPrefix Prefix:{}, context:{}", prefix, context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(PrefixService.class)
                    .modifyPrefix(prefix, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + PREFIX, "PUT", context, e);
            throw e;
        }
    }

    /**
     * Reads one prefix set by name and returns it directly to the RESTCONF layer.
     */
    @Identifier(PREFIX)
    @HttpGet
    public Prefix getPrefix(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf getPrefix context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            return ServcieManager.getInstance().getService(PrefixService.class)
                    .getPrefix(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + PREFIX, "GET", context, e);
            throw e;
        }
    }

    /**
     * Creates traffic classes from a single Class or a list of them, normalized by oneToList
     * before ClassMapService is called.
     */
    @Identifier(CLASSES)
    @HttpPost
    public void createClassMap(Object classMaps, @Context RestconfContext context)
            throws ServiceException {
        LOGGER.info("QosRestconf createClassMap classMap:{}, context:{}", classMaps, context);
        // Class here is the generated QoS model type imported above, not java.lang.Class.
        List<Class> classList = (List<Class>) oneToList(classMaps);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(ClassMapService.class)
                    .createClassMap(classList, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + CLASSES, "POST", context, e);
            throw e;
        }
    }

    /**
     * Deletes an entire class entry. Rule-level deletion is handled separately by deleteClassRule
     * at the deeper CLASS_RULE path.
     */
    @Identifier(CLASS)
    @HttpDelete
    public void deleteClassMap(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deleteClassMap context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(ClassMapService.class)
                    .deleteClassMap(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + CLASS, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Replaces one class entry. Errors are recorded against the CLASS template with "PUT".
     */
    @Identifier(CLASS)
    @HttpPut
    public void modifyClassMap(Class classMap, @Context RestconfContext context)
            throws ServiceException {
        LOGGER.info("QosRestconf modifyClassMap classMap:{}, context:{}", classMap, context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(ClassMapService.class)
                    .modifyClassMap(classMap, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + CLASS, "PUT", context, e);
            throw e;
        }
    }

    /**
     * Removes a single match rule. The PathKeyEntity built from the context holds both class-name
     * and match-id.
     */
    @Identifier(CLASS_RULE)
    @HttpDelete
    public void deleteClassRule(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deleteClassRule context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(ClassMapService.class)
                    .deleteClassRule(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + CLASS_RULE, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Returns the class entry as produced by ClassMapService, with no further processing here.
     */
    @Identifier(CLASS)
    @HttpGet
    public Class getClassMap(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf getClassMap context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            return ServcieManager.getInstance().getService(ClassMapService.class)
                    .getClassMap(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + CLASS, "GET", context, e);
            throw e;
        }
    }

    /**
     * Creates policies from one Policy or a list of them, using the same normalize, resolve keys,
     * then delegate order as the other POST handlers.
     */
    @Identifier(POLICIES)
    @HttpPost
    public void createPolicyMap(Object policies, @Context RestconfContext context)
            throws ServiceException {
        LOGGER.info("QosRestconf createPolicyMap policy:{}, context:{}", policies, context);
        List<Policy> policyList = (List<Policy>) oneToList(policies);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(PolicyMapService.class)
                    .createPolicyMap(policyList, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + POLICIES, "POST", context, e);
            throw e;
        }
    }

    /**
     * Deletes a full policy by name through PolicyMapService.
     */
    @Identifier(POLICY)
    @HttpDelete
    public void deletePolicyMap(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deletePolicyMap context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(PolicyMapService.class)
                    .deletePolicyMap(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + POLICY, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Deletes one rule of a policy. The rule is located by the class-name key carried in the path.
     */
    @Identifier(POLICY_RULE)
    @HttpDelete
    public void deletePolicyMapRule(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deletePolicyMapRule context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(PolicyMapService.class)
                    .deletePolicyMapRule(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + POLICY_RULE, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Replaces one policy entry with the given body at the policy item path.
     */
    @Identifier(POLICY)
    @HttpPut
    public void modifyPolicyMap(Policy policy, @Context RestconfContext context)
            throws ServiceException {
        LOGGER.info("QosRestconf modifyPolicyMap policy:{}, context:{}", policy, context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(PolicyMapService.class)
                    .modifyPolicyMap(policy, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + POLICY, "PUT", context, e);
            throw e;
        }
    }

    /**
     * Reads one policy by name. A RestconfException from the service is tagged with the POLICY
     * template and "GET".
     */
    @Identifier(POLICY)
    @HttpGet
    public Policy getPolicyMap(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf getPolicyMap context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            return ServcieManager.getInstance().getService(PolicyMapService.class)
                    .getPolicyMap(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + POLICY, "GET", context, e);
            throw e;
        }
    }

    /**
     * Creates interface-apply entries. The body may be a single InterfaceApply or a list, and
     * oneToList makes it a list for IfApplyService.
     */
    @Identifier(IFS_APPLY)
    @HttpPost
    public void createIfApply(Object ifsApply, @Context RestconfContext context)
            throws ServiceException {
        LOGGER.info("QosRestconf createIfApply ifApply:{}, context:{}", ifsApply, context);
        List<InterfaceApply> interfaceApplyList = (List<InterfaceApply>) oneToList(ifsApply);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(IfApplyService.class)
                    .createIfApply(interfaceApplyList, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + IFS_APPLY, "POST", context, e);
            throw e;
        }
    }

    /**
     * Removes all settings applied to the named interface, unlike deleteIfPolicyApply, which
     * targets a single policy and direction.
     */
    @Identifier(IF_APPLY)
    @HttpDelete
    public void deleteIfApply(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deleteIfApply context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(IfApplyService.class)
                    .deleteIfApply(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + IF_APPLY, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Deletes one policy application. The three path keys (interface, policy, direction) are
     * passed to the service inside the PathKeyEntity.
     */
    @Identifier(IF_POLICY_APPLY)
    @HttpDelete
    public void deleteIfPolicyApply(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf deleteIfPolicyApply context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(IfApplyService.class)
                    .deleteIfPolicyApply(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + IF_POLICY_APPLY, "DELETE", context, e);
            throw e;
        }
    }

    /**
     * Replaces the interface-apply entry for the named interface with the typed body.
     */
    @Identifier(IF_APPLY)
    @HttpPut
    public void modifyIfApply(InterfaceApply ifApply, @Context RestconfContext context)
            throws ServiceException {
        LOGGER.info("QosRestconf modifyIfApply ifApply:{}, context:{}", ifApply, context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            ServcieManager.getInstance().getService(IfApplyService.class)
                    .modifyIfApply(ifApply, pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + IF_APPLY, "PUT", context, e);
            throw e;
        }
    }

    /**
     * Returns the interface-apply entry for the named interface as produced by IfApplyService.
     */
    @Identifier(IF_APPLY)
    @HttpGet
    public InterfaceApply getIfApply(@Context RestconfContext context) throws ServiceException {
        LOGGER.info("QosRestconf getIfApply context:{}", context);
        PathKeyEntity pathKeyEntity = super.getPathKeyEntity(context);
        try {
            return ServcieManager.getInstance().getService(IfApplyService.class)
                    .getIfApply(pathKeyEntity);
        } catch (RestconfException e) {
            super.addCallChainInfo(BASE + IF_APPLY, "GET", context, e);
            throw e;
        }
    }

    /**
     * Normalizes a POST body. Any List is returned as the same instance, and any other value,
     * including null, is wrapped in a new single-element ArrayList. For example, one Acl becomes a
     * list of size one, and a list of three Acls is returned unchanged with size three. The return
     * type is Object, so each caller casts to its own element type.
     */
    private <T> Object oneToList(T object) {
        Object obj;
        // The check matches any List implementation. Elements of a list are not inspected, so a
        // list body never gets an extra level of wrapping.
        if (object instanceof List) {
            obj = object;
        } else {
            List<T> tList = new ArrayList<>();
            tList.add(object);
            obj = tList;
        }
        return obj;
    }
}
