/*
 * Serves the NES RPC interface by handing each request to a business, inventory or license object
 * and returning that object's Future<RpcResult> as it is. Six of these objects are built once per
 * instance in field initializers and are shared by every call made on it. The interface-state,
 * interface-description and capability-set requests instead build a fresh service object on each
 * call. Only the two interface operations log anything: they write the request and the returned
 * value as JSON around the delegate call. As a Spring @Component, the class is picked up by
 * component scanning.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.nceip.openem.common.business.devm.DeviceServiceBusiness;
import com.huawei.nceip.openem.common.business.devm.FullSyncBusiness;
import com.huawei.nceip.openem.common.business.query.ne.QueryCapabilitySetService;
import com.huawei.nceip.openem.common.business.service.intf.IntfDescService;
import com.huawei.nceip.openem.common.business.service.intf.IntfService;
import com.huawei.nceip.openem.common.common.util.JsonUtil;
import com.huawei.nceip.openem.common.inventory.DeviceInventoryService;
import com.huawei.nceip.openem.common.inventory.IgpInventoryService;
import com.huawei.nceip.openem.common.inventory.LtpInventorySerivce;
import com.huawei.nceip.openem.common.license.action.LicenseQuery;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.AllocNeServiceAutomationCpbInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.AllocNeServiceAutomationCpbOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.CreateNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.CreateNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.DeleteNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.DeleteNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetDevicesSupportYangModulesByTypeVersionInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetDevicesSupportYangModulesByTypeVersionOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetDevicesSupportYinModelsByTypeVersionInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetDevicesSupportYinModelsByTypeVersionOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetEngineidInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetEngineidOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryIgpInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryIgpOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryPortInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetInventoryPortOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetSyncFeaturesInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.GetSyncFeaturesOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.HuaweiNmsbiNesService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.OperateIntfStateInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.OperateIntfStateOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryCapabilitySetInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryCapabilitySetOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryLicenseCostValueInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryLicenseCostValueOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeEquivalantValueInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeEquivalantValueOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeNetconfInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeNetconfOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.RegisterNeTypeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.RegisterNeTypeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.ReportProductInfoInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.ReportProductInfoOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SetIntfDescInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SetIntfDescOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SyncNeInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.SyncNeOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeNetconfInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeNetconfOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeSnmpInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeSnmpOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeTelnetInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateNeTelnetOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateProductInfoInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.UpdateProductInfoOutput;
import org.opendaylight.yangtools.yang.common.RpcResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Shown methods keep no state of their own; anything carried between calls lives inside the six
 * field-held objects.
 */
@Component
public class HuaweiNmsbiNesServiceImpl implements HuaweiNmsbiNesService {
    /**
     * Used only by operateIntfState and setIntfDesc.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(HuaweiNmsbiNesServiceImpl.class);

    /**
     * Built with new in field initializers, so each instance of this bean owns its own set of
     * delegates. Every call on that instance shares them, along with any state they hold.
     * deviceServiceBusiness alone serves nine of the RPCs below.
     */
    private final DeviceServiceBusiness deviceServiceBusiness = new DeviceServiceBusiness();
    private final DeviceInventoryService deviceInventoryService = new DeviceInventoryService();
    /**
     * The field name does not match the class name; the class is LtpInventorySerivce, and it
     * serves getInventoryPort.
     */
    private final LtpInventorySerivce ltpBusiness = new LtpInventorySerivce();
    private final FullSyncBusiness fullSyncBusiness = new FullSyncBusiness();
    private final IgpInventoryService igpBusiness = new IgpInventoryService();
    /**
     * Serves both license queries: cost value and NE equivalent value.
     */
    private final LicenseQuery licenseQuery = new LicenseQuery();

    @Override
    public Future<RpcResult<CreateNeOutput>> createNe(CreateNeInput input) {
        // The future comes straight from the business layer, so completion, result and error state
        // are whatever addDeviceImpl sets on it.
        return deviceServiceBusiness.addDeviceImpl(input);
    }

    @Override
    public Future<RpcResult<DeleteNeOutput>> deleteNe(DeleteNeInput input) {
        // Goes to the same shared deviceServiceBusiness as createNe, so add and delete go through
        // one object on this instance.
        return deviceServiceBusiness.delDeviceImpl(input);
    }

    @Override
    public Future<RpcResult<GetDevicesSupportYangModulesByTypeVersionOutput>>
            getDevicesSupportYangModulesByTypeVersion(GetDevicesSupportYangModulesByTypeVersionInput input) {

        return null;
    }


    @Override
    public Future<RpcResult<GetDevicesSupportYinModelsByTypeVersionOutput>> getDevicesSupportYinModelsByTypeVersion(
        GetDevicesSupportYinModelsByTypeVersionInput input) {

        return null;
    }

    @Override
    public Future<RpcResult<GetEngineidOutput>> getEngineid(GetEngineidInput input) {
        // Passes the input through to deviceServiceBusiness and returns its future without looking
        // at it.
        return deviceServiceBusiness.getEngineid(input);
    }

    @Override
    public Future<RpcResult<GetInventoryNeOutput>> getInventoryNe(GetInventoryNeInput input) {
        // Whole-NE inventory comes from deviceInventoryService, while port inventory comes from
        // the LTP service and IGP inventory from igpBusiness.
        return deviceInventoryService.getInventoryNe(input);
    }

    @Override
    public Future<RpcResult<GetInventoryPortOutput>> getInventoryPort(GetInventoryPortInput input) {
        return ltpBusiness.getInventoryPort(input);
    }

    @Override
    public Future<RpcResult<QueryLicenseCostValueOutput>> queryLicenseCostValue(QueryLicenseCostValueInput input) {
        // License cost and NE equivalent value both go to the same licenseQuery instance.
        return licenseQuery.queryLicenseCostValue(input);
    }

    @Override
    public Future<RpcResult<QueryNeOutput>> queryNe(QueryNeInput input) {
        return deviceServiceBusiness.queryNe(input);
    }

    @Override
    public Future<RpcResult<QueryNeEquivalantValueOutput>> queryNeEquivalantValue(QueryNeEquivalantValueInput input) {
        return licenseQuery.queryNeEquivalantValue(input);
    }

    @Override
    public Future<RpcResult<GetInventoryIgpOutput>> getInventoryIgp(GetInventoryIgpInput input) {
        // Hands the request to igpBusiness, which is also shared across calls.
        return igpBusiness.getInventoryIgp(input);
    }

    @Override
    public Future<RpcResult<RegisterNeTypeOutput>> registerNeType(RegisterNeTypeInput input) {
        return null;
    }

    @Override
    public Future<RpcResult<ReportProductInfoOutput>> reportProductInfo(ReportProductInfoInput input) {
        return null;
    }

    @Override
    public Future<RpcResult<SyncNeOutput>> syncNe(SyncNeInput input) {
        // Full synchronization and the sync-feature query share one fullSyncBusiness, so any state
        // it keeps between the two is common to both.
        return fullSyncBusiness.sync(input);
    }

    @Override
    public Future<RpcResult<GetSyncFeaturesOutput>> getSyncFeatures(GetSyncFeaturesInput input) {
        return fullSyncBusiness.getSyncFeatures(input);
    }

    @Override
    public Future<RpcResult<UpdateNeNetconfOutput>> updateNeNetconf(UpdateNeNetconfInput input) {
        // The NETCONF, SNMP and Telnet updates each go to their own method on
        // deviceServiceBusiness; none of them is checked or converted here.
        return deviceServiceBusiness.updateNeNetconf(input);
    }

    @Override
    public Future<RpcResult<UpdateNeSnmpOutput>> updateNeSnmp(UpdateNeSnmpInput input) {
        return deviceServiceBusiness.updateNeSnmp(input);
    }

    @Override
    public Future<RpcResult<UpdateNeTelnetOutput>> updateNeTelnet(UpdateNeTelnetInput input) {
        return deviceServiceBusiness.updateNeTelnet(input);
    }

    @Override
    public Future<RpcResult<UpdateProductInfoOutput>> updateProductInfo(UpdateProductInfoInput input) {
        return null;
    }

    @Override
    public Future<RpcResult<AllocNeServiceAutomationCpbOutput>> allocNeServiceAutomationCpb(
        AllocNeServiceAutomationCpbInput input) {
        // Passed through to deviceServiceBusiness like the other NE operations.
        return deviceServiceBusiness.allocNeServiceAutomationCpb(input);
    }

    @Override
    public Future<RpcResult<QueryNeNetconfOutput>> queryNeNetconf(QueryNeNetconfInput input) {
        return deviceServiceBusiness.queryNeNetconf(input);
    }

    @Override
    public Future<RpcResult<OperateIntfStateOutput>> operateIntfState(OperateIntfStateInput input) {
        // The input is serialized before doExcute runs, so the request is logged even if that call
        // throws.
        LOGGER.info("HNNSI operateIntfState input {}",JsonUtil.toJson(input));
        // A new IntfService is created per call rather than held in a field, so nothing it builds
        // up survives past this request.
        IntfService intfService = new IntfService();
        Future<RpcResult<OperateIntfStateOutput>> output = intfService.doExcute(input);
        // Runs as soon as doExcute returns and does not wait on the Future, so what is serialized
        // is the Future object that is then returned.
        LOGGER.info("HNNSI operateIntfState output {}",JsonUtil.toJson(output));
        return output;
    }

    @Override
    public Future<RpcResult<SetIntfDescOutput>> setIntfDesc(SetIntfDescInput input) {
        // Logs the same way as operateIntfState: the request before the call, the returned Future
        // after it.
        LOGGER.info("HNNSI setIntfDesc input {}",JsonUtil.toJson(input));
        // A new IntfDescService is created for each call.
        IntfDescService intfDescService = new IntfDescService();
        Future<RpcResult<SetIntfDescOutput>> output = intfDescService.doExcute(input);
        LOGGER.info("HNNSI setIntfDesc output {}",JsonUtil.toJson(output));
        return output;
    }

    @Override
    public Future<RpcResult<QueryCapabilitySetOutput>> queryCapabilitySet(QueryCapabilitySetInput input) {
        // Like the two interface operations, this builds a throwaway QueryCapabilitySetService for
        // each request.
        return new QueryCapabilitySetService().doExcute(input);
    }
}
