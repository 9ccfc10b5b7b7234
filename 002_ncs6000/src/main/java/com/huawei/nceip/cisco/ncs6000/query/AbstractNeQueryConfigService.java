package com.huawei.nceip.cisco.ncs6000.query;

import com.huawei.controller.aoc.ecs.service.api.AbstractNeConfigService;
import com.huawei.controller.aoc.ecs.service.cfg.AocEcsNeQuery;
import com.huawei.controller.ecsconfig.api.IEcsConfigDataBroker;
import com.huawei.ncecommon.exceptionconvert.exception.BaseException;
import com.huawei.nceip.openem.common.common.util.ServiceBeanUtil;
import com.huawei.u2020.u2020ipcommon.cbb.log.api.Logger;
import com.huawei.u2020.u2020ipcommon.cbb.log.api.LoggerFactory;

import java.io.Serializable;
import java.util.Map;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;

/**
 * AbstractNeQueryConfigService.
 *
 */
public abstract class AbstractNeQueryConfigService extends AbstractNeConfigService {
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 4510370718712589111L;

    /**
     * logger trace
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractNeQueryConfigService.class);

    /**
     * query Configuration
     * 
     * @param aocEcsNeQuery
     *            AocEcsNeQuery
     * @return DataObject
     * @throws BaseException
     *             BaseException
     */
    @Override
    public DataObject queryConfiguration(AocEcsNeQuery<?> aocEcsNeQuery) throws BaseException {

        // request param
        Map<String, Serializable> context = aocEcsNeQuery.getContext();
        // request ne id
        String neID = aocEcsNeQuery.getNodeId();
        // Both neID and context come from the query. Subclasses choose whether to use them when
        // building the path.
        LOGGER.info("queryConfiguration, neID={}", neID);

        // build query path
        InstanceIdentifier<? extends DataObject> path = genPath(neID, context);
        // The null check only affects this log line. A null path is still handed to read.
        LOGGER.info("queryConfiguration begin, query ne path={}", path == null ? "" : path.toString());

        // read dataobject by path
        IEcsConfigDataBroker service = ServiceBeanUtil.getIEcsConfigDataBroker();
        // Template order is genPath, read, then transfData. Subclasses must accept a null read
        // result, because it is passed to transfData unchanged. The timeout comes from the query.
        DataObject dataObject =
            service.read(neID, getLogicalDatastoreType(), path, aocEcsNeQuery.getTimeOut());
        // The raw device object is logged at info level before conversion.
        LOGGER.info("queryConfiguration end transf before, dataObject={}", dataObject);
        // transform to nbi
        DataObject rtnObject = transfData(dataObject, neID, context);

        // Logs the converted northbound object, which is the value returned to the caller.
        LOGGER.info("queryConfiguration end transf end, dataObject={}", rtnObject);
        return rtnObject;
    }

    /**
     * query ne path
     * 
     * @param neID
     *            ne id
     * @param context
     *            map
     * @return path
     */
    protected abstract InstanceIdentifier<? extends DataObject> genPath(String neID,
        Map<String, Serializable> context);

    /**
     * transf to nbi model
     * 
     * @param dataObject
     *            node class
     * @param neID
     *            ne id
     * @param context
     *            map
     * @return data object 
     */
    protected abstract DataObject transfData(DataObject dataObject, String neID,
        Map<String, Serializable> context);

    /**
     * getLogicalDatastoreType
     * 
     * @return type
     */
    protected abstract LogicalDatastoreType getLogicalDatastoreType();

}
