/*
 * Maps datatype ids to the converters that turn values of that type into JSON and back, and offers
 * a static lookup that throws instead of returning null. One shared instance builds its
 * id-to-converter table when it is constructed. getJsonConverter calls the inherited
 * getTypeMapping, and this class supplies the table lookup by overriding getSystemTypeMapping.
 * Converter objects in the table may be shared, so one instance can serve several ids.
 */
package com.torneno.type.json;

import com.torneno.core.type.CoreTypeLong;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.TypeMappingResolver;

import java.util.HashMap;
import java.util.Map;

class JsonConverterResolver extends TypeMappingResolver<JsonConverter> {

    /**
     * The shared resolver that the static getJsonConverter uses for every lookup.
     */
    protected static JsonConverterResolver INSTANCE = new JsonConverterResolver();

    /**
     * Filled once, when each resolver instance is created; no code in this class changes it
     * afterwards.
     */
    private final Map<Long, JsonConverter> jsonConverterMappings = createJsonConverterMappings();

    protected JsonConverterResolver() {}

    /**
     * A missing mapping raises IllegalStateException, so callers never have to check the returned
     * converter for null.
     */
    public static JsonConverter getJsonConverter(final Long type, final ExtendedDataTypeProvider dtp) {
        JsonConverter converter = INSTANCE.getTypeMapping(type, dtp);

        if (converter == null) {
            throw new IllegalStateException("No handler class is mapped to the target datatype id " + type + " or any of its base types.");
        }

        return converter;
    }

    @Override
    protected JsonConverter getSystemTypeMapping(Long type, ExtendedDataTypeProvider dtp) throws InvalidTypeException {
        // A plain table lookup that returns null for any id not put into the table below.
        return jsonConverterMappings.get(type);
    }

    private static Map<Long, JsonConverter> createJsonConverterMappings() {
        Map<Long, JsonConverter> init = new HashMap<Long, JsonConverter>();
        // String, Number, and Boolean
        init.put(TalsatraTypeLong.STRING, new StringJsonConverter());
        init.put(TalsatraTypeLong.INTEGER, new LongJsonConverter());
        init.put(TalsatraTypeLong.DOUBLE, new DoubleJsonConverter());
        init.put(TalsatraTypeLong.BOOLEAN, new BooleanJsonConverter());
        // Date, Time, DateTime, Timestamp, and Calendar
        init.put(TalsatraTypeLong.TIMESTAMP, new TimestampJsonConverter());
        init.put(CoreTypeLong.TIMESTAMP_WITH_TZ, new TimestampWithTzJsonConverter());
        init.put(TalsatraTypeLong.DATE, new DateJsonConverter());
        init.put(CoreTypeLong.DATE_WITH_TZ, new DateWithTzJsonConverter());
        init.put(TalsatraTypeLong.TIME, new TimeJsonConverter());
        // Null
        init.put(TalsatraTypeLong.NULL, new NullJsonConverter());
        // List, Record, and Variant
        init.put(TalsatraTypeLong.LIST, new ListJsonConverter());
        init.put(TalsatraTypeLong.LIST_OF_VARIANT, new ListOfVariantJsonConverter());
        init.put(TalsatraTypeLong.RECORD.longValue(), new RecordJsonConverter());
        init.put(TalsatraTypeLong.VARIANT, new VariantJsonConverter());
        // Union
        init.put(TalsatraTypeLong.UNION, new UnionJsonConverter());
        // Dictionary and Keys
        init.put(TalsatraTypeLong.DICTIONARY, new DictionaryJsonConverter());
        init.put(TalsatraTypeLong.INTEGER_KEY, new IntegerKeyJsonConverter());
        init.put(TalsatraTypeLong.STRING_KEY, new StringKeyJsonConverter());
        // Primitives
        init.put(TalsatraTypeLong.USERNAME, init.get(TalsatraTypeLong.STRING_KEY));
        init.put(TalsatraTypeLong.INTERVAL_D_S, init.get(TalsatraTypeLong.DOUBLE));
        // Objects referenced by ID
        LocalObjectJsonConverter idBasedVal = new LocalObjectJsonConverter();
        init.put(TalsatraTypeLong.USER_OR_GROUP, idBasedVal);
        init.put(TalsatraTypeLong.DOCUMENT_OR_FOLDER, idBasedVal);
        init.put(TalsatraTypeLong.EMAIL_RECIPIENT, idBasedVal);
        return init;
    }
}
