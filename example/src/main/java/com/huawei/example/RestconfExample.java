package com.huawei.example;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.nceip.openem.northadaptor.service.ChinaUnicom169RestconfRegister;

import java.util.Collections;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.AclBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.qos.rev180201.acl.acl.AclRuleBuilder;

/**
 * 003 RESTCONF: does the host RESTCONF layer's part for one ACL of the example's NE - calls the register
 * methods bound to POST .../huawei-nmsbi-qos:acls and GET .../acls/acl/{acl-name}/{acl-type} with a
 * RestconfContext holding the path keys, and prints what the stand-in store answers.
 */
public final class RestconfExample {
    private RestconfExample() {
    }

    public static void callRestconf() throws ServiceException {
        RestconfContext context = new RestconfContext().with("device-id", "DEV-1").with("loc-ne-type", "NCS6000")
                .with("ne-id", Ncs6000Example.NE_ID).with("acl-name", "acl-voice").with("acl-type", "advanced");
        ChinaUnicom169RestconfRegister register = new ChinaUnicom169RestconfRegister();
        register.createAcl(new AclBuilder().setAclName("acl-voice").setAclType("advanced")
                .setAclRule(Collections.singletonList(new AclRuleBuilder().setRuleIndex("5").build())).build(),
                context);
        System.out.println("GET " + context + " -> " + register.getAcl(context));
    }
}
