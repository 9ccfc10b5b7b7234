/*
 * Implements the generated explicit path RPC interface by forwarding each of its five operations
 * to a matching business service: create, delete, modify, query and query detail. Every call
 * builds a new service object and returns the future from its doExcute. No state is kept between
 * calls or shared across operations, and this class adds no validation or error handling of its
 * own.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.huawei.nceip.openem.common.business.service.expath.CreateExpathService;
import com.huawei.nceip.openem.common.business.service.expath.DeleteExpathService;
import com.huawei.nceip.openem.common.business.service.expath.ModifyExpathService;
import com.huawei.nceip.openem.common.business.service.expath.QueryExpathDetailService;
import com.huawei.nceip.openem.common.business.service.expath.QueryExpathService;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.CreateExplictPathsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.CreateExplictPathsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.DeleteExplicitPathsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.DeleteExplicitPathsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.HuaweiNmsbiExpathService;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.ModifyExplictPathsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.ModifyExplictPathsOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsDetailInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsDetailOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.expath.rev171108.QueryExplicitPathsOutput;
import org.opendaylight.yangtools.yang.common.RpcResult;

/**
 * HuaweiNmsbiExpathServiceImpl
 */
public class HuaweiNmsbiExpathServiceImpl implements HuaweiNmsbiExpathService {

    /**
     * Method names keep the interface's spelling, Explict for create and modify and Explicit for
     * the others, and must match the generated interface for the overrides to compile.
     */
    @Override
    public Future<RpcResult<CreateExplictPathsOutput>> createExplictPaths(CreateExplictPathsInput input) {
        return new CreateExpathService().doExcute(input);
    }

    @Override
    public Future<RpcResult<DeleteExplicitPathsOutput>> deleteExplicitPaths(DeleteExplicitPathsInput input) {
        // There is no null check here; the input goes straight to the service as received.
        return new DeleteExpathService().doExcute(input);
    }

    @Override
    public Future<RpcResult<ModifyExplictPathsOutput>> modifyExplictPaths(ModifyExplictPathsInput input) {

        return new ModifyExpathService().doExcute(input);
    }

    @Override
    public Future<RpcResult<QueryExplicitPathsOutput>> queryExplicitPaths(QueryExplicitPathsInput input) {

        return new QueryExpathService().doExcute(input);
    }

    @Override
    public Future<RpcResult<QueryExplicitPathsDetailOutput>> queryExplicitPathsDetail(QueryExplicitPathsDetailInput input) {

        // Detail queries use their own service, separate from plain queries, with distinct input
        // and output types.
        return new QueryExpathDetailService().doExcute(input);
    }


}
