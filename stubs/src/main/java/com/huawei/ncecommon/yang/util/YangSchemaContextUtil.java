// Stand-in for the platform's schema lookup: one schema context (yangtools) built from the YANG
// modules on the class path, for every domain.
package com.huawei.ncecommon.yang.util;

import com.google.common.io.ByteSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.ServiceLoader;

import org.opendaylight.yangtools.yang.binding.YangModelBindingProvider;
import org.opendaylight.yangtools.yang.binding.YangModuleInfo;
import org.opendaylight.yangtools.yang.common.Revision;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;
import org.opendaylight.yangtools.yang.model.parser.api.YangParser;
import org.opendaylight.yangtools.yang.model.parser.api.YangParserException;
import org.opendaylight.yangtools.yang.model.repo.api.RevisionSourceIdentifier;
import org.opendaylight.yangtools.yang.model.repo.api.YangTextSchemaSource;
import org.opendaylight.yangtools.yang.parser.impl.YangParserFactoryImpl;

public final class YangSchemaContextUtil {
    private static SchemaContext schemaContext;

    private YangSchemaContextUtil() {
    }

    public static synchronized SchemaContext getSchemaContextByDomainId(String domainId) {
        if (schemaContext == null) {
            YangParser parser = new YangParserFactoryImpl().createParser();
            try {
                for (YangModelBindingProvider provider : ServiceLoader.load(YangModelBindingProvider.class)) {
                    YangModuleInfo info = provider.getModuleInfo();
                    parser.addSource(YangTextSchemaSource.delegateForByteSource(
                        RevisionSourceIdentifier.create(info.getName(), Revision.ofNullable(info.getRevision())),
                        new ByteSource() {
                            @Override
                            public InputStream openStream() throws IOException {
                                return info.getModuleSourceStream();
                            }
                        }));
                }
                schemaContext = parser.buildSchemaContext();
            } catch (IOException | YangParserException e) {
                throw new IllegalStateException("cannot build the schema context", e);
            }
        }
        return schemaContext;
    }
}
