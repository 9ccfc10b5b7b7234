// Stand-in for the datastore extension's DAO settings: datastore, data kind and the caller's connection.
package com.huawei.ncecommon.datastore.ext.model;

import java.sql.Connection;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;

public class YangDaoBuildParam {
    private LogicalDatastoreType datastoreType;

    private int dataMoType;

    private Connection connection;

    public static YangDaoBuildParamBuilder builder() {
        return new YangDaoBuildParamBuilder();
    }

    public LogicalDatastoreType getDatastoreType() {
        return datastoreType;
    }

    public Connection getConnection() {
        return connection;
    }

    public static class YangDaoBuildParamBuilder {
        private final YangDaoBuildParam param = new YangDaoBuildParam();

        public YangDaoBuildParamBuilder datastoreType(LogicalDatastoreType datastoreType) {
            param.datastoreType = datastoreType;
            return this;
        }

        public YangDaoBuildParamBuilder dataMoType(int dataMoType) {
            param.dataMoType = dataMoType;
            return this;
        }

        public YangDaoBuildParamBuilder connection(Connection connection) {
            param.connection = connection;
            return this;
        }

        public YangDaoBuildParam build() {
            return param;
        }
    }
}
