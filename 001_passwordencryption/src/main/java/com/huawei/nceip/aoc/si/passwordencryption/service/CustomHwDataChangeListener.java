/*
 * Reacts to created or updated YANG data: when a changed container holds a leaf named
 * start-encrypt whose value reads as true, it re-encrypts stored secret data for each domain that
 * has packages in POST_ACTIVE state and records per-package results. onEvent hands the created map
 * and then the updated map to processListenerData, which finds the leaf and calls processPassword.
 * processPassword groups packages by domain through getDomainIdMap, calls reWriteSecurityData per
 * domain, and after each domain writes one shared status container as JSON through writeToDB.
 * Beans are fetched from the Spring context on every call, and each write opens, commits and
 * closes its own database connection.
 */
package com.huawei.nceip.aoc.si.passwordencryption.service;

import com.huawei.aoc.core.model.YangData;
import com.huawei.aoc.core.model.YangPath;
import com.huawei.enterprise.naas.unified.persistence.datasource.RdbmsDataSourceManager;
import com.huawei.enterprise.naas.unified.persistence.utils.DataType;
import com.huawei.enterprise.naas.yangbroker.extend.api.baseextend.IDatestoreExtend;
import com.huawei.enterprise.naas.yangbroker.extend.exception.HwYangbrokerException;
import com.huawei.ncecommon.aoc.component.pkg.agent.api.PkgAgentBaseInfoService;
import com.huawei.ncecommon.aoc.pkg.agent.common.constants.PkgAgentOperateTypeEnum;
import com.huawei.ncecommon.aoc.pkg.agent.common.entity.PkgAgentBaseInfoEntity;
import com.huawei.ncecommon.aoc.pkg.agent.common.exception.PkgAgentException;
import com.huawei.ncecommon.datachange.api.IHwDataChangeListener;
import com.huawei.ncecommon.datachange.model.HwDataChangeEvent;
import com.huawei.ncecommon.datastore.ext.api.IReadWriteYangDao;
import com.huawei.ncecommon.datastore.ext.api.RdbDataBroker;
import com.huawei.ncecommon.datastore.ext.exception.BaseDatastoreException;
import com.huawei.ncecommon.datastore.ext.model.YangDaoBuildParam;
import com.huawei.ncecommon.starter.spring.util.SpringBaseUtil;
import com.huawei.ncecommon.yang.util.ServiceNotAvailableException;
import com.huawei.ncecommon.yang.util.YangInstanceIdentifieStringUtil;
import com.huawei.ncecommon.yang.util.YangSchemaContextUtil;
import com.huawei.ncecommon.yang.util.YangTransformUtil;
import com.huawei.nceip.aoc.si.passwordencryption.model.EncryptionTaskModel;
import com.huawei.nceip.aoc.si.passwordencryption.model.PasswordEncryptionContainer;
import com.huawei.nceip.aoc.si.passwordencryption.model.PasswordEncryptionModel;
import com.huawei.nceip.aoc.si.passwordencryption.util.JsonUtil;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.api.schema.ContainerNode;
import org.opendaylight.yangtools.yang.data.api.schema.DataContainerChild;
import org.opendaylight.yangtools.yang.data.api.schema.LeafNode;
import org.opendaylight.yangtools.yang.data.api.schema.NormalizedNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *监听容器数据发生变化以后run,当该容器里面的字段start-encrypt值为true时，对包的密码
 *进行加密处理。
 *
 */

public class CustomHwDataChangeListener  implements IHwDataChangeListener {

    private static final Logger LOGGER = LoggerFactory.getLogger(CustomHwDataChangeListener.class);

    //加密功能的引导开关字段名
    private static final String LISTENER_LEAF_NAME = "start-encrypt";

    /**
     * Every task starts with this status in getDomainIdMap; only a failed domain changes it.
     */
    private static final String STATUS_SUCCESS = "success";

    /**
     * Set on all tasks of a domain whose reWriteSecurityData call throws.
     */
    private static final String STATUS_FAIL = "fail";

    //密码管理容器路径
    private static final String ENCRYPTION_PATH
        = "/huawei-ac-applications:applications/aoc-password-encryption:password-encryption";



    /**
     * Created data is handled before updated data, and the two maps are handled independently, so
     * a start-encrypt leaf present in both triggers the whole re-encryption twice.
     */
    @Override
    public void onEvent(HwDataChangeEvent hwDataChangeEvent) {
        LOGGER.info("service inject CustomHwDataChangeListener start......");
        Map<YangInstanceIdentifier, NormalizedNode<?,?>> createNodes = hwDataChangeEvent.getCreateDatas();
        LOGGER.info("service inject CustomHwDataChangeListener createNodes: {}.", createNodes);
        Map<YangInstanceIdentifier, NormalizedNode<?,?>> updateNodes = hwDataChangeEvent.getUpdateDatas();
        LOGGER.info("service inject CustomHwDataChangeListener updateNodes: {}.", updateNodes);
        processListenerData(createNodes);
        processListenerData(updateNodes);
    }

    /**
     * 处理监听到的容器数据
     */
    @SuppressWarnings("rawtypes")
    private void processListenerData(Map<YangInstanceIdentifier, NormalizedNode<?,?>> nodes) {
        // Only entries whose value is a container are inspected, and only their direct children; a
        // leaf delivered as its own entry or nested deeper is skipped.
        for (Map.Entry<YangInstanceIdentifier, NormalizedNode<?,?>> entry : nodes.entrySet()) {
            LOGGER.info("service inject CustomHwDataChangeListener entry value: {}.", entry.getValue());
            if (entry.getValue() instanceof ContainerNode) {
                ContainerNode containerNode = (ContainerNode) entry.getValue();
                Collection<DataContainerChild<?, ?>> childs = containerNode.getValue();
                for (DataContainerChild<?, ?> child : childs) {
                    LOGGER.info("service inject CustomHwDataChangeListener child: {}.", child);
                    if (child instanceof LeafNode) {
                        //如果容器内数据发生变化的叶子为加密开关字段
                        if (child.getNodeType().getLocalName().equals(LISTENER_LEAF_NAME)) {
                            processPassword(child);
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理密码
     */
    private void processPassword(DataContainerChild<?,?> child){
        // The value is turned into text and parsed, so only a case-insensitive "true" starts
        // encryption; "false", any other text, or a null value rendered as "null" does nothing.
        if (Boolean.valueOf(String.valueOf(child.getValue()))) {
            LOGGER.info("service inject CustomHwDataChangeListener start encrypt");
            //获取pkgAgentBaseInfoService的bean
            PkgAgentBaseInfoService pkgAgentBaseInfo = SpringBaseUtil.getBean(PkgAgentBaseInfoService.class);
            // Only a failure to list the packages is caught here; re-encryption failures are
            // handled per domain inside the loop.
            try {
                //获取包基础表中的所有数据
                List<PkgAgentBaseInfoEntity> packages = pkgAgentBaseInfo.queryAllPkgList();
                LOGGER.info("service inject CustomHwDataChangeListener queryAllPkgList：{}",packages);
                // A null list only logs; an empty list yields an empty domain map, so nothing is
                // encrypted or written.
                if (packages != null) {
                    //过滤得到包状态为'POST_ACTIVE'的包
                    List<PkgAgentBaseInfoEntity> activePackages = packages.stream()
                        .filter(pk -> PkgAgentOperateTypeEnum.POST_ACTIVE.name().equals(pk.getStatus()))
                        .collect(Collectors.toList());
                    // One container and one model are reused for all domains, so successNumber
                    // carries over between writes while the task list is replaced each time.
                    PasswordEncryptionContainer pwdContainer = new PasswordEncryptionContainer();
                    PasswordEncryptionModel pwdModel = new PasswordEncryptionModel();
                    pwdContainer.setPasswordEncryptionModel(pwdModel);
                    // Both counts start at the full active count. Example: domains A with 2
                    // packages and B with 3, with B failing; if A is visited first, its write
                    // shows 5 successes and B's write shows 5 - 3 = 2.
                    pwdModel.setTaskNumber(activePackages.size());
                    pwdModel.setSuccessNumber(activePackages.size());
                    //得到不同域内的包的状态信息
                    Map<String, List<EncryptionTaskModel>> domainMap = getDomainIdMap(activePackages);
                    LOGGER.info("service inject CustomHwDataChangeListener domainMap：{}",JsonUtil.toJson(domainMap));
                    //获取datestoreExtend 的bean
                    IDatestoreExtend datestoreExtend = SpringBaseUtil.getBean(IDatestoreExtend.class);
                    //循环调用datestoreExtend进行每个域的密码的再加密
                    for (Map.Entry<String, List<EncryptionTaskModel>> entry : domainMap.entrySet()) {
                        // A failure in one domain is logged and the loop goes on to the remaining
                        // domains.
                        try {
                            //datestoreExtend 对domainId域的密码进行重新加密
                            datestoreExtend.reWriteSecurityData(entry.getKey());
                        } catch (HwYangbrokerException e) {
                            LOGGER.error("datestoreExtend reWriteSecurityData error!",e);
                            //切换密码异常，更新包密码的状态为fail
                            List<EncryptionTaskModel> taskModelList = entry.getValue();
                            taskModelList.forEach(task -> task.setStatus(STATUS_FAIL));
                            // The whole domain counts as failed, whatever the number of its
                            // packages.
                            pwdModel.setSuccessNumber(pwdModel.getSuccessNumber() - taskModelList.size());
                        }
                        //更新包状态信息到数据库中
                        pwdModel.setTasks(entry.getValue());
                        // The path is rebuilt from the fixed container path on every iteration,
                        // using the schema context looked up with a null domain id.
                        YangInstanceIdentifier path = YangInstanceIdentifieStringUtil.stringToYangInstanceIdentifier(
                            YangSchemaContextUtil.getSchemaContextByDomainId(null),ENCRYPTION_PATH);
                        String jsonStr = JsonUtil.toJson(pwdContainer);
                        // The write happens whether the domain succeeded or failed, so fail
                        // statuses are persisted too.
                        writeToDB(path,jsonStr);
                    }
                } else {
                    LOGGER.info("service inject CustomHwDataChangeListener processPassword packages is null.");
                }
            }catch (PkgAgentException e){
                LOGGER.error("queryAllPkgList error!", e);
            }
        }
    }

    /**
     * 获取域的名字和包信息的对应关系
     */
    private Map<String, List<EncryptionTaskModel>> getDomainIdMap(List<PkgAgentBaseInfoEntity> packages){
        // Builds one task per package, initially marked success, grouped by domain id in package
        // order; a null domain id is a legal HashMap key and forms its own group.
        LOGGER.info("service inject CustomHwDataChangeListener getDomainIdMap packages size：{}", packages.size());
        Map<String, List<EncryptionTaskModel>> domainMap = new HashMap<>();
        for (PkgAgentBaseInfoEntity pk : packages) {
            // Both branches build the same task; the first package of a domain also creates that
            // domain's list.
            if (domainMap.get(pk.getDomainId()) == null) {
                EncryptionTaskModel task = new EncryptionTaskModel();
                task.setDriverPackageName(pk.getName());
                task.setVersion(pk.getVersion());
                task.setStatus(STATUS_SUCCESS);
                List<EncryptionTaskModel> taskList = new ArrayList<>();
                taskList.add(task);
                domainMap.put(pk.getDomainId(), taskList);
            } else {
                EncryptionTaskModel task = new EncryptionTaskModel();
                task.setDriverPackageName(pk.getName());
                task.setVersion(pk.getVersion());
                task.setStatus(STATUS_SUCCESS);
                domainMap.get(pk.getDomainId()).add(task);
            }
        }
        return domainMap;
    }

    /**
     * 将密码的加密状态写入到配置数据表中
     */
    private void writeToDB(YangInstanceIdentifier path, String jsonStr){
        LOGGER.info("service inject CustomHwDataChangeListener start writeToDB path: {}",path);
        LOGGER.info("service inject CustomHwDataChangeListener start writeToDB data: {}",jsonStr);
        //获取RdbDataBroker的bean
        RdbDataBroker<YangInstanceIdentifier, NormalizedNode<?,?>, ?> rdbDataBroker = SpringBaseUtil.getBean(RdbDataBroker.class);
        // Try-with-resources closes the connection on both success and error, so the connection is
        // owned entirely by this method.
        try(Connection connection = getConnection()) {
            // The DAO works on the configuration datastore, over the connection opened above.
            YangDaoBuildParam yangDaoBuildParam = YangDaoBuildParam.builder()
                .datastoreType(LogicalDatastoreType.CONFIGURATION)
                .dataMoType(0)
                .connection(connection)
                .build();
            IReadWriteYangDao<YangInstanceIdentifier, NormalizedNode<?,?>, ?> readWriteYangDao
                = rdbDataBroker.createReadWriteYangDao(yangDaoBuildParam);
            // Parses the JSON against the schema at the target path; a mismatch between the
            // model's JSON names and the YANG schema fails here and is logged below.
            NormalizedNode<?,?> data = YangTransformUtil.fromJson(path, jsonStr, null);
            YangData<NormalizedNode<?,?>> yangData = new YangData<>(data);
            YangPath<YangInstanceIdentifier> yangPath = new YangPath<>(path);
            //将数据写入到配置数据表中
            readWriteYangDao.merge(yangPath, yangData, null);
            // The commit is explicit; on any caught exception it is skipped, the error is only
            // logged, and processPassword carries on with the next domain.
            connection.commit();
        }catch (BaseDatastoreException | ServiceNotAvailableException | SQLException e){
            LOGGER.error("writeToDB merge error!", e);
        }
    }

    /**
     * 获取数据库连接
     */
    private Connection getConnection() {
        // Each call asks the data-source manager singleton for a new connection from this named
        // source; the caller must close it.
        return RdbmsDataSourceManager.getInstance().getConnection("AOCSIPasswordEncryption", DataType.PERSIS_DEFAULT,
            null, false);
    }
}
