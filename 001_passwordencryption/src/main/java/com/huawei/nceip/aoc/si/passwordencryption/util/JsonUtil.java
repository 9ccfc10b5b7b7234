/*
 * Turns any object into a JSON string through one shared Jackson mapper that skips null fields, so
 * unset model fields are absent rather than written as null.
 */
package com.huawei.nceip.aoc.si.passwordencryption.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;

/**
 * JSON through Jackson; absent (null) values are left out.
 */
public final class JsonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper().setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private JsonUtil() {
    }

    public static String toJson(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            // A serialization failure surfaces as an unchecked exception, so callers need no
            // throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
