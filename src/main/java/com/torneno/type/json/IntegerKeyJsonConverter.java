/*
 * Converts between a numeric key and a JSON object holding it under "id". Reading returns that id
 * as a long, or null when it is absent. Writing wraps the value under "id" and adds the type
 * property through putT.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;

final class IntegerKeyJsonConverter extends JsonConverter {
    IntegerKeyJsonConverter() {
    }

    @Override
    Object fromJson0(Datatype type, Object jsonValue, boolean isExpanded, JsonContext context) {
        Object number = JsonObject.get(jsonValue, "id");
        return (number == null) ? null : ((Number) number).longValue();
    }

    @Override
    Object toJson0(Datatype type, Object value, JsonContext context) {
        Object result = JsonObject.newJsonObject();
        JsonObject.put(result, "id", value);
        putT(result, type, context);
        return result;
    }
}
