// Stand-in for the openem NE management service: stores NEs in the stand-in network, binds each
// to the driver its ne-type names, and answers on stored NEs only.
package com.huawei.nceip.openem.common.business.devm;

import com.huawei.controller.aoc.ecs.service.AocEcsDispatcher;
import com.huawei.nceip.openem.common.business.StandInNetwork;
import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.AllocNeServiceAutomationCpbInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.AllocNeServiceAutomationCpbOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.AllocNeServiceAutomationCpbOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.CreateNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.CreateNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.CreateNeOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.DeleteNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.DeleteNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.DeleteNeOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetEngineidInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetEngineidOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetEngineidOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeNetconfInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeNetconfOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeNetconfOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeNetconfInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeNetconfOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeNetconfOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeSnmpInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeSnmpOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeSnmpOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeTelnetInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeTelnetOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeTelnetOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class DeviceServiceBusiness {
    public Future<RpcResult<CreateNeOutput>> addDeviceImpl(CreateNeInput input) {
        boolean created = StandInNetwork.createNe(input.getNeId());
        if (created) {
            AocEcsDispatcher.bindNe(input.getNeId(), Objects.toString(input.getNeType(), ""));
            StandInRpc.save(input, input);
        }
        return StandInRpc.answer(created, info -> new CreateNeOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<DeleteNeOutput>> delDeviceImpl(DeleteNeInput input) {
        return StandInRpc.answer(StandInNetwork.deleteNe(input.getNeId()),
            info -> new DeleteNeOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<GetEngineidOutput>> getEngineid(GetEngineidInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new GetEngineidOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<QueryNeOutput>> queryNe(QueryNeInput input) {
        List<CreateNeInput> ne = StandInRpc.query(input, CreateNeInput.class);
        return StandInRpc.answer(!ne.isEmpty(), info -> new QueryNeOutputBuilder().setReturnInfo(info)
            .setNeType(ne.isEmpty() ? null : ne.get(0).getNeType()).build());
    }

    public Future<RpcResult<UpdateNeNetconfOutput>> updateNeNetconf(UpdateNeNetconfInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new UpdateNeNetconfOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<UpdateNeSnmpOutput>> updateNeSnmp(UpdateNeSnmpInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new UpdateNeSnmpOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<UpdateNeTelnetOutput>> updateNeTelnet(UpdateNeTelnetInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new UpdateNeTelnetOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<AllocNeServiceAutomationCpbOutput>> allocNeServiceAutomationCpb(
        AllocNeServiceAutomationCpbInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new AllocNeServiceAutomationCpbOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<QueryNeNetconfOutput>> queryNeNetconf(QueryNeNetconfInput input) {
        return StandInRpc.answer(StandInRpc.isKnown(input),
            info -> new QueryNeNetconfOutputBuilder().setReturnInfo(info).build());
    }
}
