/*
 * Helpers for RESTCONF handlers that turn URL path parameters into values. getPathKeyEntity fills
 * a new PathKeyEntity by reflection: it maps each declared camelCase field to a hyphenated path
 * parameter and calls that field's String setter. addCallChainInfo substitutes path parameter
 * values into a URL template and records the result with the error code and reason of a
 * RestconfException. The private helpers do the name conversion, the setter call and the reason
 * lookup; nothing is stored between calls.
 */
package com.huawei.nceip.openem.northadaptor.service;

import com.google.common.base.Strings;
import com.huawei.enterprise.controller.configmanager.api.RestconfContext;
import com.huawei.ncecommon.exceptionconvert.exception.restconf.RestconfException;
import com.huawei.nceip.openem.common.common.util.CallChainsTool;
import com.huawei.nceip.openem.common.model.PathKeyEntity;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Restconf 注册基类,提供路径参数解析和调用链记录
 */
public class AbstractRestconfRegister {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractRestconfRegister.class);

    // 根据restconfcontext获取PathKeyEntity实例
    protected PathKeyEntity getPathKeyEntity(RestconfContext context) {
        Class<PathKeyEntity> clazz = PathKeyEntity.class;
        Field[] fields = clazz.getDeclaredFields();
        // Returns null only when PathKeyEntity cannot be instantiated. Fields with no matching
        // parameter or no usable setter keep their default values.
        try {
            PathKeyEntity obj = clazz.newInstance();
            Arrays.stream(fields).forEach(field -> {
                // A field named neId is looked up as the path parameter ne-id. A null or empty
                // value leaves the field untouched.
                String variable = context.getPathParam(humpToSpine(field.getName()), String.class, true);
                if (!Strings.isNullOrEmpty(variable)) {
                    setValue(obj, clazz, field.getName(), variable);
                }
            });
            LOGGER.info("AbstractRestconfRegister getPathKeyEntity obj:{}", obj);
            return obj;
        } catch (InstantiationException | IllegalAccessException e) {
            LOGGER.error("AbstractRestconfRegister getPathKeyEntity exception:{}", e.getMessage());
        }
        return null;
    }

    // 获取url中的参数组装成正确的uri,并添加调用链
    protected void addCallChainInfo(String url, String type, RestconfContext context, RestconfException e) {
        // Captures the text between each pair of braces, matching non-greedily, so
        // /nes/{ne-id}/ports/{port-id} yields ne-id and then port-id.
        Pattern pattern = Pattern.compile("(?<=\\{)(.+?)(?=\\})");
        Matcher matcher = pattern.matcher(url);
        String uri = "";
        while (matcher.find()) {
            String value = context.getPathParam(matcher.group(), String.class, true);
            if (!Strings.isNullOrEmpty(value)) {
                // The first resolved placeholder is replaced in the template itself, and later
                // ones in the partly built uri. quoteReplacement keeps a $ or backslash in a value
                // literal. Example: ne-id=NE1 with port-id absent gives /nes/NE1/ports/{port-id}.
                uri = (uri.isEmpty() ? url : uri).replaceAll("\\{" + matcher.group() + "\\}",
                        Matcher.quoteReplacement(value));
            }
        }
        // If the URL has no placeholders, or none of them resolves, uri stays empty and no call
        // chain entry is written.
        if (StringUtils.isNotEmpty(uri)) {
            CallChainsTool.addCallChainInfo(uri, type, e.getErrorCode(), getErrorReason(e));
        }
    }

    /**
     * Each capital letter A to Z becomes a hyphen followed by its lowercase form, so neName
     * becomes ne-name and a leading A becomes -a.
     */
    private String humpToSpine(String str) {
        Pattern humpPattern = Pattern.compile("[A-Z]");
        Matcher matcher = humpPattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, "-" + matcher.group(0).toLowerCase(Locale.ENGLISH));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    private void setValue(Object obj, Class<?> clazz, String fieldName, Object value) {
        String methodName = "set" + fieldName.substring(0, 1).toUpperCase(Locale.ENGLISH) +
                fieldName.substring(1);
        try {
            // Only a setter declared on the class itself and taking one String is found. Any
            // lookup or invocation failure is logged, and the field stays unset.
            Method method = clazz.getDeclaredMethod(methodName, String.class);
            method.invoke(obj, value);
        } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException e) {
            LOGGER.error("AbstractRestconfRegister setValue exception:{}", e.getMessage());
        }
    }

    private String getErrorReason(RestconfException e) {
        // The reason is the first exception parameter. It is an empty string when the exception is
        // null, its parameter array is null, or that array is empty.
        return (null == e || null == e.getParams() || e.getParams().length == 0) ? "" : e.getParams()[0];
    }
}
