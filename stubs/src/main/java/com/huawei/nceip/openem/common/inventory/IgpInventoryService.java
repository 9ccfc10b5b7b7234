// Stand-in for the openem IGP inventory: asks the NE's driver for its ISIS and OSPF instances
// through the ECS and answers what the driver computed.
package com.huawei.nceip.openem.common.inventory;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryIgpInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryIgpOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryIgpOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.NeIsisOspfInfo;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.get.inventory.igp.output.IgpInstance;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.get.inventory.igp.output.IgpInstanceBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class IgpInventoryService {
    public Future<RpcResult<GetInventoryIgpOutput>> getInventoryIgp(GetInventoryIgpInput input) {
        List<IgpInstance> instances = new ArrayList<>();
        boolean ok = addInstances(input, "isis", instances) | addInstances(input, "ospf", instances);
        return StandInRpc.answer(ok,
            info -> new GetInventoryIgpOutputBuilder().setReturnInfo(info).setIgpInstance(instances).build());
    }

    private static boolean addInstances(GetInventoryIgpInput input, String protocol, List<IgpInstance> instances) {
        NeIsisOspfInfo igp = (NeIsisOspfInfo) StandInRpc.ecsQuery(input, protocol, Collections.emptyMap());
        if (igp != null) {
            igp.getInstance().forEach(instance -> instances.add(new IgpInstanceBuilder().setProtocol(protocol)
                .setInstanceName(instance.getInstanceName()).setNetWork(instance.getNetWork()).build()));
        }
        return igp != null;
    }
}
