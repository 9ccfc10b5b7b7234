// Stand-in for the openem licence queries: always refuse.
package com.huawei.nceip.openem.common.license.action;

import com.huawei.nceip.openem.common.business.StandInRpc;

import java.util.concurrent.Future;

import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryLicenseCostValueInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryLicenseCostValueOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryLicenseCostValueOutputBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeEquivalantValueInput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeEquivalantValueOutput;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.nes.rev180201.QueryNeEquivalantValueOutputBuilder;
import org.opendaylight.yangtools.yang.common.RpcResult;

public class LicenseQuery {
    public Future<RpcResult<QueryLicenseCostValueOutput>> queryLicenseCostValue(QueryLicenseCostValueInput input) {
        return StandInRpc.answer(false, info -> new QueryLicenseCostValueOutputBuilder().setReturnInfo(info).build());
    }

    public Future<RpcResult<QueryNeEquivalantValueOutput>> queryNeEquivalantValue(QueryNeEquivalantValueInput input) {
        return StandInRpc.answer(false, info -> new QueryNeEquivalantValueOutputBuilder().setReturnInfo(info).build());
    }
}
