/*
 * Converts integer values to and from JSON as Long. Decoding accepts any Number, truncated by
 * longValue so 3.9 gives 3, or a String parsed by Long.parseLong, which throws
 * NumberFormatException for text such as "3.9". Encoding requires a Number.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.google.common.base.Preconditions;

final class LongJsonConverter extends JsonConverter {

    @Override
    Object fromJson0(Datatype type, Object jsonObject, boolean strict, JsonContext ctx) {
        if (jsonObject instanceof Number) {
            return ((Number) jsonObject).longValue();
        }
        if (jsonObject instanceof String) {
            return Long.parseLong((String) jsonObject);
        }
        // Any other JSON value, such as a boolean, an object or null, is rejected.
        throw new IllegalArgumentException("Not a Number: " + jsonObject);
    }

    @Override
    Object toJson0(Datatype dt, Object jsonObject, JsonContext ctx) {
        Preconditions.checkArgument(jsonObject instanceof Number, "Not a Number");
        return ((Number) jsonObject).longValue();
    }
}
