// Stand-in for the datastore extension's YANG DAO.
package com.huawei.ncecommon.datastore.ext.api;

import com.huawei.aoc.core.model.YangData;
import com.huawei.aoc.core.model.YangPath;
import com.huawei.ncecommon.datastore.ext.exception.BaseDatastoreException;

public interface IReadWriteYangDao<P, D, X> {
    void merge(YangPath<P> path, YangData<D> data, X option) throws BaseDatastoreException;
}
