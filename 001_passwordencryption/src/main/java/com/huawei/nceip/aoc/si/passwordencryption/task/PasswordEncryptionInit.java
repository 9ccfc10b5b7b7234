/*
 * When initial() runs, it subscribes a CustomHwDataChangeListener to changes in the
 * password-encryption configuration subtree. It takes the data change manager from the Spring
 * context and turns the string path into a YANG instance identifier, using the schema context
 * looked up with a null domain id. It then builds parameters naming the configuration datastore,
 * that path and a module name, and registers the listener with them.
 */
package com.huawei.nceip.aoc.si.passwordencryption.task;

import com.huawei.ncecommon.base.api.BaseService;
import com.huawei.ncecommon.datachange.api.IHwDataChangeManager;
import com.huawei.ncecommon.datachange.model.HwDataChangeListenerParam;
import com.huawei.ncecommon.datachange.model.HwLogicalDataStoreType;
import com.huawei.ncecommon.starter.spring.util.SpringBaseUtil;
import com.huawei.ncecommon.yang.util.YangInstanceIdentifieStringUtil;
import com.huawei.ncecommon.yang.util.YangSchemaContextUtil;
import com.huawei.nceip.aoc.si.passwordencryption.service.CustomHwDataChangeListener;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 注册密码加密配置的数据变更监听
 */
public class PasswordEncryptionInit implements BaseService {
    private static final Logger LOGGER = LoggerFactory.getLogger(PasswordEncryptionInit.class);

    private static final String MODULE_NAME = "AOCSIPasswordEncryption";

    /**
     * String form of the watched subtree, with each node qualified by its YANG module name;
     * initial() converts it to a YangInstanceIdentifier.
     */
    private static final String LISTENER_PATH = "/"
            + "huawei-ac-applications:applications/aoc-password-encryption:password-encryption";

    @Override
    public void initial() {
        LOGGER.info("service inject PasswordEncryptionInit start.");
        IHwDataChangeManager dataChangeService = SpringBaseUtil.getBean(IHwDataChangeManager.class);
        // 注册listener
        YangInstanceIdentifier path = YangInstanceIdentifieStringUtil.stringToYangInstanceIdentifier(
                YangSchemaContextUtil.getSchemaContextByDomainId(null), LISTENER_PATH);
        HwDataChangeListenerParam.HwDataChangeListenerParamBuilder paramBuilder = HwDataChangeListenerParam.builder();
        // Only the configuration datastore is selected for this path; the module name goes into
        // the registration parameters.
        paramBuilder.hwLogicalDataStoreType(HwLogicalDataStoreType.CONFIGURATION)
                .path(path)
                .moduleName(MODULE_NAME);
        // Each call to initial() registers a new listener instance.
        dataChangeService.registerDataChangeListener(paramBuilder.build(), new CustomHwDataChangeListener());
        LOGGER.info("service inject PasswordEncryptionInit registered");
    }
}
