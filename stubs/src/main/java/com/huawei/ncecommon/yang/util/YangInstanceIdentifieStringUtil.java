// Stand-in for the platform's path utility: "/module:node/module:node" strings to and from
// YangInstanceIdentifier, through the yangtools string codec on the schema context.
package com.huawei.ncecommon.yang.util;

import java.net.URI;
import java.util.Iterator;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.util.AbstractModuleStringInstanceIdentifierCodec;
import org.opendaylight.yangtools.yang.data.util.DataSchemaContextTree;
import org.opendaylight.yangtools.yang.model.api.Module;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;

public final class YangInstanceIdentifieStringUtil {
    private YangInstanceIdentifieStringUtil() {
    }

    public static YangInstanceIdentifier stringToYangInstanceIdentifier(SchemaContext context, String path) {
        return new Codec(context).deserialize(path);
    }

    public static String yangInstanceIdentifierToString(SchemaContext context, YangInstanceIdentifier path) {
        return new Codec(context).serialize(path);
    }

    private static final class Codec extends AbstractModuleStringInstanceIdentifierCodec {
        private final SchemaContext context;

        Codec(SchemaContext context) {
            this.context = context;
        }

        @Override
        protected Module moduleForPrefix(String prefix) {
            Iterator<Module> modules = context.findModules(prefix).iterator();
            return modules.hasNext() ? modules.next() : null;
        }

        @Override
        protected String prefixForNamespace(URI namespace) {
            Iterator<Module> modules = context.findModules(namespace).iterator();
            return modules.hasNext() ? modules.next().getName() : null;
        }

        @Override
        protected DataSchemaContextTree getDataContextTree() {
            return DataSchemaContextTree.from(context);
        }
    }
}
