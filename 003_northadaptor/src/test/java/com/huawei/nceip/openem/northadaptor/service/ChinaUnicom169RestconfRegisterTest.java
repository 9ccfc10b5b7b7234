/*
 * Drives the ACL, prefix, class, policy and interface-apply operations of the register under test
 * through create, rule delete, modify, get and delete against one NE that StandInNetwork creates
 * once for the class. Every path key is a RestconfContext built from ne(NE) and extended with the
 * list keys that name the target, such as acl-name and acl-type. Within a test the calls depend on
 * their order: each get checks what the earlier create, rule delete or modify left behind. The
 * failing request is checked through RestconfCalls.assertRecorded, which expects a
 * RestconfException and exactly one new call-chain entry.
 */
package com.huawei.nceip.openem.northadaptor.service;

import static com.huawei.nceip.openem.northadaptor.service.RestconfCalls.assertRecorded;
import static com.huawei.nceip.openem.northadaptor.service.RestconfCalls.ne;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.business.StandInNetwork;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._class.ClassBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._class._class.MatchRuleBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._interface.apply.InterfaceApply;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._interface.apply.InterfaceApplyBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._interface.apply._interface.apply.PolicyApply;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201._interface.apply._interface.apply.PolicyApplyBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.Acl;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.AclBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.acl.AclRuleBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.policy.PolicyBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.policy.policy.PolicyRuleBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.prefix.PrefixBuilder;

public class ChinaUnicom169RestconfRegisterTest {
    /**
     * Created once in createNe; all tests reuse this NE and give their objects separate names.
     */
    private static final String NE = "NE-169";

    /**
     * JUnit 4 builds a new test instance per test method, so each test gets its own register.
     */
    private final ChinaUnicom169RestconfRegister register = new ChinaUnicom169RestconfRegister();

    @BeforeClass
    public static void createNe() {
        StandInNetwork.createNe(NE);
    }

    @Test
    public void aclCreateGetRuleDeleteModifyDelete() throws ServiceException {
        // a1 starts with rules 5 and 6; a2 and a3 then go through the list overload in a single
        // call.
        register.createAcl(acl("a1", "5", "6"), ne(NE));
        register.createAcl(Arrays.asList(acl("a2"), acl("a3")), ne(NE));
        // acl-name and acl-type together key one ACL; acl() always sets type basic, so these keys
        // match what was created.
        RestconfContext a1 = ne(NE).with("acl-name", "a1").with("acl-type", "basic");
        RestconfContext a3 = ne(NE).with("acl-name", "a3").with("acl-type", "basic");
        // The ACL read back equals one built anew, with an empty rule list for a3.
        assertEquals(acl("a3"), register.getAcl(a3));
        register.deleteAclRule(a1.with("rule-index", "5"));
        // Deleting rule 5 leaves a1 holding only rule 6.
        assertEquals(acl("a1", "6"), register.getAcl(a1));
        // Modify replaces the rule list: afterwards a1 has rule 7 only, not 6 and 7.
        register.modifyAcl(acl("a1", "7"), a1);
        assertEquals(acl("a1", "7"), register.getAcl(a1));
        register.deleteAcl(a1);
        // After the delete, get of a1 fails with RestconfException rather than returning null.
        assertThrows(RestconfException.class, () -> register.getAcl(a1));
    }

    @Test
    public void pathKeyEntityHoldsEveryKeyOfThePath() {
        // The entity lists the keys in camel case and in path order: the three NE keys from ne()
        // first, then the ACL name, type and rule index.
        assertEquals("{\"deviceId\":\"DEV-1\",\"locNeType\":\"NCS6000\",\"neId\":\"NE-169\",\"aclName\":\"a1\","
                + "\"aclType\":\"basic\",\"ruleIndex\":\"5\"}", register.getPathKeyEntity(ne(NE).with("acl-name", "a1")
                .with("acl-type", "basic").with("rule-index", "5")).toString());
    }

    @Test
    public void prefixCreateModifyGetDelete() throws ServiceException {
        RestconfContext p1 = ne(NE).with("prefix-set-name", "p1");
        register.createPrefixes(new PrefixBuilder().setPrefixSetName("p1").build(), ne(NE));
        register.createPrefixes(Collections.singletonList(new PrefixBuilder().setPrefixSetName("p2").build()), ne(NE));
        register.modifyPrefix(new PrefixBuilder().setPrefixSetName("p1").build(), p1);
        assertEquals("p1", register.getPrefix(p1).getPrefixSetName());
        register.deletePrefix(p1);
        assertEquals("p2", register.getPrefix(ne(NE).with("prefix-set-name", "p2")).getPrefixSetName());
    }

    @Test
    public void classCreateRuleDeleteModifyGetDelete() throws ServiceException {
        RestconfContext c1 = ne(NE).with("class-name", "c1");
        register.createClassMap(new ClassBuilder().setClassName("c1").setMatchRule(Arrays.asList(
                new MatchRuleBuilder().setMatchId("1").build(), new MatchRuleBuilder().setMatchId("2").build()))
                .build(), ne(NE));
        // Deleting match 1 leaves only match 2, which is now at index 0.
        register.deleteClassRule(ne(NE).with("class-name", "c1").with("match-id", "1"));
        assertEquals("2", register.getClassMap(c1).getMatchRule().get(0).getMatchId());
        register.modifyClassMap(new ClassBuilder().setClassName("c1").build(), c1);
        // The class given to modify has no match rules and getMatchRule comes back null, so modify
        // replaces the whole class.
        assertNull(register.getClassMap(c1).getMatchRule());
        register.deleteClassMap(c1);
    }

    @Test
    public void policyCreateRuleDeleteModifyGetDelete() throws ServiceException {
        RestconfContext p1 = ne(NE).with("policy-name", "p1");
        register.createPolicyMap(Collections.singletonList(new PolicyBuilder().setPolicyName("p1").setPolicyRule(
                Collections.singletonList(new PolicyRuleBuilder().setClassName("c1").build())).build()), ne(NE));
        register.deletePolicyMapRule(ne(NE).with("policy-name", "p1").with("class-name", "c1"));
        // The policy was created with one rule; deleting it leaves an empty list, not null, unlike
        // the class built without rules above.
        assertEquals(Collections.emptyList(), register.getPolicyMap(p1).getPolicyRule());
        register.modifyPolicyMap(new PolicyBuilder().setPolicyName("p1").build(), p1);
        register.deletePolicyMap(p1);
    }

    @Test
    public void interfaceApplyCreateDeleteOneDirectionModifyGetDelete() throws ServiceException {
        RestconfContext ge = ne(NE).with("interface-name", "GE0/0/1");
        register.createIfApply(new InterfaceApplyBuilder().setInterfaceName("GE0/0/1").setPolicyApply(Arrays.asList(
                apply("inbound"), apply("outbound"))).build(), ne(NE));
        // One apply entry is keyed by interface, policy name and direction; only the inbound entry
        // is deleted.
        register.deleteIfPolicyApply(ne(NE).with("interface-name", "GE0/0/1").with("policy-name", "p1")
                .with("direction", "inbound"));
        assertEquals(Collections.singletonList(apply("outbound")), register.getIfApply(ge).getPolicyApply());
        InterfaceApply plain = new InterfaceApplyBuilder().setInterfaceName("GE0/0/1").build();
        register.modifyIfApply(plain, ge);
        // Modifying with no policy applies replaces the whole entry, so get returns one equal to
        // plain.
        assertEquals(plain, register.getIfApply(ge));
        register.deleteIfApply(ge);
    }

    @Test
    public void ruleDeleteInAnAbsentClassIsRecorded() {
        // Class c9 is never created, so the rule delete fails; the recorded path holds the classes
        // container, class c9 and match 1, and the reason names class/c9.
        assertRecorded(() -> register.deleteClassRule(ne(NE).with("class-name", "c9").with("match-id", "1")),
                NE + "/huawei-nmsbi-qos:classes/class/c9/match-rule/1", "DELETE", "class/c9");
    }

    /**
     * Builds a basic ACL with one rule per given index, in the given order; with no indexes the
     * rule list is empty.
     */
    private static Acl acl(String name, String... rules) {
        return new AclBuilder().setAclName(name).setAclType("basic").setAclRule(Arrays.stream(rules)
                .map(rule -> new AclRuleBuilder().setRuleIndex(rule).build()).collect(Collectors.toList())).build();
    }

    /**
     * Every apply uses policy p1, so only the direction tells two entries apart.
     */
    private static PolicyApply apply(String direction) {
        return new PolicyApplyBuilder().setPolicyName("p1").setDirection(direction).build();
    }
}
