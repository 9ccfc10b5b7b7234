// Stand-in for the platform's YANG data transform: JSON naming a node to and from the node at a
// path, through yangtools' yang-data-codec-gson on the schema context.
package com.huawei.ncecommon.yang.util;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.List;

import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier;
import org.opendaylight.yangtools.yang.data.api.YangInstanceIdentifier.PathArgument;
import org.opendaylight.yangtools.yang.data.api.schema.NormalizedNode;
import org.opendaylight.yangtools.yang.data.api.schema.NormalizedNodes;
import org.opendaylight.yangtools.yang.data.api.schema.stream.NormalizedNodeWriter;
import org.opendaylight.yangtools.yang.data.codec.gson.JSONCodecFactory;
import org.opendaylight.yangtools.yang.data.codec.gson.JSONCodecFactorySupplier;
import org.opendaylight.yangtools.yang.data.codec.gson.JSONNormalizedNodeStreamWriter;
import org.opendaylight.yangtools.yang.data.codec.gson.JsonParserStream;
import org.opendaylight.yangtools.yang.data.codec.gson.JsonWriterFactory;
import org.opendaylight.yangtools.yang.data.impl.schema.ImmutableNormalizedNodeStreamWriter;
import org.opendaylight.yangtools.yang.data.impl.schema.NormalizedNodeResult;
import org.opendaylight.yangtools.yang.data.util.DataSchemaContextTree;
import org.opendaylight.yangtools.yang.model.api.DataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;

public final class YangTransformUtil {
    private YangTransformUtil() {
    }

    public static NormalizedNode<?, ?> fromJson(YangInstanceIdentifier path, String json, String domainId)
        throws ServiceNotAvailableException {
        SchemaContext context = YangSchemaContextUtil.getSchemaContextByDomainId(domainId);
        YangInstanceIdentifier parent = dataParent(context, path);
        NormalizedNodeResult result = new NormalizedNodeResult();
        JsonParserStream.create(ImmutableNormalizedNodeStreamWriter.from(result), codecs(context),
            schema(context, parent)).parse(new JsonReader(new StringReader(json)));
        // The parser answers the first node below the parent: the node itself or a mixin (such as
        // an augmentation) holding it.
        List<PathArgument> args = path.getPathArguments();
        return NormalizedNodes.findNode(result.getResult(), args.subList(parent.getPathArguments().size() + 1,
            args.size())).get();
    }

    public static String toJson(YangInstanceIdentifier path, NormalizedNode<?, ?> data) {
        SchemaContext context = YangSchemaContextUtil.getSchemaContextByDomainId(null);
        DataSchemaNode parent = schema(context, dataParent(context, path));
        StringWriter json = new StringWriter();
        try (NormalizedNodeWriter writer = NormalizedNodeWriter.forStreamWriter(
            JSONNormalizedNodeStreamWriter.createExclusiveWriter(codecs(context), parent.getPath(),
                parent.getQName().getNamespace(), JsonWriterFactory.createJsonWriter(json)))) {
            writer.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return json.toString();
    }

    /** The closest ancestor of a path that is a data node, not a mixin. */
    private static YangInstanceIdentifier dataParent(SchemaContext context, YangInstanceIdentifier path) {
        YangInstanceIdentifier parent = path.getParent();
        while (DataSchemaContextTree.from(context).getChild(parent).isMixin()) {
            parent = parent.getParent();
        }
        return parent;
    }

    private static DataSchemaNode schema(SchemaContext context, YangInstanceIdentifier path) {
        return DataSchemaContextTree.from(context).getChild(path).getDataSchemaNode();
    }

    private static JSONCodecFactory codecs(SchemaContext context) {
        return JSONCodecFactorySupplier.RFC7951.getShared(context);
    }
}
