// Stand-in for the openem ICMP ping/tracert service: answers on stored NEs only.
package com.huawei.nceip.openem.common.business.service.icmp;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.icmp.test.rev200217.StartPingTracertInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.icmp.test.rev200217.StartPingTracertOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.icmp.test.rev200217.StartPingTracertOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class StartIcmpPingTracertService {
    public Future<RpcResult<StartPingTracertOutput>> startPingTracert(StartPingTracertInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new StartPingTracertOutputBuilder().setReturnInfo(info).build());
    }
}
