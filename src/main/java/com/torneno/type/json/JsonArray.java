/*
 * Static helpers that treat JSON arrays as opaque objects and hand parsing, creation, access and
 * serialization to JsonParserFactory. Every accessor first calls checkJsonArray, so a non-array
 * argument fails with IllegalArgumentException before the factory is used. Parse and serialize
 * failures are rethrown as unchecked exceptions that wrap the parser's exception.
 */
package com.torneno.type.json;

import com.torneno.type.json.parsers.JsonParserFactory;

public final class JsonArray {
    private JsonArray() {
    }

    public static Object newInstance(String json) {
        // A null string gives null rather than an empty array; malformed text surfaces as
        // IllegalArgumentException.
        if (json == null) {
            return null;
        }

        try {
            return JsonParserFactory.fromJsonArray(json);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Creates a new json array containing the given values.
     */
    @SuppressWarnings("unchecked")
    public static <T> Object newInstance(final T... values) {
        // A null varargs array gives null, while no arguments give an empty array; each element,
        // including a null one, is passed to put in order.
        if (values == null) {
            return null;
        }
        
        Object result = JsonArray.newInstance();
        for (T elem: values) {
            JsonArray.put(result, elem);
        }
        
        return result;
    }

    public static Object newInstance() {
        return JsonParserFactory.newJsonArray();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Object jsonArray, int idx) {
        checkJsonArray(jsonArray);
        return (T) JsonParserFactory.get(jsonArray, idx);
    }

    public static int length(Object jsonArray) {
        checkJsonArray(jsonArray);
        return JsonParserFactory.arrayLength(jsonArray);
    }

    public static void put(Object jsonArray, Object value) {
        checkJsonArray(jsonArray);
        JsonParserFactory.put(jsonArray, value);
    }

    public static String toString(Object jsonArray) {
        checkJsonArray(jsonArray);

        try {
            return JsonParserFactory.toJson(jsonArray, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean isArray(Object json) {
        return JsonParserFactory.isArray(json);
    }

    /**
     * Shared guard for the accessors above, and usable by callers that want the same failure.
     */
    public static void checkJsonArray(Object obj) {
        if (!isArray(obj)) {
            throw new IllegalArgumentException("Not a JSON array: " + obj);
        }
    }
}
