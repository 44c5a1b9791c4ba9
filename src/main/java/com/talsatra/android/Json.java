/*
 * Holds one process-wide Jackson ObjectMapper, built once with failures on unknown properties
 * turned off, and reads JSON object text into a string-keyed map through it.
 */
package com.talsatra.android;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's shared Jackson mapper. Unknown properties are ignored, so server additions don't break parsing.
 */
public final class Json {

    public static final TypeReference<HashMap<String, Object>> MAP_TYPE_REFERENCE = new TypeReference<HashMap<String, Object>>() {
    };

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private Json() {
    }

    /**
     * Returns the one shared mapper, so any change to its configuration affects every caller.
     */
    public static ObjectMapper m() {
        return MAPPER;
    }

    public static Map<String, Object> convertToMap(String json) throws IOException {
        // Nested objects come back as maps and arrays as lists; JSON text whose top level isn't an
        // object makes readValue throw.
        return MAPPER.readValue(json, MAP_TYPE_REFERENCE);
    }
}
