/*
 * Converts list values between typed arrays and JSON arrays by handing each element to the
 * converter of the list's element type, which is the id in type.getTypeof(). preProcessJsObject
 * runs on each JSON element before it is decoded, and postProcessJsObject runs on each encoded
 * element before it is added. Both hooks return their input unchanged here; subclasses override
 * them to rewrite elements.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

class ListJsonConverter extends JsonConverter {

    @Override
    final Object fromJson0(Datatype type, Object json, boolean strict, JsonContext ctx) {
        Long listElementTypeId = type.getTypeof();
        Datatype listElementType = ctx.getDatatype(listElementTypeId);
        // The element datatype and converter are looked up once per list, not once per element.
        JsonConverter listElementConv = ctx.getJsonConverter(listElementTypeId);

        List<Object> converted = new ArrayList<Object>();
        int length = JsonArray.length(json);
        for (int i = 0; i < length; i++) {
            Object element = preProcessJsObject(JsonArray.get(json, i), ctx);
            converted.add(listElementConv.fromJson(listElementType, element, strict, ctx));
        }

        // The context creates the target array, so the result has the element type's array class
        // rather than Object[]; its length equals the number of elements converted.
        return converted.toArray(ctx.newArray(listElementTypeId, converted.size()));
    }

    @Override
    final Object toJson0(Datatype type, Object tv, JsonContext ctx) {
        // Rejects non-array input with IllegalArgumentException; the loop then reads the value as
        // Object[].
        Preconditions.checkArgument(tv.getClass().isArray());

        Object converted = JsonArray.newInstance();
        Long listElementTypeId = type.getTypeof();
        Datatype listElementType = ctx.getDatatype(listElementTypeId);
        JsonConverter listElementConv = ctx.getJsonConverter(listElementTypeId);
        for (Object v : (Object[]) tv) {
            Object element = listElementConv.toJson(listElementType, v, ctx);
            JsonArray.put(converted, postProcessJsObject(element, v, ctx));
        }

        return converted;
    }

    /**
     * Hook applied to each element after it has been converted to JSON, receiving both the converted
     * element and the original value (e.g. to check whether the original value was null).
     */
    Object postProcessJsObject(Object jsConverted, Object tv, JsonContext ctx) {
        return jsConverted;
    }

    /**
     * By default each JSON element reaches the element converter unchanged.
     */
    Object preProcessJsObject(Object o, JsonContext ctx) {
        return o;
    }
}
