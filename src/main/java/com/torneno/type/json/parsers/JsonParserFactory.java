/*
 * Keeps JSON values as plain Object for callers while creating, reading and changing org.json
 * objects and arrays through static casts, so callers never name org.json types. Reads pass
 * through unwrap, which turns JSONObject.NULL into Java null, and writes pass through wrap, which
 * does the reverse, so the two kinds of null are converted only here. Parsing an object turns a
 * JSONException into IllegalArgumentException, while parsing an array and serializing let the
 * JSONException through.
 */
package com.torneno.type.json.parsers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The JSON representation used by JsonObject and JsonArray: org.json objects and arrays holding
 * String, Integer/Long, Double and Boolean values. JSON null is read as Java null.
 */
public final class JsonParserFactory {

  private JsonParserFactory() {
  }

  public static Object newJsonObject() {
    return new JSONObject();
  }

  /**
   * Input that is not a JSON object, e.g. "[1]" or "{", comes out as IllegalArgumentException
   * carrying the text and the parser's error.
   */
  public static Object newJsonObject(String json) {
    try {
      return new JSONObject(json);
    } catch (JSONException e) {
      throw new IllegalArgumentException("Not a JSON object: " + json, e);
    }
  }

  public static Object newJsonArray() {
    return new JSONArray();
  }

  public static Object fromJsonArray(String json) throws JSONException {
    return new JSONArray(json);
  }

  public static boolean isObject(Object json) {
    return json instanceof JSONObject;
  }

  public static boolean isArray(Object json) {
    return json instanceof JSONArray;
  }

  public static boolean isNull(Object json) {
    return json == null || JSONObject.NULL.equals(json);
  }

  public static boolean isBooleanObject(Object json) {
    return json instanceof Boolean;
  }

  public static boolean isDoubleObject(Object json) {
    return json instanceof Double || json instanceof Float;
  }

  public static Object getBooleanObject(Boolean value) {
    return value;
  }

  /**
   * A missing key and an explicit JSON null both come back as null, because opt gives null for the
   * first and unwrap maps the second; the cast to T is unchecked, so a wrong T fails only where
   * the caller uses the result.
   */
  @SuppressWarnings("unchecked")
  public static <T> T get(Object json, String key) {
    return (T) unwrap(((JSONObject) json).opt(key));
  }

  @SuppressWarnings("unchecked")
  public static <T> T get(Object jsonArray, int index) {
    return (T) unwrap(((JSONArray) jsonArray).opt(index));
  }

  public static boolean has(Object json, String key) {
    return ((JSONObject) json).has(key);
  }

  public static Iterator<String> keys(Object json) {
    return ((JSONObject) json).keys();
  }

  public static int objectSize(Object json) {
    return ((JSONObject) json).length();
  }

  public static int arrayLength(Object jsonArray) {
    return ((JSONArray) jsonArray).length();
  }

  /**
   * Null is stored as JSONObject.NULL because org.json's put with a null value removes the key
   * instead of keeping it.
   */
  public static void put(Object json, String key, Object value) {
    try {
      ((JSONObject) json).put(key, wrap(value));
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static void put(Object jsonArray, Object value) {
    ((JSONArray) jsonArray).put(wrap(value));
  }

  public static void remove(Object json, String key) {
    ((JSONObject) json).remove(key);
  }

  /**
   * Repeated calls on one key collect the values into a JSONArray under that key.
   */
  public static void accumulate(Object json, String key, Object value) {
    try {
      ((JSONObject) json).accumulate(key, wrap(value));
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Pretty output indents by two spaces; anything that is not a JSONObject is cast to JSONArray.
   */
  public static String toJson(Object json, boolean pretty) throws JSONException {
    if (json instanceof JSONObject) {
      return pretty ? ((JSONObject) json).toString(2) : json.toString();
    }
    return pretty ? ((JSONArray) json).toString(2) : json.toString();
  }

  private static Object unwrap(Object value) {
    return JSONObject.NULL.equals(value) ? null : value;
  }

  private static Object wrap(Object value) {
    return value == null ? JSONObject.NULL : value;
  }
}
