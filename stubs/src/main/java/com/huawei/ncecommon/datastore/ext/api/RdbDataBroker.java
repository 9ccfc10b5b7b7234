// Stand-in for the datastore extension's relational data broker.
package com.huawei.ncecommon.datastore.ext.api;

import com.huawei.ncecommon.datastore.ext.model.YangDaoBuildParam;

public interface RdbDataBroker<P, D, X> {
    IReadWriteYangDao<P, D, X> createReadWriteYangDao(YangDaoBuildParam param);
}
