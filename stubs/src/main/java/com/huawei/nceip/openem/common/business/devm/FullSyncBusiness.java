// Stand-in for the openem NE full-sync service: answers on stored NEs only.
package com.huawei.nceip.openem.common.business.devm;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetSyncFeaturesInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetSyncFeaturesOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetSyncFeaturesOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SyncNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SyncNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SyncNeOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class FullSyncBusiness {
    public Future<RpcResult<SyncNeOutput>> sync(SyncNeInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new SyncNeOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<GetSyncFeaturesOutput>> getSyncFeatures(GetSyncFeaturesInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new GetSyncFeaturesOutputBuilder().setReturnInfo(info).build());
    }
}
