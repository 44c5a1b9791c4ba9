/*
 * Converts variants, TypedValue pairs of type id and value, to and from JSON objects that name
 * their type through putT and hold simple values under "#v". Reading takes the type from the
 * object, defaulting to dictionary, and passes the value to that type's converter. Writing unwraps
 * nested TypedValues down to the innermost one and passes it to that type's converter in the same
 * way.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.google.common.base.Preconditions;

final class VariantJsonConverter extends JsonConverter {

  VariantJsonConverter() {
  }

  @Override
  Object fromJson0(Datatype type, Object json, boolean nillable, JsonContext context) {
    Datatype paramType = getT(json, context);
    paramType = paramType == null ? context.getDatatype(TalsatraTypeLong.DICTIONARY) : paramType;
    Long paramTypeId = paramType.getId();
    // Primitive, list and simple types always use the "#v" member; other types take the whole
    // object as the value unless a "#v" member is present.
    boolean isTypeProperty = JsonObject.has(json, "#v") || hasValueProperty(paramType, context);
    // A variant inside a variant is rejected when it carries a value, while a bare one gives an
    // empty variant.
    if (TalsatraTypeLong.VARIANT.equals(paramType.getFoundation())) {
      if (isTypeProperty) {
        throw new UnsupportedOperationException("Nested Variant values are not supported. " + JsonObject.toString(json));
      } else {
        return new TypedValue(TalsatraTypeLong.VARIANT, null);
      }
    } else {
      Object jsonValue = isTypeProperty ? JsonObject.get(json, "#v") : json;
      Object value = context.getJsonConverter(paramTypeId).fromJson(paramType, jsonValue, nillable, context);
      return new TypedValue(paramTypeId, value);
    }
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    Preconditions.checkArgument(value instanceof TypedValue, "Not a %s object: %s", TypedValue.class.getName(), value);
    TypedValue tv = (TypedValue) value;
    Long actualTypeId = tv.getInstanceType();
    Object actualValue = tv.getValue();
    // Nested TypedValues collapse to the innermost type and value.
    while (actualValue instanceof TypedValue) {
      TypedValue tempTypedValue = (TypedValue)actualValue;
      actualTypeId = tempTypedValue.getInstanceType();
      actualValue = tempTypedValue.getValue();
    }
    Datatype actualType = context.getDatatype(actualTypeId);
    JsonConverter converter = context.getJsonConverter(actualTypeId);
    Object result = converter.toJson(actualType, actualValue, context);
    // Primitive, list and simple results are not objects, so they are wrapped under "#v" to leave
    // room for the type member.
    if (hasValueProperty(actualType, context)) {
      Object json = result;
      result = JsonObject.newJsonObject();
      put(result, "#v", json);
    }
    // A null result becomes an empty object so the type can still be recorded. A dictionary gets a
    // type member only when its result was null; otherwise it is returned as converted.
    if (result == null && !TalsatraTypeLong.DICTIONARY.equals(actualTypeId)) {
      result = JsonObject.newJsonObject();
    }

    if (TalsatraTypeLong.DICTIONARY.equals(actualTypeId) && result == null) {
      result = JsonObject.newJsonObject();
      putT(result, actualType, context);
    } else if (!TalsatraTypeLong.DICTIONARY.equals(actualTypeId)) {
      putT(result, actualType, context);
    }
    return result;
  }

  private boolean hasValueProperty(Datatype paramType, JsonContext context) {
    return context.isPrimitive(paramType.getId()) || paramType.isListType() || context.isSimpleType(paramType.getId());
  }

}
