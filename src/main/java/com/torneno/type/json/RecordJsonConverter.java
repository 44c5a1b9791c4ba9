/*
 * Converts records, held as Object arrays with one slot per instance property of the datatype, to
 * and from JSON objects. Reading visits each property, looks up its JSON member and passes it to
 * the converter for the property's type. The "@attributes" property is filled by a recursive pass
 * over the same JSON object using the attributes datatype, and "@anyAttribute" gathers the
 * remaining members into a string dictionary. Writing follows the same steps and merges attribute
 * members into the object that holds the fields. A name that is both a field and a child attribute
 * carries a leading "@" for the attribute, and choice-group alternatives appear directly on the
 * parent object.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.util.Datatypes;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class RecordJsonConverter extends JsonConverter {
  @Override
  Object fromJson0(Datatype type, Object json, boolean nillable, JsonContext context) {
    // The top-level call has no enclosing record, so both name sets are empty and no "@" renaming
    // takes place; only handleAttributes passes real sets.
    return fromJson0(type, json, context, nillable, ImmutableSet.<String>of(), ImmutableSet.<String>of());
  }

  private Object fromJson0(Datatype type, Object json, JsonContext context, boolean nillable, Set<String> fieldNames,
      Set<String> childAttrNames) {
    NamedTypedValue[] props = type.getInstanceProperties();
    if (props == null) {
      props = new NamedTypedValue[0];
    }

    // Nillable flags come from XSD metadata only for complex types with attributes; for any other
    // type every flag is false.
    boolean[] flags = Datatypes.isXsdComplexTypeWithAttributes(type)
        ? Datatypes.getXsdNillableFlagForInstanceProperties(type)
        : new boolean[props.length];

    Object[] value = new Object[props.length];

    // -1 means the type has no such property.
    int attrInstPropIdx = -1;
    int anyInstPropIdx = -1;
    // Records the "@"-prefixed clash names read here so the any-attribute pass below does not copy
    // them a second time.
    Set<String> anyNtvNames = new LinkedHashSet<String>();
    for (int i = 0; i < props.length; i++) {
      NamedTypedValue prop = props[i];
      String propName = prop.getName();
      Long propTypeId = prop.getInstanceType();
      Datatype propType = context.getDatatype(propTypeId);
      if ("@attributes".equals(propName)) {
        attrInstPropIdx = i;
      } else if ("@anyAttribute".equals(propName)) {
        anyInstPropIdx = i;
      } else {
        // For example, if the record has a field "id" and an attribute "id", the attribute is read
        // from the member "@id".
        if (childAttrNames.contains(propName) && fieldNames.contains(propName)) {
          propName = "@" + propName;
          anyNtvNames.add(propName);
        }
        Object propJson = JsonObject.get(json, propName);
        // A choice group has no member of its own, because its alternatives sit directly on this
        // object, so the whole object goes to the union converter.
        Datatype chgDt = UnionJsonConverter.getIfXsdChoiceGroup(propType, context);
        if (chgDt != null) {
          propTypeId = chgDt.getId();
          propJson = json; // Note: not using propJson
        }
        // The check runs after renaming, so a clashing attribute whose name starts with "any" is
        // also read as a dictionary.
        if (propName.startsWith("@any")) {
          // Any-typed properties are read as a dictionary.
          propTypeId = TalsatraTypeLong.DICTIONARY;
          propType = context.getDatatype(propTypeId);
        }
        JsonConverter converter = context.getJsonConverter(propTypeId);
        // flags[i] is the per-property nillable flag, not the record's own nillable argument.
        value[i] = converter.fromJson(propType, propJson, flags[i], context);
      }
    }

    // This runs after the loop because "@nil" depends on every other slot having been filled.
    if (attrInstPropIdx != -1) {
      Datatype dtAttrs = context.getDatatype(Datatypes.getAttributesDatatypeId(type));
      value[attrInstPropIdx] = handleAttributes(type, dtAttrs, json, context);
      // "@nil" becomes 1 only when the caller passed nillable and every field and attribute slot
      // is null; for example, an empty JSON object read as a nillable record gives 1, and any
      // non-null slot gives 0.
      int nillIndex = NamedTypedValue.findNtvIndexByName(dtAttrs.getInstanceProperties(), "@nil");
      ((Object[]) value[attrInstPropIdx])[nillIndex] = nillable && hasNoValues(value, attrInstPropIdx) ? 1L : 0L;
    }

    if (anyInstPropIdx != -1) {
      Map<TypedValue, TypedValue> anyInstProps = new LinkedHashMap<TypedValue, TypedValue>();
      // Each member not consumed elsewhere becomes an entry keyed by its name, with its
      // String.valueOf text as the value.
      Iterator<String> it = JsonObject.keys(json);
      while (it.hasNext()) {
        String propName = it.next();
        // Skips clash names already read, reserved members and declared attribute names.
        if (!anyNtvNames.contains(propName) && !RESERVED_PROPERTIES.contains(propName) && !childAttrNames.contains(propName)) {
          Object propJson = JsonObject.get(json, propName);
          if (propJson == null) {
            continue;
          } else if (propName.charAt(0) == '@' && propName.length() > 1 && fieldNames.contains(propName.substring(1))) {
            propName = propName.substring(1);
          } else if (fieldNames.contains(propName)) {
            continue;
          }
          // Once the prefix is stripped the name may be a declared attribute, which already has
          // its own slot.
          if (childAttrNames.contains(propName)) {
            continue;
          }
          anyInstProps.put(new TypedValue(TalsatraTypeLong.STRING, propName), new TypedValue(TalsatraTypeLong.STRING,
              String.valueOf(propJson)));
        }
      }
      value[anyInstPropIdx] = anyInstProps;
    }

    return value;
  }

  /**
   * Reads the attribute record from the same JSON object as its owner, passing the owner's field
   * names and the attribute names so clashing names get resolved.
   */
  private Object handleAttributes(Datatype type, Datatype dtAttrs, Object json, JsonContext context) {
    NamedTypedValue[] props = type.getInstanceProperties();
    NamedTypedValue[] attrProps = dtAttrs.getInstanceProperties();
    return fromJson0(dtAttrs, json, context, false, getFieldNames(props, context), getFieldNames(attrProps, context));
  }

  /**
   * Returns false at the first non-null slot. The slot at attrIndex holds the attribute array,
   * which is checked element by element with -1 so that none of its slots is treated as an
   * attribute array.
   */
  private boolean hasNoValues(Object[] value, int attrIndex) {
    boolean noVal = true;
    for (int i = 0; i < value.length; i++) {
      if (i == attrIndex) {
        noVal &= hasNoValues((Object[]) value[attrIndex],-1);
      } else {
        noVal &= value[i] == null;
      }
      if (!noVal) {
        return false;
      }
    }
    return noVal;
  }

  @Override
  Object toJson0(Datatype type, Object value, JsonContext context) {
    // A record value must be an array; anything else fails with IllegalArgumentException.
    Preconditions.checkArgument(value.getClass().isArray());
    Object json = JsonObject.newJsonObject();
    // The helper writes into json so that attribute members can be merged into the same object.
    toJson0(type, (Object[]) value, json, context, ImmutableSet.<String>of(), ImmutableSet.<String>of());
    return json;
  }

  @SuppressWarnings("unchecked")
  private void toJson0(Datatype type, Object[] value, Object json, JsonContext context, Set<String> fieldNames,
      Set<String> childAttrNames) {
    NamedTypedValue[] props = type.getInstanceProperties();
    Set<String> addedPropsToJson = new LinkedHashSet<String>();
    int anyInstPropIdx = -1;
    if (props != null) {
      for (int i = 0; i < props.length; i++) {
        NamedTypedValue prop = props[i];
        Object propValue = value[i];
        // Null slots produce no member at all.
        if (propValue == null) {
          continue;
        }
        String propName = prop.getName();
        // "@nil" is computed on read and is never written as a member.
        if ("@nil".equals(propName)) {
          continue;
        }
        Datatype propType = context.getDatatype(prop.getInstanceType());
        if ("@attributes".equals(propName)) {
          // Attributes are written into this same object, and the record's field names are passed
          // so that clashing attribute names get the "@" prefix.
          Set<String> childAttrNamesRec = getFieldNames(propType.getInstanceProperties(), context);
          Set<String> fieldNamesRec = getFieldNames(props, context);
          toJson0(propType, (Object[]) propValue, json, context, fieldNamesRec, childAttrNamesRec);
        } else if ("@anyAttribute".equals(propName) && propValue != null) {
          // Only the index is noted here; the dictionary is written after all fields so that
          // existing members take precedence.
          anyInstPropIdx = i;
        } else {
          Datatype chgDt = UnionJsonConverter.getIfXsdChoiceGroup(propType, context);
          if (chgDt != null) {
            propType = chgDt;
          }
          if (propName.startsWith("@any")) {
            // Any-typed properties are written as a dictionary.
            propType = context.getDatatype(TalsatraTypeLong.DICTIONARY);
          }
          Object propJson = (context.getJsonConverter(propType.getId())).toJson(propType, propValue, context);
          if (propJson != null) {
            if (chgDt != null) {
              // A choice group's converted object is flattened, so each of its keys becomes a
              // member of this object, while addedPropsToJson records the group property's own
              // name.
              for (Iterator<String> it = JsonObject.keys(propJson); it.hasNext();) {
                String chgPropName = it.next();
                put(json, chgPropName, JsonObject.get(propJson, chgPropName));
                addedPropsToJson.add(propName);
              }
            } else {
              // Null items are dropped only from plain lists that are not XSD lists and whose
              // property is not nillable; in that case [1, null, 2] becomes [1, 2].
              if (!propType.isListType() || Datatypes.isXsdList(propType)) {
                // Nulls are kept
              } else if (Datatypes.getXsdNillableFlagForInstanceProperty(type, i)) {
                // Nulls are kept
              } else {
                // We have to eliminate null items if this list is not marked as nillable.
                propJson = rejectNulls(propJson);
              }
              // Uses the same clash rule as reading, so the attribute "id" next to a field "id" is
              // written as "@id".
              if (childAttrNames.contains(propName) && fieldNames.contains(propName)) {
                propName = "@" + propName;
              }
              put(json, propName, propJson);
              addedPropsToJson.add(propName);
            }
          }
        }
      }
    }
    if (anyInstPropIdx != -1) {
      Map<TypedValue, TypedValue> anyInstProps = (Map<TypedValue, TypedValue>) value[anyInstPropIdx];
      for (Map.Entry<TypedValue, TypedValue> entry : anyInstProps.entrySet()) {
        TypedValue key = entry.getKey();
        TypedValue value0 = entry.getValue();
        // Keys must be non-null strings, and values must have a type allowed as an XSD any
        // attribute; otherwise IllegalStateException is thrown. Null or empty values are skipped
        // silently.
        if (key == null || key.getValue() == null || !TalsatraTypeLong.STRING.equals(key.getInstanceType())) {
          throw new IllegalStateException("Cannot serialize non-String dictionary key as attribute: " + key);
        }
        if (value0 == null || value0.getValue() == null || Strings.isNullOrEmpty(String.valueOf(value0.getValue()))) {
          continue;
        }
        Long valueTypeId = value0.getInstanceType();

        if (!Datatypes.isTypeAllowedAsXsdAnyAttribute(valueTypeId)) {
          throw new IllegalStateException("Cannot serialize non-Primitive dictionary value as attribute: " + value0
              + " for key: " + key);
        }

        String keyValue = (String) key.getValue();
        // Entries never overwrite reserved members, properties already written or declared child
        // attributes, and a key equal to a field name gets the "@" prefix.
        if (RESERVED_PROPERTIES.contains(keyValue)) {
          // Reserved property, do nothing
        } else if (addedPropsToJson.contains(keyValue)) {
          // Not overwriting existing property
        } else if (childAttrNames.contains(keyValue)) {
          // Not overwriting existing child attribute
        } else {
          if (fieldNames.contains(keyValue)) {
            keyValue = "@" + keyValue;
          }
          // Booleans are held as Long; 1 becomes "true" and any other number "false", while other
          // types use String.valueOf.
          Object strValue = TalsatraTypeLong.BOOLEAN.equals(valueTypeId)
              ? Boolean.toString(((Long)value0.getValue()) == 1)
              : String.valueOf(value0.getValue());
          put(json, keyValue, strValue);
        }
      }
    }
  }

  /**
   * Builds a new array and leaves the input untouched.
   */
  private Object rejectNulls(Object json) {
    Object newJson = JsonArray.newInstance();
    int length = JsonArray.length(json);
    for (int i = 0; i < length; i++) {
      Object jsonItem = JsonArray.get(json, i);
      if (!JsonObject.isNull(jsonItem)) {
        JsonArray.put(newJson, jsonItem);
      }
    }
    return newJson;
  }

  /**
   * A choice group contributes its alternatives' keys, which appear directly on the parent object,
   * in place of the group's own property name.
   */
  private Set<String> getFieldNames(NamedTypedValue[] props, JsonContext context) {
    ImmutableSet.Builder<String> fieldNames = ImmutableSet.builder();
    for (NamedTypedValue prop: props) {
      Datatype propDt = context.getDatatype(prop.getInstanceType());
      if (Datatypes.isXsdChoiceGroup(propDt)) {
        for (String unionKey : Datatypes.getUnionKeys(propDt)) {
          fieldNames.add(unionKey);
        }
      } else {
        fieldNames.add(prop.getName());
      }
    }
    return fieldNames.build();
  }

}
