// Stand-in for the datastore extension's relational data broker, on the caller's H2 connection
// (see RdbmsDataSourceManager): a DAO's merge merges the node with what is stored at its path (lists
// by key, in a yangtools data tree) and writes the result as JSON with a parameterised statement, so
// it lasts only when the caller commits.
package com.huawei.ncecommon.datastore.ext.api;

import com.huawei.ncecommon.datastore.ext.exception.BaseDatastoreException;
import com.huawei.ncecommon.datastore.ext.model.YangDaoBuildParam;
import com.huawei.ncecommon.yang.util.ServiceNotAvailableException;
import com.huawei.ncecommon.yang.util.YangInstanceIdentifieStringUtil;
import com.huawei.ncecommon.yang.util.YangSchemaContextUtil;
import com.huawei.ncecommon.yang.util.YangTransformUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.api.schema.NormalizedNode;
import org.opendaylight.yangtools.yang.data.api.schema.tree.DataTreeConfiguration;
import org.opendaylight.yangtools.yang.data.api.schema.tree.DataTreeModification;
import org.opendaylight.yangtools.yang.data.api.schema.tree.TreeType;
import org.opendaylight.yangtools.yang.data.impl.schema.tree.InMemoryDataTreeFactory;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;

public class H2RdbDataBroker implements RdbDataBroker<YangInstanceIdentifier, NormalizedNode<?, ?>, Object> {
    private static final String SELECT = "SELECT DATA FROM YANG_DATA WHERE DATASTORE = ? AND PATH = ?";

    private static final String MERGE = "MERGE INTO YANG_DATA(DATASTORE, PATH, DATA) KEY(DATASTORE, PATH) "
        + "VALUES(?, ?, ?)";

    @Override
    public IReadWriteYangDao<YangInstanceIdentifier, NormalizedNode<?, ?>, Object> createReadWriteYangDao(
        YangDaoBuildParam param) {
        return (path, data, option) -> merge(param, path.getPath(), data.getData());
    }

    private static void merge(YangDaoBuildParam param, YangInstanceIdentifier path, NormalizedNode<?, ?> data)
        throws BaseDatastoreException {
        SchemaContext context = YangSchemaContextUtil.getSchemaContextByDomainId(null);
        String datastore = param.getDatastoreType().name();
        String key = YangInstanceIdentifieStringUtil.yangInstanceIdentifierToString(context, path);
        Connection connection = param.getConnection();
        DataTreeModification tree = new InMemoryDataTreeFactory().create(
            DataTreeConfiguration.getDefault(TreeType.valueOf(datastore)), context).takeSnapshot().newModification();
        try (PreparedStatement select = connection.prepareStatement(SELECT);
            PreparedStatement write = connection.prepareStatement(MERGE)) {
            select.setString(1, datastore);
            select.setString(2, key);
            try (ResultSet stored = select.executeQuery()) {
                if (stored.next()) {
                    tree.merge(path, YangTransformUtil.fromJson(path, stored.getString(1), null));
                }
            }
            tree.merge(path, data);
            write.setString(1, datastore);
            write.setString(2, key);
            write.setString(3, YangTransformUtil.toJson(path, tree.readNode(path).get()));
            write.executeUpdate();
        } catch (SQLException | ServiceNotAvailableException e) {
            throw new BaseDatastoreException("cannot merge the data at " + key, e);
        }
    }
}
