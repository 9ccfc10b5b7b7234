/*
 * Reads OSPF process state from a device's operational datastore and reports it in the same
 * NeIsisOspfInfo shape used for IS-IS. The base queryConfiguration reads the path from genPath and
 * passes the result to transfData. That method emits one entry per process, holding the process
 * name. The network field carries the router id taken from the default VRF's protocol summary, not
 * an IS-IS system ID.
 */
package com.huawei.nceip.cisco.ncs6000.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.Ospf;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.ipv4.ospf.oper.rev170501.ospf.Processes;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.NeIsisOspfInfoBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.ne.isis.ospf.info.Instance;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.ne.isis.ospf.info.InstanceBuilder;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Query OSPF Info Service
 *
 */
public class QueryOspfInfoService extends AbstractNeQueryConfigService {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3453422245667L;

    /**
     * DEFAULT_ARRAY_SIZE
     */
    private static final int DEFAULT_ARRAY_SIZE = 8;

    /**
     * LOGGER Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryOspfInfoService.class);

    @Override
    protected InstanceIdentifier<? extends DataObject> genPath(String neID, Map<String, Serializable> context) {
        return InstanceIdentifier.create(Ospf.class).child(Processes.class);
    }

    @Override
    protected DataObject transfData(DataObject dataObject, String neID, Map<String, Serializable> context) {
        NeIsisOspfInfoBuilder neIsisOspfInfoBuilder = new NeIsisOspfInfoBuilder();
        // A non-null object of another type makes this cast throw ClassCastException.
        Processes processes = (Processes) dataObject;

        // Eight is only the starting capacity; more processes simply grow the list.
        List<Instance> nbiInstances = new ArrayList<>(DEFAULT_ARRAY_SIZE);
        if (processes != null) {
            for (org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.
                ipv4.ospf.oper.rev170501
                .ospf.processes.Process process : processes.getProcess()) {
                InstanceBuilder nbiInstance = new InstanceBuilder();
                nbiInstance.setInstanceName(process.getProcessName().getValue());
                // Any level of the default-VRF chain may be absent. If any of them is null, or the
                // router id itself is null, the entry keeps only its name.
                if ((null != process.getDefaultVrf()) && (null != process.getDefaultVrf().getProcessInformation())
                    && (null != process.getDefaultVrf().getProcessInformation().getProtocolSummary())
                    && (null != process.getDefaultVrf().getProcessInformation().getProtocolSummary()
                        .getProtocolRouterId())) {
                    nbiInstance.setNetWork(
                        process.getDefaultVrf().getProcessInformation().getProtocolSummary().getProtocolRouterId()
                            .getValue());
                }
                // Each process is added in the order returned, with or without a router id.
                nbiInstances.add(nbiInstance.build());
            }
        } else {
            // The missing read is only logged. The method still returns a result with an empty
            // instance list rather than failing.
            LOGGER.error("Query Ospf Info Service transfData processes is null");
        }

        neIsisOspfInfoBuilder.setInstance(nbiInstances);
        return neIsisOspfInfoBuilder.build();
    }

    @Override
    protected LogicalDatastoreType getLogicalDatastoreType() {
        // Read from OPERATIONAL, matching the oper model of the path, whereas the IS-IS and
        // router-id services read CONFIGURATION.
        return LogicalDatastoreType.OPERATIONAL;
    }
}
