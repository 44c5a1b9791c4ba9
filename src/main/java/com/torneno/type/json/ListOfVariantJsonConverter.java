/*
 * Converts lists whose elements are variants. On input, each element becomes an object with a "#t"
 * type tag; a bare value is wrapped in a new object under "#v". On output, a tagged element is
 * reduced to its bare "#v" value when its type is a native JSON type and the context asks for
 * native output.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;

final class ListOfVariantJsonConverter extends ListJsonConverter {

    @Override
    Object preProcessJsObject(Object o, JsonContext ctx) {
        boolean alreadyAJsonObj = JsonObject.isObject(o);
        if (alreadyAJsonObj && JsonObject.has(o, "#t")) {
            // An object that already has a "#t" tag is passed through unchanged.
            return o;
        }
        if (JsonObject.isNull(o)) {
            return null;
        }
        // An object without a tag gets "#t" added in place, while any other value is wrapped. For
        // example, the number 5 becomes a new object with "#t" set to its inferred type and "#v"
        // set to 5.
        Object jsonObj = alreadyAJsonObj ? o : JsonObject.newJsonObject();
        Datatype targetType = ctx.getDatatype(inferType(o, ctx));
        putT(jsonObj, targetType, ctx);
        if (!alreadyAJsonObj) {
            JsonObject.put(jsonObj, "#v", o);
        }
        return jsonObj;
    }

    @Override
    Object postProcessJsObject(Object jsConverted, Object tv, JsonContext ctx) {
        boolean isObj = JsonObject.isObject(jsConverted);
        if (isObj && JsonObject.has(jsConverted, "#v")) {
            Datatype targetType = ctx.getDatatype((String) JsonObject.get(jsConverted, "#t"));
            // Unwraps to the bare value only when both the type is native and native output is
            // requested; otherwise the tagged object is kept.
            return isNativeJsonType(targetType) && ctx.isNativeOutput() ? JsonObject.get(jsConverted, "#v") : jsConverted;
        } else {
            // An element whose original value was null is emitted as null, whatever its converter
            // produced.
            return (tv == null) ? null : jsConverted;
        }
    }
}
