/*
 * Offers the public entry points that turn JSON into TypedValues and back, plus the helpers shared
 * by the concrete converters, each of which implements fromJson0 and toJson0 and is chosen per
 * type id through the context. Deserialization loads an optional embedded schema (#s) into the
 * context, reads an object without #t as a dictionary, and otherwise passes the whole object to
 * the variant converter. Serialization runs the variant converter and then adds the schema of the
 * referenced types under #s when the context produces one. Failures other than the module's own
 * conversion exceptions are wrapped together with the offending input.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.util.Datatypes;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

/**
 * Contains helper methods common to all converters and entry points into the default implementation.
 */
public abstract class JsonConverter {
    static final char ATTR_COLLISION_PREFIX = '@';
    /**
     * Name of the schema property.
     */
    public static final String SCHEMA_PROPERTY_NAME = "#s";
    /**
     * Name of the type property. Holds a type name or an id.
     */
    public static final String TYPE_PROPERTY_NAME = "#t";
    /**
     * Name of the value property.
     */
    public static final String VALUE_PROPERTY_NAME = "#v";
    public static final String BODY_URI_TEMPLATE_PROPERTY_NAME = "#u";
    /**
     * All reserved names being used by this class.
     */
    static final Set<String> RESERVED_PROPERTIES = ImmutableSet.of(TYPE_PROPERTY_NAME, VALUE_PROPERTY_NAME);

    /**
     * Types, or for lists their element types, that map directly onto JSON values.
     */
    private static final Set<Long> NATIVE_JSON_TYPES = Sets.newHashSet(new Long[] { TalsatraTypeLong.STRING, TalsatraTypeLong.DOUBLE, TalsatraTypeLong.INTEGER, TalsatraTypeLong.BOOLEAN,
            TalsatraTypeLong.VARIANT, TalsatraTypeLong.DICTIONARY });

    JsonConverter() {
    }

    public static final TypedValue fromJson(String json, JsonContext context) {
        return fromJsonObject(JsonObject.newJsonObject(json), context);
    }

    @Deprecated
    public static final TypedValue fromJson(String json, String schema, JsonContext context) {
        Object jsonObj = JsonObject.newJsonObject(json);
        // The schema is registered on the context, so it stays in effect for later conversions
        // that use the same context.
        context.useSchema(JsonObject.newJsonObject(schema));
        return fromJsonObject(jsonObj, context);
    }

    public static final <T> TypedValue fromJsonObject(T jsonObj, JsonContext context) {
        try {
            // #s is consumed and removed from the input object before conversion, so the caller's
            // object is changed.
            if (JsonObject.has(jsonObj, SCHEMA_PROPERTY_NAME)) {
                context.useSchema(JsonObject.get(jsonObj, SCHEMA_PROPERTY_NAME));
                JsonObject.remove(jsonObj, SCHEMA_PROPERTY_NAME);
            }

            // With no #t the object is read as a dictionary, isExpanded is true, and no completion
            // callback runs.
            if (!JsonObject.has(jsonObj, TYPE_PROPERTY_NAME)) {
                Object value = context.getJsonConverter(TalsatraTypeLong.DICTIONARY).fromJson(context.getDatatype(TalsatraTypeLong.DICTIONARY), jsonObj, true, context);
                return new TypedValue(TalsatraTypeLong.DICTIONARY, value);
            }

            // Resolving #t here fails early with a clear message when the type is unknown, and
            // also records the id for onDeserializationComplete.
            Datatype datatype = getT(jsonObj, context);
            if (datatype == null) {
                throw new InvalidTypeException("Could not find type \"" + JsonObject.get(jsonObj, TYPE_PROPERTY_NAME) + "\"");
            }

            // The variant converter receives the whole object, #t included.
            TypedValue result = (TypedValue) context.getJsonConverter(TalsatraTypeLong.VARIANT).fromJson(context.getDatatype(TalsatraTypeLong.VARIANT), jsonObj, true, context);
            if (result != null) {
                context.onDeserializationComplete();
            }

            return result;
        } catch (FromJsonException e) {
            throw e;
        } catch (Exception e) {
            throw new FromJsonException(e, String.valueOf(jsonObj));
        }
    }

    /**
     * Returns a JSON string representation of the supplied object.
     */
    public static final String toJson(TypedValue value, JsonContext context) {
        Object result = toJsonObject(value, context);
        // A null value gives a null string rather than the text null.
        return (result != null) ? JsonObject.toString(result) : null;
    }

    /**
     * Returns a JSON object equivalent of the supplied object.
     */
    public static final <T> T toJsonObject(TypedValue value, JsonContext context) {
        try {
            JsonConverter converter = context.getJsonConverter(TalsatraTypeLong.VARIANT);
            Datatype datatype = context.getDatatype(TalsatraTypeLong.VARIANT);
            @SuppressWarnings("unchecked")
            T result = (T) converter.toJson(datatype, value, context);

            // Must run after the value is written, because putT records the referenced types
            // during that write.
            TypedValue schemaValue = context.getSchemaToEmbed();
            if (result != null && schemaValue != null) {
                // The schema value goes through the same variant converter; the types it
                // references are recorded too, but no second schema is built.
                JsonObject.put(result, SCHEMA_PROPERTY_NAME, converter.toJson(datatype, schemaValue, context));
            }

            return result;
        } catch (ToJsonException e) {
            throw e;
        } catch (Exception e) {
            throw new ToJsonException(e, value);
        }
    }

    final Object fromJson(Datatype datatype, Object jsonValue, boolean isExpanded, JsonContext context) {
        // JSON null, as the parser represents it, returns null here, so fromJson0 implementations
        // never see it.
        if (JsonObject.isNull(jsonValue)) {
            return null;
        }
        return fromJson0(datatype, jsonValue, isExpanded, context);
    }

    final Object toJson(Datatype datatype, Object value, JsonContext context) {
        // A Java null returns null here, so toJson0 implementations always get a value.
        if (value == null) {
            return null;
        }

        return toJson0(datatype, value, context);
    }

    /**
     * If type has a name, a name will be included in the type property. Otherwise, the id will be included. The type is recorded as referenced
     * in the context.
     */
    final void putT(Object jsonObj, Datatype datatype, JsonContext context) {
        // For example, an anonymous type with id 42 gets #t 42, a primitive gets its bare local
        // part, and other named types get the full QName string.
        if (Strings.isNullOrEmpty(datatype.getQualifiedName().getLocalPart())) {
            put(jsonObj, TYPE_PROPERTY_NAME, datatype.getId());
        } else {
            put(jsonObj, TYPE_PROPERTY_NAME, context.getJsonTypeName(datatype));
        }

        context.addReferencedDatatypeId(datatype.getId());
    }

    /**
     * Resolves the datatype named by the type property of a JSON object.
     */
    static final Datatype getT(Object jsonObj, JsonContext context) {
        Object type = JsonObject.get(jsonObj, TYPE_PROPERTY_NAME);
        Datatype result = null;
        // A numeric #t is an id; a string is a name resolved through getDatatype(String); a
        // missing or empty name gives null.
        if (type instanceof Number) {
            result = context.getDatatype(((Number) type).longValue());
        } else {
            // Any other non-number #t value fails this cast with ClassCastException.
            String name = (String) type;
            if (!Strings.isNullOrEmpty(name)) {
                result = context.getDatatype(name);
            }
        }

        // Only resolved types are recorded for onDeserializationComplete.
        if (result != null) {
            context.addDeserializedDatatypeId(result.getId());
        }
        return result;
    }

    final void put(Object jsonObj, String property, Object value) {
        JsonObject.put(jsonObj, property, value);
    }

    final void accumulate(Object jsonObj, String property, Object value) {
        JsonObject.accumulate(jsonObj, property, value);
    }

    /**
     * Infers the type of a JSON value. For an array, the item types are condensed and the list type of the result is returned.
     * Multidimensional arrays are not supported.
     */
    static final Long inferType(Object jsonObj, JsonContext context) {
        if (JsonArray.isArray(jsonObj)) {
            // Item types go into a set, so duplicates collapse before condensing; for example, [1,
            // 2.5, 3] collects INTEGER and DOUBLE, Datatypes.condenseType picks one type from
            // them, and that type's list type is returned.
            Set<Long> values = new HashSet<Long>();
            for (int i = 0, length = JsonArray.length(jsonObj); i < length; i++) {
                Object item = JsonArray.get(jsonObj, i);
                if (JsonArray.isArray(item)) {
                    throw new UnsupportedOperationException("Multidimentional arrays are not supported: " + jsonObj);
                }
                values.add(inferScalarType(item, context));
            }
            return context.getDatatype(Datatypes.condenseType(values)).getList();
        } else {
            return inferScalarType(jsonObj, context);
        }
    }

    /**
     * NULL, BOOLEAN, DOUBLE, INTEGER, STRING, or Complex type (determined by #t)
     */
    static final Long inferScalarType(Object jsonObj, JsonContext context) {
        Preconditions.checkArgument(!JsonArray.isArray(jsonObj), "Not a scalar value: %s", jsonObj);

        // Order matters: the double check comes before the generic Number check, so only
        // non-double numbers become INTEGER; objects with #t take their type from it, and all
        // other objects are dictionaries.
        if (JsonObject.isNull(jsonObj)) {
            return TalsatraTypeLong.NULL;
        } else if (JsonObject.isBooleanObject(jsonObj)) {
            return TalsatraTypeLong.BOOLEAN;
        } else if (JsonObject.isDoubleObject(jsonObj)) {
            return TalsatraTypeLong.DOUBLE;
        } else if (jsonObj instanceof Number) {
            return TalsatraTypeLong.INTEGER;
        } else if (jsonObj instanceof String) {
            return TalsatraTypeLong.STRING;
        } else if (JsonObject.has(jsonObj, TYPE_PROPERTY_NAME)) {
            Datatype datatype = getT(jsonObj, context);
            if (datatype == null) {
                throw new InvalidTypeException("Could not find type \"" + JsonObject.get(jsonObj, TYPE_PROPERTY_NAME) + "\"");
            }
            return datatype.getId();
        } else {
            return TalsatraTypeLong.DICTIONARY;
        }
    }

    static final boolean isNativeJsonType(Datatype type) {
        // For a list type the element type decides, so a list of strings counts as native.
        Long typeId = type.isListType() ? type.getTypeof() : type.getId();
        return NATIVE_JSON_TYPES.contains(typeId);
    }

    /**
     * Called only through fromJson, so jsonValue is never JSON null.
     */
    abstract Object fromJson0(Datatype datatype, Object jsonValue, boolean isExpanded, JsonContext context);

    /**
     * Called only through toJson, so value is never null.
     */
    abstract Object toJson0(Datatype datatype, Object value, JsonContext context);

}
