/*
 * Reads the BGP global config of one device and reshapes it into a NeRouteridInfo result. The base
 * queryConfiguration first calls genPath. It then reads that path from the datastore named by
 * getLogicalDatastoreType through the config data broker. Finally it passes the read object and
 * the device id to transfData.
 */
package com.huawei.nceip.cisco.ncs6000.query;

import com.huawei.nceip.openem.common.common.util.JsonUtil;
import com.huawei.nceip.openem.common.common.util.StringUtil;

import java.io.Serializable;
import java.util.Map;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.openconfig.net.yang.bgp.rev160621.Bgp;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.openconfig.net.yang.bgp.rev160621.bgp.Global;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.openconfig.net.yang.bgp.rev160621.bgp.global.base.Config;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.NeRouteridInfoBuilder;
import org.opendaylight.yang.gen.v1.urn.ietf.params.xml.ns.yang.ietf.yang.types.rev130715.Uuid;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Query Default GlobalRouterID Service
 *
 */
public class QueryDefaultGlobalRouterID extends AbstractNeQueryConfigService {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3262667242157865L;

    /**
     * LOGGER Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryDefaultGlobalRouterID.class);

    @Override
    protected InstanceIdentifier<? extends DataObject> genPath(String neID, Map<String, Serializable> context) {
        // The path is fixed, and neither the device id nor the context is used here. The device is
        // chosen by the base read, which receives neID separately.
        return InstanceIdentifier.create(Bgp.class).child(Global.class).child(Config.class);
    }

    @Override
    protected DataObject transfData(DataObject dataObject, String neID, Map<String, Serializable> context) {
        NeRouteridInfoBuilder nerb = new NeRouteridInfoBuilder();
        // A non-null object of any type other than Config makes this cast throw
        // ClassCastException.
        Config global = (Config) dataObject;
        // The device id is set before the null check, so even an empty read yields a result
        // carrying just the device id.
        nerb.setDeviceId(new Uuid(neID));
        if (global != null) {
            // A router id whose value is empty is left unset rather than copied over.
            if ((null != global.getRouterId()) && StringUtil.isNotEmpty(global.getRouterId().getValue())) {
                nerb.setRouterId(global.getRouterId().getValue());
            }
            // The AS number is copied only when both the wrapper and its value are present.
            if ((null != global.getAs()) && (null != global.getAs().getValue())) {
                nerb.setAsNumber(global.getAs().getValue());
            }
        }
        LOGGER.info("global routerID result :{}", JsonUtil.toJson(nerb));
        return nerb.build();
    }

    @Override
    protected LogicalDatastoreType getLogicalDatastoreType() {
        return LogicalDatastoreType.CONFIGURATION;
    }

}
