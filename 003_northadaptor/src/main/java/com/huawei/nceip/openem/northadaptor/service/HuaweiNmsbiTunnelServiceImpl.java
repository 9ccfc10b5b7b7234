/*
 * Implements the MPLS TE RPC interface, mostly by handing each request unchanged to a
 * business-service object created for that call and returning the future its doExcute produces,
 * with info logs before and after. clearOam, createOam and queryTunnels instead ignore their input
 * and return an already-completed RpcResult that is marked failed and carries ReturnInfo.Failed.
 * The class shares no state between calls apart from the static logger. querySymbolicPathName is
 * the only method that waits for its result before returning, since it logs that result as JSON.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.google.common.util.concurrent.Futures;
import com.huawei.nceip.openem.common.business.service.tunnel.CreateRsvpTunnelService;
import com.huawei.nceip.openem.common.business.service.tunnel.CreateSrteTunnelService;
import com.huawei.nceip.openem.common.business.service.tunnel.DeleteTunnelService;
import com.huawei.nceip.openem.common.business.service.tunnel.GetTunnelIDAndNamelService;
import com.huawei.nceip.openem.common.business.service.tunnel.ModifyRsvpTunnelService;
import com.huawei.nceip.openem.common.business.service.tunnel.ModifySrteTunnelService;
import com.huawei.nceip.openem.common.business.service.tunnel.QueryRsvpTunnelservice;
import com.huawei.nceip.openem.common.business.service.tunnel.QuerySrteTunnelService;
import com.huawei.nceip.openem.common.business.service.tunnel.QuerySymbolicPathNameServcice;
import com.huawei.nceip.openem.common.business.service.tunnel.QueryTunnelKeyService;
import com.huawei.nceip.openem.common.business.service.tunnel.QueryTunnelStatusNorthServcice;
import com.huawei.nceip.openem.common.common.util.JsonUtil;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ClearOamInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ClearOamOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ClearOamOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateOamInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateOamOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateOamOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateRsvpTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateRsvpTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateSrTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.CreateSrTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.DeleteTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.DeleteTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.GetTunnelIfAndIdInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.GetTunnelIfAndIdOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.HuaweiNmsbiMplsTeService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifyRsvpTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifyRsvpTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifySrTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.ModifySrTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryRsvpTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryRsvpTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySrTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySrTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySymbolicPathNameInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QuerySymbolicPathNameOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelKeyListInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelKeyListOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsStatusInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.QueryTunnelsStatusOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.rpc.rev171018.ReturnInfo;
import org.opendaylight.yangtools.yang.common.RpcResult;
import org.opendaylight.yangtools.yang.common.RpcResultBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * No instance fields, so the behaviour of each method depends only on its input and on the service
 * it delegates to.
 */
public class HuaweiNmsbiTunnelServiceImpl implements HuaweiNmsbiMplsTeService {

    /**
     * Shared by all instances and used only for the in/out trace lines and the JSON dump of the
     * querySymbolicPathName result.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(HuaweiNmsbiTunnelServiceImpl.class);

    @Override
    public Future<RpcResult<ClearOamOutput>> clearOam(ClearOamInput input) {
        // Not supported: always reports failure
        ClearOamOutputBuilder out = new ClearOamOutputBuilder();
        out.setReturnInfo(ReturnInfo.Failed);
        // immediateFuture hands back a future that is already done, so get() on it returns at
        // once; the failed RpcResult still includes the built output, letting a caller read
        // ReturnInfo.Failed alongside the failure flag.
        return Futures.immediateFuture(RpcResultBuilder.<ClearOamOutput>failed().withResult(out.build()).build());
    }

    /**
     * Same fixed failure as clearOam: the input is never read and no service is called.
     */
    @Override
    public Future<RpcResult<CreateOamOutput>> createOam(CreateOamInput input) {

        CreateOamOutputBuilder out = new CreateOamOutputBuilder();
        // Failed is the only ReturnInfo value these unsupported operations ever set.
        out.setReturnInfo(ReturnInfo.Failed);
        return Futures.immediateFuture(RpcResultBuilder.<CreateOamOutput>failed().withResult(out.build()).build());
    }

    @Override
    public Future<RpcResult<CreateRsvpTunnelsOutput>> createRsvpTunnels(CreateRsvpTunnelsInput input) {
        // The in/out logs bracket only the doExcute call; the out line is written once doExcute
        // returns, which says nothing about whether the returned future has finished.
        LOGGER.info("createRsvpTunnels in....");
        // A fresh service object per request, so nothing built for one call is reused by the next
        // within this class.
        CreateRsvpTunnelService service = new CreateRsvpTunnelService();

        // The future is returned as-is; this method neither waits on it nor inspects its
        // RpcResult, so success or failure is decided entirely by the service.
        Future<RpcResult<CreateRsvpTunnelsOutput>> result = service.doExcute(input);
        LOGGER.info("createRsvpTunnels out....");
        return result;
    }

    /**
     * Same pass-through shape as createRsvpTunnels, but the request goes to the SR-TE creation
     * service.
     */
    @Override
    public Future<RpcResult<CreateSrTunnelsOutput>> createSrTunnels(CreateSrTunnelsInput input) {
        LOGGER.info("createSRTunnels in....");
        CreateSrteTunnelService service = new CreateSrteTunnelService();
        Future<RpcResult<CreateSrTunnelsOutput>> result = service.doExcute(input);
        LOGGER.info("createSRTunnels out....");
        return result;
    }

    /**
     * Forwards the delete request unchanged; this method checks nothing about the tunnels it
     * names.
     */
    @Override
    public Future<RpcResult<DeleteTunnelsOutput>> deleteTunnels(DeleteTunnelsInput input) {
        LOGGER.info("deleteTunnels in....");
        DeleteTunnelService service = new DeleteTunnelService();
        Future<RpcResult<DeleteTunnelsOutput>> result = service.doExcute(input);
        LOGGER.info("deleteTunnels out....");
        return result;
    }

    /**
     * Passes the request to GetTunnelIDAndNamelService and returns its future untouched.
     */
    @Override
    public Future<RpcResult<GetTunnelIfAndIdOutput>> getTunnelIfAndId(GetTunnelIfAndIdInput input) {
        LOGGER.info("getTunnelIfAndId in....");
        GetTunnelIDAndNamelService service = new GetTunnelIDAndNamelService();
        Future<RpcResult<GetTunnelIfAndIdOutput>> result = service.doExcute(input);
        LOGGER.info("getTunnelIfAndId out....");
        return result;
    }

    /**
     * Modify paths follow the same one-call delegation; the variable is named useCase but plays
     * the same role as service in the create methods.
     */
    @Override
    public Future<RpcResult<ModifyRsvpTunnelsOutput>> modifyRsvpTunnels(ModifyRsvpTunnelsInput input) {
        LOGGER.info("modifyRsvpTunnels in....");
        ModifyRsvpTunnelService useCase = new ModifyRsvpTunnelService();
        Future<RpcResult<ModifyRsvpTunnelsOutput>> result = useCase.doExcute(input);
        LOGGER.info("modifyRsvpTunnels out....");
        return result;
    }

    @Override
    public Future<RpcResult<ModifySrTunnelsOutput>> modifySrTunnels(ModifySrTunnelsInput input) {
        LOGGER.info("modifySrteTunnels in....");
        ModifySrteTunnelService useCase = new ModifySrteTunnelService();
        Future<RpcResult<ModifySrTunnelsOutput>> result = useCase.doExcute(input);
        LOGGER.info("modifySrteTunnels out....");
        return result;
    }

    /**
     * Query requests are forwarded unchanged to the RSVP query service and its future is returned
     * without waiting.
     */
    @Override
    public Future<RpcResult<QueryRsvpTunnelsOutput>> queryRsvpTunnels(QueryRsvpTunnelsInput input) {
        LOGGER.info("queryRsvpTunnels in....");
        QueryRsvpTunnelservice queryService = new QueryRsvpTunnelservice();
        Future<RpcResult<QueryRsvpTunnelsOutput>> result = queryService.doExcute(input);
        LOGGER.info("queryRsvpTunnels in....");
        return result;
    }

    /**
     * SR-TE counterpart of queryRsvpTunnels, with the same non-blocking delegation.
     */
    @Override
    public Future<RpcResult<QuerySrTunnelsOutput>> querySrTunnels(QuerySrTunnelsInput input) {
        LOGGER.info("querySrteTunnels in...");
        QuerySrteTunnelService queryService = new QuerySrteTunnelService();
        Future<RpcResult<QuerySrTunnelsOutput>> result = queryService.doExcute(input);
        LOGGER.info("querySrteTunnels out...");
        return result;
    }

    @Override
    public Future<RpcResult<QueryTunnelsOutput>> queryTunnels(QueryTunnelsInput input) {
        // Not supported: always reports failure
        QueryTunnelsOutputBuilder out = new QueryTunnelsOutputBuilder();
        out.setReturnInfo(ReturnInfo.Failed);
        // Uses the same completed-failure construction as clearOam, typed for QueryTunnelsOutput.
        return Futures.immediateFuture(RpcResultBuilder.<QueryTunnelsOutput>failed().withResult(out.build()).build());
    }

    @Override
    public Future<RpcResult<QueryTunnelsStatusOutput>> queryTunnelsStatus(QueryTunnelsStatusInput input) {
        // Unlike most methods here, the entry log prints the whole request through its toString
        // via the {} placeholder.
        LOGGER.info("queryTunnelsStatus in :{}", input);
        QueryTunnelStatusNorthServcice service = new QueryTunnelStatusNorthServcice();
        // The returned future comes straight from the status service; the out log does not include
        // its content.
        Future<RpcResult<QueryTunnelsStatusOutput>> result = service.doExcute(input);
        LOGGER.info("queryTunnelsStatus out....");
        return result;
    }

    /**
     * Delegates like the others, then blocks on the result to log it, so this RPC returns only
     * after the service's future completes.
     */
    @Override
    public Future<RpcResult<QuerySymbolicPathNameOutput>> querySymbolicPathName(QuerySymbolicPathNameInput input) {
        // The input object is logged in full before delegation, matching queryTunnelsStatus.
        LOGGER.info("querySymbolicPathName input {}", input);
        QuerySymbolicPathNameServcice service = new QuerySymbolicPathNameServcice();
        // If this future ends in an exception, Futures.getUnchecked in the next log line throws
        // (for example UncheckedExecutionException), so the exception leaves this method rather
        // than being returned inside the future.
        Future<RpcResult<QuerySymbolicPathNameOutput>> result = service.doExcute(input);
        // The awaited RpcResult is logged; the caller still receives that same future instance.
        LOGGER.info("querySymbolicPathName out {}", JsonUtil.toJson(Futures.getUnchecked(result)));
        return result;
    }

    /**
     * Hands the request to QueryTunnelKeyService and returns its future without waiting.
     */
    @Override
    public Future<RpcResult<QueryTunnelKeyListOutput>> queryTunnelKeyList(QueryTunnelKeyListInput input) {
        LOGGER.info("modifySrteTunnels in....");
        QueryTunnelKeyService useCase = new QueryTunnelKeyService();
        Future<RpcResult<QueryTunnelKeyListOutput>> result = useCase.doExcute(input);
        LOGGER.info("modifySrteTunnels out....");
        return result;
    }
}
