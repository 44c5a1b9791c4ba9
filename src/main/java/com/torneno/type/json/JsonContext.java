/*
 * Holds the per-conversion state that JsonConverter reads and writes: output options, the schemas
 * supplied or found in the input, the type ids referenced while serializing and the ids resolved
 * while deserializing. Type lookups go through an inner provider that checks the types already
 * found, then the wrapped provider, and finally parses definitions from the registered schemas on
 * demand. A schema type becomes a Datatype by being run back through JsonConverter.fromJsonObject
 * as a DataType value, and a stack of ids in progress rejects circular definitions. After
 * serialization, getSchemaToEmbed filters the referenced types into a schema value; after
 * deserialization, onDeserializationComplete resolves the referenced types when the wrapped
 * provider listens for additions.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.DatatypeProperties;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;
import com.torneno.type.AbstractExtendedDataTypeProvider;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.TypeClassResolver;
import com.torneno.type.config.xsd.XmlSchemaTypeMappings;
import com.torneno.type.util.Datatypes;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Context object for JSON conversion. The context object caches any temporary state generated during conversion, such as discovered data types.
 */
public final class JsonContext {
    /**
     * Type name written into the #t property of wrapper objects, so that a schema entry is
     * deserialized as a datatype definition.
     */
    private static final String DATATYPE_QNAME_STR = new QName("http://www.talsatra.com/ae/types/2009", "DataType").toString();
    /**
     * Ids of primitive types; in JSON these are named by local part only, and they are never
     * embedded in a schema.
     */
    private static final Set<Long> PRIMITIVES = XmlSchemaTypeMappings.getPrimitiveTypes();

    private boolean nativeOutput;
    private boolean embedSchema;
    /**
     * Off by default, so types whose id is zero or below stay out of the embedded schema unless
     * this is requested.
     */
    private boolean includeTypesWithNegativeIdsInSchema = false;
    /**
     * On by default: types with flag 8 are embedded unless excludeSystemTypesFromSchema is called.
     */
    private boolean includeSystemTypesInSchema = true;
    private EmbeddedSchemaCallback embeddedSchemaCallback;

    private final JsonContextTypeProvider jsonDatatypeProvider;
    /**
     * Filled by putT during serialization; insertion order is kept, duplicates collapse, and
     * getSchemaToEmbed reads it.
     */
    private final Set<Long> referencedTypeIds;
    /**
     * Filled by getT during deserialization and read by onDeserializationComplete.
     */
    private final Set<Long> deserializedTypeIds;
    /**
     * Ids of schema types being parsed right now; meeting such an id again means a circular
     * definition, and a non-empty stack means an outer schema parse is still running.
     */
    private final Set<Long> stack; // Tracks types to check for circular dependencies.
    /**
     * Schema objects in registration order; findTypeInAdditionalMappings searches them in this
     * order.
     */
    private final List<Object> schemas;

    public JsonContext(ExtendedDataTypeProvider datatypeProvider) {
        this.jsonDatatypeProvider = new JsonContextTypeProvider(datatypeProvider);
        this.referencedTypeIds = new LinkedHashSet<Long>();
        this.deserializedTypeIds = new LinkedHashSet<Long>();
        this.stack = new LinkedHashSet<Long>();
        this.schemas = new ArrayList<Object>();
    }

    /**
     * Uses the given JSON schema when serializing or deserializing. The datatypes found in the
     * schema are imported into this context.
     */
    public JsonContext useSchema(Object schema) {
        // A string is parsed first, so both branches register a JSON object; the schema is added
        // before import so that lookups triggered while importing can search it too.
        Preconditions.checkNotNull(schema);

        if (schema instanceof String) {
            schema = JsonObject.newJsonObject((String) schema);
            schemas.add(schema);
            importSchemaTypes(schema);
        } else {
            // Any value other than a string must already be a JSON object, otherwise
            // IllegalArgumentException is thrown.
            Preconditions.checkArgument(JsonObject.isObject(schema), "Not a JSON object");
            schemas.add(schema);
            importSchemaTypes(schema);
        }
        return this;
    }

    /**
     * Output native JSON data types (i.e. instead of #t and #v, use the corresponding JSON value).
     */
    public JsonContext useNativeOutput() {
        this.nativeOutput = true;
        return this;
    }

    /**
     * Embed encountered datatypes into the output JSON object as a schema.
     */
    public JsonContext embedSchema() {
        this.embedSchema = true;
        return this;
    }

    /**
     * Include types with negative IDs in the embedded schema.
     */
    public JsonContext includeTypesWithNegativeIdsInSchema() {
        this.includeTypesWithNegativeIdsInSchema = true;
        return this;
    }

    /**
     * Do not include system types in the embedded schema.
     */
    public JsonContext excludeSystemTypesFromSchema() {
        this.includeSystemTypesInSchema = false;
        return this;
    }

    /**
     * Sets custom callback to determine whether to embed a datatype into JSON object.
     */
    public JsonContext setEmbeddedSchemaCallback(EmbeddedSchemaCallback embeddedSchemaCallback) {
        this.embeddedSchemaCallback = embeddedSchemaCallback;
        return this;
    }

    /**
     * @deprecated use #useNativeOutput
     */
    @Deprecated
    public JsonContext nativeOutput() {
        return useNativeOutput();
    }

    boolean isNativeOutput() {
        return nativeOutput;
    }

    void onDeserializationComplete() {
        // circular dependency check because onDeserializationComplete gets called when schemas were not fully parsed yet
        if (stack.isEmpty()) {
            // Runs only for the outermost completion, after every nested schema type has been
            // added.
            jsonDatatypeProvider.onDeserializationComplete();
        }
    }

    TypedValue getSchemaToEmbed() {
        // Expands the ids recorded by putT into the types they reference, resolved through the
        // context's provider so that schema and found types resolve too; null entries are skipped
        // below.
        List<Datatype> temp = new DatatypeReferences(jsonDatatypeProvider).getReferencedTypes(referencedTypeIds);

        List<Datatype> result = new ArrayList<Datatype>();
        for (Datatype type : temp) {
            if (type == null) {
                continue;
            }

            Long typeId = type.getId();
            // Because && binds tighter than ||, record-reference types are always kept. Any other
            // type needs all of these: an id above zero unless negative ids are included, not
            // primitive, flag 8 absent or system types included, embedding on or flag 128 set, and
            // no callback or one that accepts it. For example, with the defaults and embedSchema
            // off, a type with id 42 is kept only if it has flag 128.
            if (TalsatraTypeLong.RECORD_REFERENCE.equals(type.getTypeof()) ||
                    (includeTypesWithNegativeIdsInSchema || typeId > 0) &&
                    !isPrimitive(typeId) &&
                    (!type.hasFlag(8) || includeSystemTypesInSchema) &&
                    (embedSchema || type.hasFlag(128)) &&
                    (embeddedSchemaCallback == null || embeddedSchemaCallback.embedDatatype(type))) {
                result.add(type);
            }
        }

        // Returning null tells toJsonObject to add no #s property.
        if (result.isEmpty()) {
            return null;
        }
        return JsonDatatypes.toTypedValue(result, jsonDatatypeProvider);
    }

    void addReferencedDatatypeId(Long typeId) {
        referencedTypeIds.add(typeId);
    }

    void addDeserializedDatatypeId(Long typeId) {
        deserializedTypeIds.add(typeId);
    }

    JsonConverter getJsonConverter(Long typeId) {
        return JsonConverterResolver.getJsonConverter(typeId, jsonDatatypeProvider);
    }

    Datatype getDatatype(Long typeId) {
        return jsonDatatypeProvider.getType(typeId);
    }

    Datatype getDatatype(String externalFormat) {
        // A name without a namespace is first tried as an XML Schema local name; only when that
        // gives no id is it looked up under the same local part in the default types namespace.
        QName qname = QName.valueOf(externalFormat);
        if (Strings.isNullOrEmpty(qname.getNamespaceURI())) {
            String localPart = qname.getLocalPart();
            Long id = XmlSchemaTypeMappings.getTalsatraType(qname.getLocalPart());
            if (id != null) {
                return getDatatype(id);
            }
            qname = new QName("http://www.talsatra.com/ae/types/2009", localPart);
        }
        return jsonDatatypeProvider.getTypeByQualifiedName(qname);
    }

    String getJsonTypeName(Datatype datatype) {
        QName qname = Datatypes.getDatatypeExternalQName(datatype);
        // Primitives are written as their bare local part, which getDatatype(String) maps back
        // through the XML Schema mappings; other types use QName's string form with the namespace
        // in braces.
        return isPrimitive(datatype.getId()) ? qname.getLocalPart() : qname.toString();
    }

    boolean isPrimitive(Long typeId) {
        return PRIMITIVES.contains(typeId);
    }

    boolean isSimpleType(Long typeId) {
        // The provider's getType throws InvalidTypeException for an unknown id, so this does not
        // return false for unknown types.
        Datatype type = getDatatype(typeId);

        // Day-to-second intervals are always treated as simple types
        if (TalsatraTypeLong.INTERVAL_D_S.equals(type.getFoundation())) {
            return true;
        }

        return Datatypes.isXsdSimpleType(type, jsonDatatypeProvider) && !Datatypes.isLegacyWsUnionFault(type);
    }

    <T> T[] newArray(Long typeId, int size) {
        // Allocates through the context's provider, so element types that exist only in a schema
        // can still be resolved.
        return TypeClassResolver.newArrayInstance(typeId, size, jsonDatatypeProvider);
    }

    /**
     * @deprecated use #useSchema
     */
    @Deprecated
    void setAdditionalDatatypeMappings(Object additionalTypes) {
        useSchema(additionalTypes);
    }

    private void importSchemaTypes(Object source) {
        // A schema keeps its type definitions as a JSON array under #v.
        Object types = JsonObject.get(source, JsonConverter.VALUE_PROPERTY_NAME);
        // deserialization of a type may result in a reference to any other type, so we have to force deserialization of
        // all additional types for the context to be able to resolve all references
        for (int i = 0, len = JsonArray.length(types); i < len; i++) {
            Object current = JsonArray.get(types, i);

            // Each entry needs a numeric id, which drives the circular check and the cache check.
            long current_id = ((Number) JsonObject.get(current, "id")).longValue();

            // An id already on the stack means this entry is being imported from inside the parse
            // of the same type, and that is rejected.
            if (stack.contains(current_id)) {
                throw new UnsupportedOperationException("Circular data type definitions inside embedded schemas " +
                        "[" + schemas.size() + "] are not yet supported. Found in " + JsonObject.get(current, "uuid"));
            }

            // Types already found, for example ones pulled from a schema by an earlier lookup, are
            // not parsed again.
            if (jsonDatatypeProvider.hasType(current_id)) {
                continue;
            }

            // Wraps the definition as an object with #t set to DataType and #v set to the entry,
            // so the generic entry point deserializes it as a datatype value.
            Object temp_jsonDatatype = JsonObject.newJsonObject();
            JsonObject.put(temp_jsonDatatype, JsonConverter.TYPE_PROPERTY_NAME, DATATYPE_QNAME_STR);
            JsonObject.put(temp_jsonDatatype, JsonConverter.VALUE_PROPERTY_NAME, current);

            TypedValue temp_tv;
            // The id is pushed before parsing and popped in finally, so a failed parse leaves the
            // stack as it was.
            stack.add(current_id);
            try {
                temp_tv = JsonConverter.fromJsonObject(temp_jsonDatatype, this);
            } finally {
                stack.remove(current_id);
            }

            // Registering the type lets later lookups by id or QName hit the found cache instead
            // of parsing again.
            Datatype type = JsonDatatypes.toDatatype(temp_tv, jsonDatatypeProvider);
            jsonDatatypeProvider.addFoundDatatype(type);
        }

    }

    /**
     * Searches the registered schemas for the first entry matching uuid when one is given, or else
     * typeId, parses it the same way importSchemaTypes does, caches it and returns it; gives null
     * when no schema holds it.
     */
    private Datatype findTypeInAdditionalMappings(Long typeId, String uuid) {
        for (Object additionalMappings : schemas) {
            Object datatypes = JsonObject.get(additionalMappings, JsonConverter.VALUE_PROPERTY_NAME);
            Object datatypeMap = null;

            for (int n = 0, len = JsonArray.length(datatypes); n < len; n++) {
                Object current = JsonArray.get(datatypes, n);

                if (uuid != null) {
                    String tempUuid = (String) JsonObject.get(current, "uuid");
                    if (tempUuid != null && tempUuid.equals(uuid)) {
                        datatypeMap = current;
                        // A uuid match supplies the id used for the circular check and the stack.
                        typeId = ((Number) JsonObject.get(current, "id")).longValue();
                        break;
                    }
                } else if (typeId != null) {
                    Number tempId = (Number) JsonObject.get(current, "id");
                    if (tempId != null && tempId.longValue() == typeId) {
                        datatypeMap = current;
                        break;
                    }
                }
            }

            if (datatypeMap != null) {
                if (stack.contains(typeId)) {
                    throw new UnsupportedOperationException("Circular data type definitions inside embedded schemas " +
                            "[" + schemas.size() + "] are not yet supported. Found in " + JsonObject.get(datatypeMap, "uuid"));
                }

                Object temp_jsonDatatype = JsonObject.newJsonObject();
                JsonObject.put(temp_jsonDatatype, JsonConverter.TYPE_PROPERTY_NAME, DATATYPE_QNAME_STR);
                JsonObject.put(temp_jsonDatatype, JsonConverter.VALUE_PROPERTY_NAME, datatypeMap);

                TypedValue temp_tv;
                stack.add(typeId);
                try {
                    temp_tv = JsonConverter.fromJsonObject(temp_jsonDatatype, this);
                } finally {
                    stack.remove(typeId);
                }

                Datatype type = JsonDatatypes.toDatatype(temp_tv, jsonDatatypeProvider);
                jsonDatatypeProvider.addFoundDatatype(type);
                return type;
            }
        }

        return null;
    }

    /**
     * Provider handed to converters and type utilities during conversion; it puts a cache of found
     * types over the wrapped provider and falls back to the registered schemas.
     */
    private class JsonContextTypeProvider extends AbstractExtendedDataTypeProvider {
        private final ExtendedDataTypeProvider datatypeProvider;
        /**
         * Both maps are filled together in addFoundDatatype, so a found type can be reached by id
         * and by QName.
         */
        private final Map<Long, Datatype> foundDatatypesById = new HashMap<Long, Datatype>();
        private final Map<QName, Datatype> foundDatatypesByQName = new HashMap<QName, Datatype>();

        public JsonContextTypeProvider(ExtendedDataTypeProvider datatypeProvider) {
            this.datatypeProvider = datatypeProvider;
        }

        private void addFoundDatatype(Datatype datatype) {
            foundDatatypesById.put(datatype.getId(), datatype);
            foundDatatypesByQName.put(datatype.getQualifiedName(), datatype);
            // A wrapped provider that listens for additions is told of each type found here.
            if (datatypeProvider instanceof AddedDatatypeListener) {
                ((AddedDatatypeListener) datatypeProvider).onDatatypeAdded(datatype);
            }
        }

        private void onDeserializationComplete() {
            if (datatypeProvider instanceof AddedDatatypeListener) {
                List<Long> typeIds = new ArrayList<Long>();
                // Copies the ids recorded by getT; the resolved list is discarded and this runs
                // only for a listening wrapped provider.
                typeIds.addAll(deserializedTypeIds);
                // resolves the types referenced by the deserialized types
                new DatatypeReferences(jsonDatatypeProvider).getReferencedTypes(typeIds);
            }
        }

        @Override
        public Datatype getType(Long id) throws InvalidTypeException {
            Datatype type = getTypeSafe(id);
            if (type == null) {
                throw new InvalidTypeException("Type with id=[" + id + "] not found.");
            }
            return type;
        }

        @Override
        public Datatype getTypeSafe(Long id) {
            // Lookup order: found cache, then the wrapped provider, then the schemas, but only
            // when the wrapped provider throws InvalidTypeException.
            Datatype type = foundDatatypesById.get(id);
            if (type == null) {
                try {
                    type = datatypeProvider.getType(id);
                } catch (InvalidTypeException e) {
                    if (schemas != null && schemas.size() > 0) {
                        type = findTypeInAdditionalMappings(id, null);
                    }
                }

                // A type from the wrapped provider is cached only when its id is above zero; a
                // schema match was already cached by findTypeInAdditionalMappings.
                if (type != null && type.getId() > 0) {
                    addFoundDatatype(type);
                }
            }

            return type;
        }

        @Override
        public Datatype[] getTypes(Long[] ids) throws InvalidTypeException {
            // Fails on the first unknown id with InvalidTypeException and returns no partial
            // array.
            Datatype[] types = new Datatype[ids.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = getType(ids[i]);
            }
            return types;
        }

        @Override
        public DatatypeProperties getDatatypeProperties(Long id) throws InvalidTypeException {
            // The datatype itself serves as its properties.
            return getType(id);
        }

        @Override
        public Datatype getTypeByQualifiedName(QName qname) {
            // Unlike getTypeSafe, this searches the schemas when the wrapped provider returns
            // null, matching the QName's string form against each entry's uuid.
            Datatype type = foundDatatypesByQName.get(qname);
            if (type == null) {
                type = datatypeProvider.getTypeByQualifiedName(qname);
            }

            if (type == null && schemas != null && schemas.size() > 0) {
                type = findTypeInAdditionalMappings(null, String.valueOf(qname));
            }

            return type;
        }

        @Override
        public Datatype[] getTypeByQualifiedNames(QName[] qnames) {
            Datatype[] types = new Datatype[qnames.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = getTypeByQualifiedName(qnames[i]);
            }
            return types;
        }

        @Override
        public Datatype getTypeByExternalTypeId(String uuidStr) {
            // Goes straight to the wrapped provider, skipping the found cache and the schemas.
            return datatypeProvider.getTypeByExternalTypeId(uuidStr);
        }

        public boolean hasType(long typeId) {
            // Checks only the found cache, not the wrapped provider.
            return foundDatatypesById.containsKey(typeId);
        }

    }
}
