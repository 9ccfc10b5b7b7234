/*
 * Drives the password-encryption start-up and its change listener through in-memory beans and the
 * H2-backed YANG store. setUp registers the beans, empties the YANG_DATA table and runs the
 * initializer. Each test then merges configuration into the store and publishes a change event,
 * the way the host does. It then reads the stored row back as JSON. The package-service bean reads
 * the packages field on every call, so a test can change that list between events.
 */
package com.huawei.nceip.aoc.si.passwordencryption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.aoc.core.model.YangData;
import com.huawei.aoc.core.model.YangPath;
import com.huawei.enterprise.naas.unified.persistence.datasource.RdbmsDataSourceManager;
import com.huawei.enterprise.naas.unified.persistence.utils.DataType;
import com.huawei.enterprise.naas.yangbroker.extend.api.baseextend.IDatestoreExtend;
import com.huawei.enterprise.naas.yangbroker.extend.api.baseextend.MemoryDatestoreExtend;
import com.huawei.ncecommon.aoc.component.pkg.agent.api.PkgAgentBaseInfoService;
import com.huawei.ncecommon.aoc.pkg.agent.common.entity.PkgAgentBaseInfoEntity;
import com.huawei.ncecommon.datachange.api.IHwDataChangeListener;
import com.huawei.ncecommon.datachange.api.IHwDataChangeManager;
import com.huawei.ncecommon.datachange.api.MemoryHwDataChangeManager;
import com.huawei.ncecommon.datachange.model.HwDataChangeEvent;
import com.huawei.ncecommon.datachange.model.HwDataChangeListenerParam;
import com.huawei.ncecommon.datachange.model.HwLogicalDataStoreType;
import com.huawei.ncecommon.datastore.ext.api.H2RdbDataBroker;
import com.huawei.ncecommon.datastore.ext.api.RdbDataBroker;
import com.huawei.ncecommon.datastore.ext.model.YangDaoBuildParam;
import com.huawei.ncecommon.starter.spring.util.SpringBaseUtil;
import com.huawei.ncecommon.yang.util.YangInstanceIdentifieStringUtil;
import com.huawei.ncecommon.yang.util.YangSchemaContextUtil;
import com.huawei.ncecommon.yang.util.YangTransformUtil;
import com.huawei.nceip.aoc.si.passwordencryption.service.CustomHwDataChangeListener;
import com.huawei.nceip.aoc.si.passwordencryption.task.PasswordEncryptionInit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.api.schema.NormalizedNode;

public class PasswordEncryptionTest {
    /**
     * Schema path of the container, in string form. It is also the PATH column value under which
     * the stored row is looked up.
     */
    private static final String PATH =
        "/huawei-ac-applications:applications/aoc-password-encryption:password-encryption";

    /**
     * Receives the single registration made by the initializer; publish hands events to that
     * listener.
     */
    private final MemoryHwDataChangeManager manager = new MemoryHwDataChangeManager();

    /**
     * Only domain d1 is known here, and getRewritten lists the domains that were re-encrypted. The
     * expectations show packages in d2 ending as "fail".
     */
    private final MemoryDatestoreExtend datestoreExtend = new MemoryDatestoreExtend(Collections.singleton("d1"));

    /**
     * Three POST_ACTIVE packages spread over d1 and d2, plus one PRE_ACTIVE package that the
     * expected task count of 3 leaves out. The field is not final, so a test can replace it.
     */
    private List<PkgAgentBaseInfoEntity> packages = Arrays.asList(
        new PkgAgentBaseInfoEntity("a", "1", "POST_ACTIVE", "d1"),
        new PkgAgentBaseInfoEntity("b", "2", "POST_ACTIVE", "d1"),
        new PkgAgentBaseInfoEntity("c", "3", "POST_ACTIVE", "d2"),
        new PkgAgentBaseInfoEntity("x", "4", "PRE_ACTIVE", "d1"));

    /**
     * Built with the schema context for a null domain id. It must equal the path the listener
     * registers and the path configure writes to.
     */
    private final YangInstanceIdentifier path = YangInstanceIdentifieStringUtil.stringToYangInstanceIdentifier(
        YangSchemaContextUtil.getSchemaContextByDomainId(null), PATH);

    @Before
    public void setUp() throws Exception {
        // Beans are set and the table is emptied before initial() runs. Each test therefore starts
        // with exactly one fresh registration on a new manager and no stored row.
        SpringBaseUtil.setBean(IHwDataChangeManager.class, manager);
        // The lambda reads the field at call time, so reassigning packages later changes what the
        // service returns.
        SpringBaseUtil.setBean(PkgAgentBaseInfoService.class, () -> packages);
        SpringBaseUtil.setBean(IDatestoreExtend.class, datestoreExtend);
        SpringBaseUtil.setBean(RdbDataBroker.class, new H2RdbDataBroker());
        try (Connection connection = connection()) {
            // Removes rows left from earlier tests, so stored() sees only what this test wrote.
            connection.createStatement().execute("DELETE FROM YANG_DATA");
        }
        new PasswordEncryptionInit().initial();
    }

    @Test
    public void initialRegistersOneConfigurationListener() {
        // initial() must register exactly one listener, of the custom type, for CONFIGURATION data
        // at the container path, under the same module name the connections use.
        assertEquals(1, manager.getRegistrations().size());
        Map.Entry<IHwDataChangeListener, HwDataChangeListenerParam> registration =
            manager.getRegistrations().entrySet().iterator().next();
        assertTrue(registration.getKey() instanceof CustomHwDataChangeListener);
        assertEquals(HwLogicalDataStoreType.CONFIGURATION, registration.getValue().getHwLogicalDataStoreType());
        assertEquals(path, registration.getValue().getPath());
        assertEquals("AOCSIPasswordEncryption", registration.getValue().getModuleName());
    }

    @Test
    public void startEncryptReEncryptsEachDomainAndStoresTheTasks() throws Exception {
        // Published as created data. Expected outcome: a and b in d1 succeed, c in d2 fails, and x
        // is skipped as PRE_ACTIVE. That gives task-number 3, success-number 2, and a rewrite of
        // d1 only.
        configure("{\"start-encrypt\":true}", true);

        assertEquals(Collections.singletonList("d1"), datestoreExtend.getRewritten());
        JsonNode stored = stored();
        assertTrue(stored.get("start-encrypt").asBoolean());
        assertEquals(3, stored.get("task-number").asInt());
        assertEquals(2, stored.get("success-number").asInt());
        Map<String, String> tasks = new TreeMap<>();
        // Maps each name to "version status" in a TreeMap, so the string compares in name order
        // whatever the stored list order is.
        stored.get("encryption-task").forEach(task -> tasks.put(task.get("driver-package-name").asText(),
            task.get("version").asText() + " " + task.get("status").asText()));
        assertEquals("{a=1 success, b=2 success, c=3 fail}", tasks.toString());
    }

    @Test
    public void noStartOrNoPackagesWritesNothing() throws Exception {
        // All three events are published as updated data. The third comes after the package list
        // is set to null.
        configure("{\"start-encrypt\":false}", false);
        configure("{\"task-number\":1}", false);
        packages = null;
        configure("{\"start-encrypt\":true}", false);

        assertTrue(datestoreExtend.getRewritten().isEmpty());
        // The row holds only the merged leaves: start-encrypt from the third call replaced false,
        // and task-number 1 from the second call stayed. No success-number or task list was
        // written.
        assertEquals("{\"start-encrypt\":true,\"task-number\":1}", stored().toString());
    }

    /** The host stores a configuration change, then publishes it as created or updated data. */
    private void configure(String leaves, boolean created) throws Exception {
        // Wraps the leaves under the prefixed container key, so fromJson parses them as data at
        // the container path.
        NormalizedNode<?, ?> data = YangTransformUtil.fromJson(path,
            "{\"aoc-password-encryption:password-encryption\":" + leaves + "}", null);
        try (Connection connection = connection()) {
            // Merges into the CONFIGURATION store before publishing, so the data is already stored
            // when the event is handled. Try-with-resources closes the connection.
            new H2RdbDataBroker().createReadWriteYangDao(YangDaoBuildParam.builder()
                .datastoreType(LogicalDatastoreType.CONFIGURATION).connection(connection).build())
                .merge(new YangPath<>(path), new YangData<>(data), null);
        }
        Map<YangInstanceIdentifier, NormalizedNode<?, ?>> change = Collections.singletonMap(path, data);
        // The flag picks the slot: the first map carries created data and the second carries
        // updated data.
        manager.publish(HwLogicalDataStoreType.CONFIGURATION, path, created
            ? new HwDataChangeEvent(change, Collections.emptyMap())
            : new HwDataChangeEvent(Collections.emptyMap(), change));
    }

    private JsonNode stored() throws Exception {
        try (Connection connection = connection();
            PreparedStatement select = connection.prepareStatement("SELECT DATA FROM YANG_DATA WHERE PATH = ?")) {
            select.setString(1, PATH);
            try (ResultSet result = select.executeQuery()) {
                // Fails the test when no row exists for the path.
                assertTrue(result.next());
                // Returns only the container node, so the assertions read its leaves directly.
                return new ObjectMapper().readTree(result.getString(1))
                    .get("aoc-password-encryption:password-encryption");
            }
        }
    }

    private static Connection connection() {
        // Every read and write in this test goes through this one data source, named like the
        // listener's module.
        return RdbmsDataSourceManager.getInstance().getConnection("AOCSIPasswordEncryption", DataType.PERSIS_DEFAULT,
            null, true);
    }
}
