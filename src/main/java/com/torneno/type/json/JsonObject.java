package com.torneno.type.json;

import com.torneno.type.json.parsers.JsonParserFactory;

import java.util.Iterator;

/**
 * A wrapper for a JSON object
 */
public final class JsonObject {

    /**
     * Static helpers only; JSON values are typed as Object and handled by JsonParserFactory.
     */
    private JsonObject() {
        super();
    }

    /**
     * @return an empty JSON object
     */
    public static Object newJsonObject() {
        return JsonParserFactory.newJsonObject();
    }

    /**
     * @param json a JSON string
     * @return a JSON object converted from input string
     */
    public static Object newJsonObject(String json) {
        return JsonParserFactory.newJsonObject(json);
    }

    /**
     * Sets a field in JSON object directly.
     * @param json a JSON object
     * @param key a field key
     * @param value a field value
     */
    public static void put(Object json, String key, Object value) {
        checkJsonObject(json);
        JsonParserFactory.put(json, key, value);
    }

    /**
     * Removes a field in JSON object.
     * @param json a JSON object
     * @param key a field key
     */
    public static void remove(Object json, String key) {
        checkJsonObject(json);
        JsonParserFactory.remove(json, key);
    }

    /**
     * Accumulates a field value under the specified key.
     * @param json a JSON object
     * @param key a field key
     * @param value a field value
     */
    public static void accumulate(Object json, String key, Object value) {
        checkJsonObject(json);
        JsonParserFactory.accumulate(json, key, value);
    }

    /**
     * Retrieves a field value in JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return a field value for the specified key
     */
    public static <T> T get(Object json, String key) {
        // The caller picks the result type; a mismatched field surfaces as ClassCastException
        // where the result is assigned.
        checkJsonObject(json);
        return JsonParserFactory.get(json, key);
    }

    /**
     * Retrieves an integer field value in JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return an integer field value for the specified key
     * @exception IllegalArgumentException if the input object is not parsable to integer
     */
    public static Integer getInt(Object json, String key) {
        checkJsonObject(json);
        Object value = get(json, key);
        // Numbers are narrowed by intValue(), so 3.9 gives 3 and larger longs wrap.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        } else {
            // A missing field becomes the text "null" and throws NumberFormatException, a subclass
            // of IllegalArgumentException.
            return Integer.valueOf(String.valueOf(value)); // throws IllegalArgumentException
        }
    }

    /**
     * Retrieves a boolean field value in JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return a boolean field value for the specified key
     */
    public static Boolean getBoolean(Object json, String key) {
        checkJsonObject(json);
        Object value = get(json, key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else {
            // Any text other than "true", ignoring case, gives false, including a missing field
            // ("null").
            return Boolean.valueOf(String.valueOf(value));
        }
    }

    private static String optString(Object json, String key, String fallback) {
        // A non-string field value fails the String assignment rather than being converted.
        String ret = get(json, key);
        return isNull(ret) ? fallback : ret;
    }

    /**
     * Retrieves a string field value in JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return a string field value for the specified key or an empty string if the field is null
     */
    public static String optString(Object json, String key) {
        return optString(json, key, "");
    }

    /**
     * Retrieves a JSON object field value in JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return a JSON object field value for the specified key or null if the field doesn’t exist
     */
    public static Object optJsonObject(Object json, String key) {
        Object ret = get(json, key);
        // Unlike getJsonObject, a field that is not an object gives null instead of throwing.
        if (isNull(ret) || !isObject(ret)) {
            return null;
        }
        return ret;
    }

    /**
     * Retrieves a JSON object field value in JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return a JSON object field value for the specified key
     */
    public static Object getJsonObject(Object json, String key) {
        Object ret = get(json, key);
        // A null field is returned as get produced it. Any other value that is not an object
        // throws IllegalArgumentException.
        if (!isNull(ret)) {
            checkJsonObject(ret);
        }
        return ret;
    }

    /**
     * Retrieves a JSON array field value in JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return a JSON array field value for the specified key or null if the array doesn’t exist
     */
    public static Object optJsonArray(Object json, String key) {
        Object ret = get(json, key);
        // Unlike getJsonArray, a field that is not an array gives null instead of throwing.
        if (isNull(ret) || !JsonArray.isArray(ret)) {
            return null;
        }
        return ret;
    }

    /**
     * Retrieves a JSON array field value in JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return a JSON array field value for the specified key
     */
    public static Object getJsonArray(Object json, String key) {
        Object ret = get(json, key);
        // A null field is returned as get produced it. A value that is not an array is rejected by
        // checkJsonArray.
        if (!isNull(ret)) {
            JsonArray.checkJsonArray(ret);
        }
        return ret;
    }

    /**
     * Checks if a key exists in a JSON object.
     * @param json a JSON object
     * @param key a field key
     * @return true if the specified key exists, false elsewhere
     */
    public static boolean has(Object json, String key) {
        checkJsonObject(json);
        return JsonParserFactory.has(json, key);
    }

    /**
     * Get an iterator over JSON object keys.
     * @param json a JSON object
     * @return an iterator over object keys
     */
    public static Iterator<String> keys(Object json) {
        checkJsonObject(json);
        return JsonParserFactory.keys(json);
    }

    /**
     * Retrieves the number of keys stored in JSON object.
     * @param json a JSON object
     * @return the number of keys for the specified object
     */
    public static int length(Object json) {
        checkJsonObject(json);
        return JsonParserFactory.objectSize(json);
    }

    /**
     * Checks if a key has a null field value.
     * @param json a JSON object
     * @param key a field key
     * @return true if the specified key resolves to null
     */
    public static boolean isNull(Object json, String key) {
        checkJsonObject(json);
        return isNull(get(json, key));
    }

    /**
     * Checks if a JSON value is null.
     * @param json a JSON object
     * @return true if the specified value is null, false elsewhere
     */
    public static boolean isNull(Object json) {
        return JsonParserFactory.isNull(json);
    }

    /**
     * Checks if a JSON value is an object.
     * @param json a JSON object
     * @return true if the specified value is an object, false elsewhere
     */
    public static boolean isObject(Object json) {
        return JsonParserFactory.isObject(json);
    }

    /**
     * Instantiates a boolean typed JSON object from a native boolean object
     * @param booleanObject {@link Boolean} native boolean object
     * @return a JSON object that represents the input value
     */
    public static Object getBooleanObject(Boolean booleanObject) {
        return JsonParserFactory.getBooleanObject(booleanObject);
    }

    /**
     * Checks if a JSON value represents a booleanObject.
     * @param json a JSON object
     * @return true if the specified value represents a booleanObject type, false elsewhere
     */
    public static boolean isBooleanObject(Object json) {
        // A plain java.lang.Boolean counts as well as the parser's own boolean representation.
        return json instanceof Boolean || JsonParserFactory.isBooleanObject(json);
    }

    /**
     * Checks if a JSON value represents a doubleObject.
     * @param json a JSON object
     * @return true if the specified value represents a doubleObject type, false elsewhere
     */
    public static boolean isDoubleObject(Object json) {
        // JSON has no literal for NaN or the infinities, so the texts "NaN", "Infinity" and
        // "-Infinity" also count as doubles.
        return json instanceof Double || (json instanceof String && (json.equals(String.valueOf(Float.NaN))
                || json.equals(String.valueOf(Float.POSITIVE_INFINITY)) || json.equals(String.valueOf(Float.NEGATIVE_INFINITY))))
                || JsonParserFactory.isDoubleObject(json);
    }

    /**
     * Converts a JSON object to a JSON string.
     * @param json a JSON object
     * @return a string that represents the input object
     */
    public static String toString(Object json) {
        // Only objects are accepted; arrays and scalars throw IllegalArgumentException. Failures
        // from the parser are rethrown unchecked.
        checkJsonObject(json);
        try {
            return JsonParserFactory.toJson(json, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Guard used by the operations that require an object.
     */
    private static void checkJsonObject(Object json) {
        if (!JsonParserFactory.isObject(json)) {
            throw new IllegalArgumentException("Not a JSON object: " + json);
        }
    }
}
