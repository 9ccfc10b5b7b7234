/*
 * Reports whether one MPLS-TE tunnel is up, down or unknown by reading its LSP from the device's
 * operational datastore. The base queryConfiguration builds the keyed path with genPath from the
 * tunnel name in the request context. transfData then maps the LSP's operational value to a
 * TunnelStatus.
 */
package com.huawei.nceip.cisco.ncs6000.query;

import java.io.Serializable;
import java.util.Map;

import org.opendaylight.controller.md.sal.common.api.data.LogicalDatastoreType;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.MplsPce;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.MplsPceSymbolicName;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.Lsps;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.lsps.Lsp;
import org.opendaylight.yang.gen.v1.cisco_ncs6000.http.cisco.com.ns.yang.cisco.ios.xr.mpls.te.oper.rev170501.lsp.table.lsps.LspKey;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.rev180201.TunnelStatusResultBuilder;
import org.opendaylight.yang.gen.v1.urn.huawei.yang.huawei.nmsbi.mpls.te.types.rev171108.TunnelStatus;
import org.opendaylight.yangtools.yang.binding.DataObject;
import org.opendaylight.yangtools.yang.binding.InstanceIdentifier;

/**
 * Query Tunnel Status southService
 *
 */
public class QueryTunnelStatusSouthService extends AbstractNeQueryConfigService {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -63453434234L;

    @Override
    protected InstanceIdentifier<? extends DataObject> genPath(String neID, Map<String, Serializable> context) {
        // The key is "tunnel-te" followed by the context value, so a tunnelName of 10 selects
        // "tunnel-te10". With no tunnelName entry, string concatenation makes the key
        // "tunnel-tenull".
        return InstanceIdentifier.create(MplsPce.class).child(Lsps.class).child(Lsp.class,
                    new LspKey(new MplsPceSymbolicName("tunnel-te" + context.get("tunnelName"))));
    }

    @Override
    protected DataObject transfData(DataObject dataObject, String neID, Map<String, Serializable> context) {
        TunnelStatusResultBuilder tunnelBuilder = new TunnelStatusResultBuilder();
        if (dataObject != null) {
            Lsp lsp = (Lsp) dataObject;
            // The value 1 maps to Up and 0 to Down; any other value, for example 2, yields Unknow.
            int status = lsp.getOperational().getIntValue();
            tunnelBuilder.setStatus(
                status == 1 ? TunnelStatus.Up : (status == 0 ? TunnelStatus.Down : TunnelStatus.Unknow));
        } else {
            // No LSP at that key is reported as Unknow rather than Down.
            tunnelBuilder.setStatus(TunnelStatus.Unknow);
        }
        return tunnelBuilder.build();
    }

    @Override
    protected LogicalDatastoreType getLogicalDatastoreType() {
        return LogicalDatastoreType.OPERATIONAL;
    }
}
