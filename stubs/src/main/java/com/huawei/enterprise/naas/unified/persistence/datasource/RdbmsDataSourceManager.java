// Stand-in for the platform's relational data sources: each named source is an in-process H2
// database holding one table of YANG data (datastore, path, data as JSON).
package com.huawei.enterprise.naas.unified.persistence.datasource;

import com.huawei.enterprise.naas.unified.persistence.utils.DataType;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public final class RdbmsDataSourceManager {
    private static final RdbmsDataSourceManager INSTANCE = new RdbmsDataSourceManager();

    private static final String TABLE = "CREATE TABLE IF NOT EXISTS YANG_DATA(DATASTORE VARCHAR(32), "
        + "PATH VARCHAR(1024), DATA CLOB, PRIMARY KEY(DATASTORE, PATH))";

    private RdbmsDataSourceManager() {
    }

    public static RdbmsDataSourceManager getInstance() {
        return INSTANCE;
    }

    public Connection getConnection(String name, DataType type, Object option, boolean autoCommit) {
        try {
            Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1;INIT="
                + TABLE);
            connection.setAutoCommit(autoCommit);
            return connection;
        } catch (SQLException e) {
            throw new IllegalStateException("cannot open data source " + name, e);
        }
    }
}
