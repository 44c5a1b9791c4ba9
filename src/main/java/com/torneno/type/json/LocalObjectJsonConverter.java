/*
 * Converts LocalObject references to and from a JSON object whose "value" field holds the
 * referenced id, encoded as a variant. Decoding reads that variant, maps its instance type to a
 * LocalObject type code, and stores the id as either a string id or a numeric id. Encoding maps
 * the LocalObject type code back to a datatype id, encodes the id as a variant of that type, and
 * tags the object with putT. The two private switch tables are exact inverses for the fourteen
 * codes they list, so a code added to one needs its partner in the other.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.common.LocalObject;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;

/**
 * Converts LocalObject values to and from JSON; the referenced id is stored as a variant under a "value" key.
 */
final class LocalObjectJsonConverter extends JsonConverter {

    private static final String VALUE_PROPERTY_NAME = "value";

    @Override
    Object fromJson0(Datatype type, Object jsonObject, boolean strict, JsonContext ctx) {
        JsonConverter converter = ctx.getJsonConverter(TalsatraTypeLong.VARIANT);
        Datatype dt = ctx.getDatatype(TalsatraTypeLong.VARIANT);
        // The variant is always decoded with strict set to true, whatever strict value this call
        // received.
        TypedValue newValueAsTypedValue = (TypedValue) converter.fromJson(dt, JsonObject.get(jsonObject, VALUE_PROPERTY_NAME), true, ctx);
        // A missing or null variant gives a null LocalObject.
        if (newValueAsTypedValue == null) {
            return null;
        }
        LocalObject newValue = new LocalObject();
        Long typeMappedValue = newValueAsTypedValue.getInstanceType();
        // Instance types not listed in the table map to -1 and end in
        // UnsupportedOperationException.
        int objectTypeMapping = getObjectTypeMappingFromType(typeMappedValue.intValue());
        if (objectTypeMapping == -1) {
            throw new UnsupportedOperationException("Conversion from JSON to a LocalObject type is not supported for the type " +
                    ctx.getDatatype(typeMappedValue));
        }
        newValue.setType(objectTypeMapping);
        Object innerValue = newValueAsTypedValue.getValue();
        // A String inner value becomes the string id; anything else is treated as a Number, and
        // null gives a null numeric id.
        if (innerValue instanceof String) {
            newValue.setStringId((String) innerValue);
        } else {
            Number n = (Number) innerValue;
            newValue.setId(n != null ? n.longValue() : null);
        }
        return newValue;
    }

    // Maps a datatype id to a LocalObject type; -1 if unsupported
    private static int getObjectTypeMappingFromType(final int type) {
        // For example, datatype id 4 maps to 4097, and getTypeFromObjectTypeMappingType maps 4097
        // back to 4.
        switch (type) {
        case 4:
            return 4097;
        case 5:
            return 4096;
        case 12:
            return 12289;
        case 13:
            return 12288;
        case 34:
            return 4098;
        case 15:
            return 1;
        case 16:
            return 8192;
        case 17:
            return 8193;
        case 18:
            return 8194;
        case 19:
            return 12290;
        case 20:
            return 12291;
        case 21:
            return 20482;
        case 22:
            return 20481;
        case 23:
            return 20480;
        default:
            return -1;
        }
    }

    // Maps a LocalObject type back to a datatype id; -1 if unsupported
    private static int getTypeFromObjectTypeMappingType(final int objectTypeMappingType) {
        // The reverse of getObjectTypeMappingFromType; any code outside its fourteen entries gives
        // -1.
        switch (objectTypeMappingType) {
        case 1:
            return 15;
        case 20480:
            return 23;
        case 20481:
            return 22;
        case 20482:
            return 21;
        case 4096:
            return 5;
        case 4097:
            return 4;
        case 4098:
            return 34;
        case 8192:
            return 16;
        case 8193:
            return 17;
        case 8194:
            return 18;
        case 12288:
            return 13;
        case 12289:
            return 12;
        case 12290:
            return 19;
        case 12291:
            return 20;
        default:
            return -1;
        }
    }

    @Override
    Object toJson0(Datatype dt, Object jsonObject, JsonContext ctx) {
        LocalObject valueToProcess = (LocalObject) jsonObject;
        Object json = JsonObject.newJsonObject();

        int objectTypeMappingType = valueToProcess.getType();
        int inuersType = getTypeFromObjectTypeMappingType(objectTypeMappingType);
        if (inuersType == -1) {
            throw new UnsupportedOperationException("Conversion to JSON is not supported for the LocalObject type " + objectTypeMappingType);
        }

        Long innerType = (long) inuersType;

        // The string id is preferred; the numeric id is used only when the string id is null.
        Object innerValue = valueToProcess.getStringId();
        if (innerValue == null) {
            innerValue = valueToProcess.getId();
        }

        // The inner value is encoded as a variant of the mapped datatype, so the JSON carries the
        // type that fromJson0 needs to rebuild the LocalObject type code.
        Object jsonValue = ctx.getJsonConverter(TalsatraTypeLong.VARIANT).toJson(
                ctx.getDatatype(innerType),
                new TypedValue(innerType, innerValue),
                ctx);
        // The tag comes from the outer datatype, while the id's own type travels inside the
        // variant.
        putT(json, dt, ctx);
        JsonObject.put(json, VALUE_PROPERTY_NAME, jsonValue);
        return json;
    }
}
