// The host's part for 001: sets the stand-in beans, starts the plug-in, stores and publishes a
// configuration change with start-encrypt true, then prints the stored container.
package com.huawei.example;

import com.huawei.aoc.core.model.YangData;
import com.huawei.aoc.core.model.YangPath;
import com.huawei.enterprise.naas.unified.persistence.datasource.RdbmsDataSourceManager;
import com.huawei.enterprise.naas.unified.persistence.utils.DataType;
import com.huawei.enterprise.naas.yangbroker.extend.api.baseextend.IDatestoreExtend;
import com.huawei.enterprise.naas.yangbroker.extend.api.baseextend.MemoryDatestoreExtend;
import com.huawei.ncecommon.aoc.component.pkg.agent.api.PkgAgentBaseInfoService;
import com.huawei.ncecommon.aoc.pkg.agent.common.entity.PkgAgentBaseInfoEntity;
import com.huawei.ncecommon.datachange.api.IHwDataChangeManager;
import com.huawei.ncecommon.datachange.api.MemoryHwDataChangeManager;
import com.huawei.ncecommon.datachange.model.HwDataChangeEvent;
import com.huawei.ncecommon.datachange.model.HwLogicalDataStoreType;
import com.huawei.ncecommon.datastore.ext.api.H2RdbDataBroker;
import com.huawei.ncecommon.datastore.ext.api.RdbDataBroker;
import com.huawei.ncecommon.datastore.ext.model.YangDaoBuildParam;
import com.huawei.ncecommon.starter.spring.util.SpringBaseUtil;
import com.huawei.ncecommon.yang.util.YangInstanceIdentifieStringUtil;
import com.huawei.ncecommon.yang.util.YangSchemaContextUtil;
import com.huawei.ncecommon.yang.util.YangTransformUtil;
import com.huawei.nceip.aoc.si.passwordencryption.task.PasswordEncryptionInit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.api.schema.NormalizedNode;

public final class PasswordEncryptionExample {
    /**
     * The same text is parsed into a YangInstanceIdentifier and bound as the PATH value in the
     * final select, so only rows stored under exactly this string are printed.
     */
    private static final String PATH =
        "/huawei-ac-applications:applications/aoc-password-encryption:password-encryption";

    private PasswordEncryptionExample() {
    }

    public static void main(String[] args) throws Exception {
        // domain-b is not held by the datastore extension: its package ends as "fail"
        List<PkgAgentBaseInfoEntity> packages = Arrays.asList(
            new PkgAgentBaseInfoEntity("ne-driver-a", "1.0.0", "POST_ACTIVE", "domain-a"),
            new PkgAgentBaseInfoEntity("ne-driver-b", "2.1.0", "POST_ACTIVE", "domain-a"),
            new PkgAgentBaseInfoEntity("ne-driver-c", "1.2.0", "POST_ACTIVE", "domain-b"),
            new PkgAgentBaseInfoEntity("ne-driver-d", "0.9.0", "PRE_ACTIVE", "domain-a"));
        // Kept in a local of the concrete type so that the same instance given to SpringBaseUtil
        // can publish the change further down.
        MemoryHwDataChangeManager manager = new MemoryHwDataChangeManager();
        SpringBaseUtil.setBean(IHwDataChangeManager.class, manager);
        // The service is given as a lambda that returns the fixed list above on every call, which
        // compiles only because PkgAgentBaseInfoService has a single abstract method.
        SpringBaseUtil.setBean(PkgAgentBaseInfoService.class, () -> packages);
        // Only domain-a is passed here; three of the four packages name it, and one of those three
        // is PRE_ACTIVE rather than POST_ACTIVE.
        SpringBaseUtil.setBean(IDatestoreExtend.class, new MemoryDatestoreExtend(Collections.singleton("domain-a")));
        // The same broker is both registered and used below to open the DAO that writes the
        // configuration.
        H2RdbDataBroker broker = new H2RdbDataBroker();
        SpringBaseUtil.setBean(RdbDataBroker.class, broker);

        // Called only after the four setBean calls above.
        new PasswordEncryptionInit().initial();

        // PATH is parsed against the schema context returned for a null domain id.
        YangInstanceIdentifier path = YangInstanceIdentifieStringUtil.stringToYangInstanceIdentifier(
            YangSchemaContextUtil.getSchemaContextByDomainId(null), PATH);
        // The JSON body sets start-encrypt to true in the password-encryption container; the third
        // argument is passed as null.
        NormalizedNode<?, ?> data = YangTransformUtil.fromJson(path,
            "{\"aoc-password-encryption:password-encryption\":{\"start-encrypt\":true}}", null);
        // The host stores the configuration, then publishes the change.
        try (Connection connection = connection(false)) {
            // Auto-commit is off, so the merge stays uncommitted until commit; if merge throws,
            // the connection is closed without a commit.
            broker.createReadWriteYangDao(YangDaoBuildParam.builder()
                .datastoreType(LogicalDatastoreType.CONFIGURATION).connection(connection).build())
                .merge(new YangPath<>(path), new YangData<>(data), null);
            // Committing before the publish means the data is already in the table when the change
            // event goes out.
            connection.commit();
        }
        // The event's first map holds the one changed path with its data; the second map is empty.
        manager.publish(HwLogicalDataStoreType.CONFIGURATION, path,
            new HwDataChangeEvent(Collections.singletonMap(path, data), Collections.emptyMap()));

        // Auto-commit is on for the read, and try-with-resources closes both the connection and
        // the statement.
        try (Connection connection = connection(true);
            PreparedStatement select = connection.prepareStatement("SELECT DATA FROM YANG_DATA WHERE PATH = ?")) {
            select.setString(1, PATH);
            try (ResultSet stored = select.executeQuery()) {
                // Prints one line per row whose PATH matches; if no row matches, nothing is
                // printed.
                while (stored.next()) {
                    System.out.println("stored " + PATH + ": " + stored.getString(1));
                }
            }
        }
    }

    /**
     * Each call opens a new connection to the data source named AOCSIPasswordEncryption; both
     * callers close it in try-with-resources.
     */
    private static Connection connection(boolean autoCommit) {
        return RdbmsDataSourceManager.getInstance().getConnection("AOCSIPasswordEncryption", DataType.PERSIS_DEFAULT,
            null, autoCommit);
    }
}
