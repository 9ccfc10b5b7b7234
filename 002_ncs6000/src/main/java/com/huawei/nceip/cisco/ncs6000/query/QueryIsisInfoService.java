/*
 * Reads the IS-IS instance list from a device's configuration datastore and turns it into an
 * NeIsisOspfInfo result with one entry per instance. The base queryConfiguration supplies the path
 * from genPath and hands the read result to transfData. Each entry carries the instance name and,
 * when found, the system ID parsed from the instance's first NET.
 */
package com.huawei.nceip.cisco.ncs6000.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.Isis;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.clns.isis.cfg.rev171120.isis.Instances;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.NeIsisOspfInfoBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.ne.isis.ospf.info.Instance;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.ne.isis.ospf.info.InstanceBuilder;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;

/**
 * Query ISIS Info Service
 *
 */
public class QueryIsisInfoService extends AbstractNeQueryConfigService {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -234345467344549L;

    /**
     * DEFAULT_ARRAY_SIZE
     */
    private static final int DEFAULT_ARRAY_SIZE = 8;

    @Override
    protected InstanceIdentifier<? extends DataObject> genPath(String neID, Map<String, Serializable> context) {
        return InstanceIdentifier.create(Isis.class).child(Instances.class);
    }

    @Override
    protected DataObject transfData(DataObject dataObject, String neID, Map<String, Serializable> context) {
        NeIsisOspfInfoBuilder neIsisOspfInfoBuilder = new NeIsisOspfInfoBuilder();
        Instances instances = (Instances) dataObject;
        // Eight is only the initial capacity; the list grows as needed for more instances.
        List<Instance> nbiInstances = new ArrayList<>(DEFAULT_ARRAY_SIZE);
        // A null read gives a result with an empty instance list, not a null one.
        if (instances != null) {
            for (org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.
                clns.isis.cfg.rev171120
                .isis.instances.Instance instance : instances.getInstance()) {
                final InstanceBuilder nbiInstance = new InstanceBuilder();
                nbiInstance.setInstanceName(instance.getInstanceName().getValue());
                // Only the first NET is examined, so any further NETs of the same instance are
                // ignored.
                if ((null != instance.getNets())
                    && (null != instance.getNets().getNet())
                    && !instance.getNets().getNet().isEmpty()) {
                    String netName = instance.getNets().getNet().get(0).getNetName().getValue();
                    // Takes the three 4-digit hexadecimal groups (the system ID) before the final
                    // number. For "49.0001.1921.6800.1001.00" the result is "1921.6800.1001".
                    String regex = "([0-9A-Fa-f]{4}\\.[0-9A-Fa-f]{4}\\.[0-9A-Fa-f]{4})\\.\\d+$";
                    Pattern p = Pattern.compile(regex);
                    Matcher m = p.matcher(netName);
                    // Lowercase hex matches too, so "49.0001.abcd.ef01.2345.00" gives
                    // "abcd.ef01.2345". A string without three four-digit hex groups followed by a
                    // final numeric group does not match, and the instance is still added with no
                    // network set.
                    if (m.find()) {
                        nbiInstance.setNetWork(m.group(1));
                    }
                }
                // Every instance is added in the order returned by the read, whether or not a
                // network was found.
                nbiInstances.add(nbiInstance.build());
            }
        }
        neIsisOspfInfoBuilder.setInstance(nbiInstances);
        return neIsisOspfInfoBuilder.build();
    }

    @Override
    protected LogicalDatastoreType getLogicalDatastoreType() {
        // Read from CONFIGURATION, matching the cfg model of the path; the OSPF service reads
        // OPERATIONAL instead.
        return LogicalDatastoreType.CONFIGURATION;
    }
}
