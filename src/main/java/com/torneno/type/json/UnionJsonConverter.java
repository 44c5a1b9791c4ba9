/*
 * Converts unions, including XSD choice groups, between typed values and JSON objects in which the
 * member name selects the alternative. Each alternative has a key and a type id in parallel arrays
 * taken from the union datatype. Reading matches member names to keys and builds a small object
 * holding the type and a "#v" value, which the variant converter turns into a TypedValue. Writing
 * finds the key from each TypedValue's type id and hands the value to that type's converter. A
 * plain union is wrapped in a one-element array; a choice group is not.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.util.Datatypes;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UnionJsonConverter extends JsonConverter {
  @Override
  Object fromJson0(Datatype type, Object json, boolean nillable, JsonContext context) {
    Object value = handleChoiceElements(json, type, nillable, context);
    // A choice group returns the TypedValue, or array of them, directly as the record property,
    // while other unions keep it in slot 0 of a one-slot array, and toJson0 unwraps it the same
    // way.
    return isXsdChoiceGroup(type, context) ? value : new Object[] { value };
  }

  private Object handleChoiceElements(Object json, Datatype type, boolean nillable, JsonContext context) {
    boolean isList = type.isListType();
    // For a list of unions, keys and types come from the element type.
    Datatype rawType = isList ? context.getDatatype(type.getTypeof()) : type;
    Long[] uTypes = Datatypes.getUnionTypes(rawType);
    String[] uKeys = Datatypes.getUnionKeys(rawType);
    Map<String, Integer> map = new HashMap<String, Integer>();
    for (int i = 0; i < uKeys.length; i++) {
      map.put(uKeys[i], i);
    }
    JsonConverter variantConverter = context.getJsonConverter(TalsatraTypeLong.VARIANT);
    Datatype variantType = context.getDatatype(TalsatraTypeLong.VARIANT);
    Iterator<String> it = JsonObject.keys(json);
    if (isList) {
      // Items are grouped per alternative in first-seen order, so all items of one alternative
      // come before those of the next.
      Map<Integer, Object> jsonAccum = new LinkedHashMap<Integer, Object>();
      while (it.hasNext()) {
        String key = it.next();
        Integer idx = map.get(key);
        if (idx == null) {
          continue;
        }
        Object jsonElts = JsonObject.get(json, key);
        Object jsonAcc = jsonAccum.get(idx);
        if (jsonAcc == null) {
          jsonAccum.put(idx, jsonAcc = JsonObject.newJsonObject());
        }
        // In list mode every matched member must be a JSON array.
        if (!JsonArray.isArray(jsonElts)) {
          throw new IllegalArgumentException("Expected JSON array but received scalar value " + jsonElts);
        }
        if (!JsonObject.has(jsonAcc, key)) {
          put(jsonAcc, key, JsonArray.newInstance());
        }
        int length = JsonArray.length(jsonElts);
        for (int i = 0; i < length; i++) {
          accumulate(jsonAcc, key, JsonArray.get(jsonElts, i));
        }
      }
      // If no member matches a known key the result is null, not an empty array.
      if (jsonAccum.isEmpty()) {
        return null;
      }
      List<TypedValue> list = new ArrayList<TypedValue>();
      for (Map.Entry<Integer, Object> entry : jsonAccum.entrySet()) {
        Integer idx = entry.getKey();
        Datatype eltType = context.getDatatype(uTypes[idx]);
        Object jsonAcc = entry.getValue();
        Object jsonElts = JsonObject.get(jsonAcc, uKeys[idx]);
        int length = JsonArray.length(jsonElts);
        for (int i = 0; i < length; i++) {
          Object child = JsonObject.newJsonObject();
          // Each item becomes its own variant object, with putT recording the alternative's type
          // and "#v" holding the item.
          putT(child, eltType, context);
          put(child, "#v", JsonArray.get(jsonElts, i));
          TypedValue ev = (TypedValue) variantConverter.fromJson(variantType, child, nillable, context);
          list.add(ev);
        }
      }
      return list.toArray(new TypedValue[list.size()]);
    } else {
      // In single-value mode the first matching member in iteration order wins and later ones are
      // ignored; the result is null if none match.
      while (it.hasNext()) {
        String key = it.next();
        Integer idx = map.get(key);
        if (idx == null) {
          continue;
        }
        Object jsonElt = JsonObject.get(json, key);
        Long elemTypeId = uTypes[idx];
        Datatype elemType = context.getDatatype(elemTypeId);
        Object child = JsonObject.newJsonObject();
        putT(child, elemType, context);
        // XOR fails when exactly one of "type is a list" and "value is an array" holds, such as a
        // list-typed alternative given a scalar.
        if (elemType.isListType() ^ JsonArray.isArray(jsonElt)) {
          throw new IllegalArgumentException("Expected " + (elemType.isListType() ? "array" : "scalar") + " but received "
              + (elemType.isListType() ? "scalar" : "array") + " value: " + jsonElt);
        }
        put(child, "#v", jsonElt);
        return variantConverter.fromJson(variantType, child, nillable, context);
      }
      return null;
    }
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext con) {
    Preconditions.checkArgument(type.isUnionType(), "Not a Union");
    boolean isXsdChoiceGroup = isXsdChoiceGroup(type, con);
    if (!isXsdChoiceGroup) {
      // A plain union keeps its value in slot 0 of a one-element array.
      value = ((Object[]) value)[0];
    }
    if (value == null) {
      return null;
    }
    Long[] types = (Long[]) type.getTypeProperty("types").getValue();
    String[] keys = (String[]) type.getTypeProperty("keys").getValue();
    Map<Long, Integer> map = new HashMap<Long, Integer>();
    for (int i = 0; i < types.length; i++) {
      map.put(types[i], i);
    }
    Object json = JsonObject.newJsonObject();
    // A single TypedValue writes one member. An array writes each item under its key and collects
    // items with the same key into one JSON array, so two items of one type give {"k": [a, b]}.
    if (value instanceof TypedValue) {
      TypedValue v = (TypedValue) value;
      Object val = choiceToJson(type, con, map, v);
      // choiceToJson has already rejected unknown type ids, so this lookup always finds an index.
      put(json, keys[map.get(v.getInstanceType())], val);
    } else {
      TypedValue[] a = (TypedValue[]) value;
      for (int i = 0; i < a.length; i++) {
        TypedValue v = a[i];
        Object val = choiceToJson(type, con, map, v);
        String key = keys[map.get(v.getInstanceType())];
        if (!JsonObject.has(json, key)) {
          put(json, key, JsonArray.newInstance());
        }
        // An item that converts to an array cannot be added to the key's array, so it is rejected.
        if (JsonArray.isArray(val)) {
          throw new IllegalStateException("Union contains a nested multiple value");
        }
        accumulate(json, key, val);
      }
    }
    return json;
  }

  private Object choiceToJson(Datatype type, JsonContext con, Map<Long, Integer> map, TypedValue v) {
    Long typeKey = v.getInstanceType();
    Integer index = map.get(typeKey);
    // A type id not listed in the union's types throws IllegalStateException.
    if (index == null) {
      throw new IllegalStateException("Unknown choice of type " + con.getDatatype(typeKey) + " for " + type);
    }
    Object val = v.getValue();
    JsonConverter uConverter = con.getJsonConverter(typeKey);
    return uConverter.toJson(con.getDatatype(typeKey), val, con);
  }

  private final boolean isXsdChoiceGroup(Datatype type, JsonContext context) {
    return getIfXsdChoiceGroup(type, context) != null;
  }

  /**
   * A list type is unwrapped to its element type, and that element type is returned only when it
   * is a choice group.
   */
  static final Datatype getIfXsdChoiceGroup(Datatype type, JsonContext context) {
    if (type.isListType()) {
      type = context.getDatatype(type.getTypeof());
    }
    return Datatypes.isXsdChoiceGroup(type) ? type : null;
  }
}
