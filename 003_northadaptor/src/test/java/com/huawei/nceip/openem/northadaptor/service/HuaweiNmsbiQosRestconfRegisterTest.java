/*
 * Checks the register's global QoS operations on one NE. Create, update and get round-trip a Qos
 * value. After a delete, an update fails and must record one PUT on the global QoS path with
 * reason global-qos, checked through RestconfCalls.assertRecorded.
 */
package com.huawei.nceip.openem.northadaptor.service;

import static com.huawei.nceip.openem.northadaptor.service.RestconfCalls.assertRecorded;
import static com.huawei.nceip.openem.northadaptor.service.RestconfCalls.ne;
import static org.junit.Assert.assertEquals;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.nceip.openem.common.business.StandInNetwork;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.global.qos.rev200110.policies.PoliciesBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.global.qos.rev200110.qos.group.Qos;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.global.qos.rev200110.qos.group.QosBuilder;

public class HuaweiNmsbiQosRestconfRegisterTest {
    private static final String NE = "NE-QOS";

    private final HuaweiNmsbiQosRestconfRegister register = new HuaweiNmsbiQosRestconfRegister();

    @BeforeClass
    public static void createNe() {
        StandInNetwork.createNe(NE);
    }

    @Test
    public void createUpdateGet() throws ServiceException {
        register.createQos(new QosBuilder().build(), ne(NE));
        Qos qos = new QosBuilder().setPolicies(new PoliciesBuilder().build()).build();
        register.updateQos(qos, ne(NE));
        // get returns a Qos equal to the updated one, so update replaces the empty Qos set at
        // create.
        assertEquals(qos, register.getQos(ne(NE)));
    }

    @Test
    public void deleteThenUpdateOfTheAbsentQosIsRecorded() throws ServiceException {
        register.createQos(new QosBuilder().build(), ne(NE));
        // deleteQos takes a Policies value, yet after it the next update finds no QoS and fails,
        // so update does not recreate it.
        register.deleteQos(new PoliciesBuilder().build(), ne(NE));
        assertRecorded(() -> register.updateQos(new QosBuilder().build(), ne(NE)),
                NE + "/huawei-nmsbi-global-qos:qos", "PUT", "global-qos");
    }
}
