/*
 * Implements the generated ICMP test RPC interface. Each startPingTracert call creates a new
 * StartIcmpPingTracertService and returns its future as is. The class is also marked as a Spring
 * component, while the activator registers its own instance created with new.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.nceip.openem.common.business.service.icmp.StartIcmpPingTracertService;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.icmp.test.rev200217.HuaweiIcmpTestService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.icmp.test.rev200217.StartPingTracertInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.icmp.test.rev200217.StartPingTracertOutput;
import org.opendaylight.yangtools.yang.common.RpcResult;
import org.springframework.stereotype.Component;

/**
 * HuaweiIcmpTestServiceImpl
 */
@Component
public class HuaweiIcmpTestServiceImpl implements HuaweiIcmpTestService {

    @Override
    public Future<RpcResult<StartPingTracertOutput>> startPingTracert(StartPingTracertInput input) {
        return new StartIcmpPingTracertService().startPingTracert(input);
    }
}
