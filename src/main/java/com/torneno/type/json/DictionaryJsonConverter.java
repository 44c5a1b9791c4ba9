/*
 * Converts dictionaries, which are maps keyed by string TypedValues, to and from JSON objects. On
 * reading, a plain string goes to the string converter, and an object whose only key is "#t" and
 * whose inferred type is dictionary reads as null. Otherwise each property becomes an entry, read
 * through its inferred type's converter or as a Variant. On writing, strings again go to the
 * string converter. Each entry is written natively only when both the value type and the context
 * allow it, and as a Variant otherwise.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

final class DictionaryJsonConverter extends JsonConverter {

  @Override
  Object fromJson0(Datatype type, Object json, boolean expectScalar, JsonContext ctx)
  {
    // Handle legacy String-based serialization
    if (json instanceof String)
    {
      StringJsonConverter converter = new StringJsonConverter();
      return converter.fromJson0(type, json, expectScalar, ctx);
    }

    // Handle legacy Object-based serialization (must be empty)
    Iterator<String> keys = JsonObject.keys(json);
    if (keys.hasNext())
    { 
      String firstKey = keys.next();
      // Only an object with exactly one key, "#t", whose inferred type is dictionary counts as
      // this empty form. An object with "#t" plus other keys falls through to key/value parsing.
      if (!keys.hasNext() && "#t".equals(firstKey) && TalsatraTypeLong.DICTIONARY.equals(inferType(json, ctx)))
      {
        return null;
      }
    }

    // Handle key/value object serialization
    keys = JsonObject.keys(json);
    Map<TypedValue, TypedValue> map = new LinkedHashMap<TypedValue, TypedValue>();
    while (keys.hasNext())
    {
      String key = keys.next();
      Object jsonVal = JsonObject.get(json, key);
      
      Long typeId = inferType(jsonVal, ctx);
      Datatype valueType = ctx.getDatatype(typeId);
      Object val;
      // The && binds tighter than the ||, so a value is read natively when its type is native and
      // it is either not an object or an object without "#t". A bare number is read natively,
      // while any object carrying "#t" goes through Variant.
      if (isNativeJsonType(valueType) && (JsonObject.isObject(jsonVal) && !JsonObject.has(jsonVal, "#t") || !JsonObject.isObject(jsonVal)))
      {
        // The value can be deserialized as the basic type
        JsonConverter converter = ctx.getJsonConverter(typeId);
        val = converter.fromJson(valueType, jsonVal, true, ctx);
      }
      else
      {
        // Need to deserialize as Variant
        JsonConverter converter = ctx.getJsonConverter(TalsatraTypeLong.VARIANT);
        val = converter.fromJson(ctx.getDatatype(TalsatraTypeLong.VARIANT), jsonVal, true, ctx);
      }

      // The Variant converter may already return a TypedValue. Anything else is wrapped with the
      // inferred type id, and every key is stored as a STRING TypedValue.
      TypedValue tv = val instanceof TypedValue ? (TypedValue) val : new TypedValue(typeId, val);
      map.put(new TypedValue(TalsatraTypeLong.STRING, key), tv);
    }

    return map;
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext ctx)
  {
    // Handle legacy String-based serialization
    if (value instanceof String)
    {
      StringJsonConverter converter = new StringJsonConverter();
      return converter.toJson0(type, value, ctx);
    }

    Preconditions.checkArgument(value instanceof Map, "Cannot serialize dictionary. Value is not a Map: %s", value);
    Map<?, ?> dictionary = (Map<?, ?>) value;

    Object json = JsonObject.newJsonObject();
    for (Map.Entry<?, ?> e : dictionary.entrySet())
    {
      // Keys are cast to TypedValue, so a map with keys of any other class fails here with
      // ClassCastException.
      TypedValue dikt = (TypedValue) e.getKey();
      if (!TalsatraTypeLong.STRING.equals(dikt.getInstanceType()))
      {
        throw new UnsupportedOperationException("Cannot serialize dictionary. Non-string keys are not supported: " + value);
      }
      
      String key = (String) dikt.getValue();
      // Empty keys are rejected here as well as null ones.
      if (Strings.isNullOrEmpty(key))
      {
        throw new IllegalArgumentException("Cannot serialize dictionary. Null keys are not allowed: " + value);
      }

      TypedValue tv = (TypedValue) e.getValue();
      // An entry with a null value is skipped, so its key is absent from the output object.
      if (tv == null)
      {
        continue;
      }

      Long typeId = tv.getInstanceType();
      Datatype valueType = ctx.getDatatype(typeId);

      Object v;
      if (isNativeJsonType(valueType) && ctx.isNativeOutput())
      {
        // Output values in native representation ({"yes":true}, {"number":1})
        Object val = tv.getValue();
        JsonConverter converter = ctx.getJsonConverter(typeId);
        v = converter.toJson(valueType, val, ctx);
      }
      else
      {
        // Need to output values in Variant representation ({"yes":{"type":2,"data":"Yes"}})
        JsonConverter converter = ctx.getJsonConverter(TalsatraTypeLong.VARIANT);
        v = converter.toJson(ctx.getDatatype(TalsatraTypeLong.VARIANT), tv, ctx);
      }
      
      // Omit property if null (e.g. unparsable value).
      if (!JsonObject.isNull(v))
      {
        JsonObject.put(json, key, v);
      }
    }

    return json;
  }
}
