/*
 * Keeps data types in three concurrent maps, by id, by qualified name and by external id, and
 * addDatatype keeps all three in step. The constructor seeds the maps with the bootstrap types.
 * initializeWithJson then reads a manifest in three steps: it registers each entry, creates
 * missing list types, and only then resolves property types by reference. onDatatypeAdded lets
 * types found elsewhere join the same maps. getType and getTypes throw for an unknown id, while
 * the other lookups return null.
 */
package com.torneno.type.json;

import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.DatatypeProperties;
import com.torneno.suiteapi.type.NamedTypedValue;
import com.torneno.suiteapi.type.exceptions.InvalidTypeException;
import com.torneno.type.AbstractExtendedDataTypeProvider;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.TypeClassResolver;
import com.torneno.type.config.xsd.XmlSchemaTypeMappings;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

/**
 * A data type provider loaded from a JSON type manifest and extended by the types that JSON
 * schemas of server responses bring.
 * <p>
 * The manifest: {"types": [type, ...]}, each type {"id", "name", "namespace" (default: the types
 * namespace), "base", "foundation" (default: base), "typeof" (default: id), "list", "flags",
 * "properties": [[name, type, default?], ...], "typeProperties": [[name, type, value], ...]}. A
 * type with a "list" id and no entry of its own gets its list type "name?list". Types are named
 * by id, "{namespace}local", a local name of the types namespace, or an XML schema name ("string").
 */
public abstract class AbstractJsonDataTypeProvider extends AbstractExtendedDataTypeProvider
    implements AddedDatatypeListener, CachingDataTypeProvider {

  /**
   * The namespace for entries that give none, and for bare local names in property references that
   * are not XML schema names.
   */
  private static final String NAMESPACE = "http://www.talsatra.com/ae/types/2009";

  private final Map<Long, Datatype> typesById = new ConcurrentHashMap<Long, Datatype>();
  private final Map<QName, Datatype> typesByQName = new ConcurrentHashMap<QName, Datatype>();
  private final Map<String, Datatype> typesByExternalId = new ConcurrentHashMap<String, Datatype>();

  protected AbstractJsonDataTypeProvider() {
    // Bootstrap types go in first, so the manifest can refer to them, and a manifest entry with
    // the same id replaces one of them.
    for (Datatype datatype : BootstrapDataTypes.getDatatypes()) {
      addDatatype(datatype);
    }
  }

  /** Adds every type of the manifest; a type with a known id replaces the known one. */
  public void initializeWithJson(String json) {
    Object entries = JsonObject.get(JsonObject.newJsonObject(json), "types");
    int length = JsonArray.length(entries);
    List<Object[]> pending = new ArrayList<Object[]>();
    // First pass: every type by id and name, so properties may name types defined later.
    for (int i = 0; i < length; i++) {
      Object entry = JsonArray.get(entries, i);
      Datatype datatype = new Datatype();
      // An entry with no numeric id gets a null id, and ConcurrentHashMap rejects null keys in
      // addDatatype.
      datatype.setId(getLong(entry, "id", null));
      String name = JsonObject.get(entry, "name");
      String namespace = JsonObject.has(entry, "namespace") ? (String) JsonObject.get(entry, "namespace") : NAMESPACE;
      datatype.setName(name);
      datatype.setQualifiedName(new QName(namespace, name));
      // The defaults chain: base defaults to id, foundation to the resolved base, and typeof to
      // id. So {"id": 500, "name": "Person"} gets base, foundation and typeof 500, and flags 0.
      datatype.setBase(getLong(entry, "base", datatype.getId()));
      datatype.setFoundation(getLong(entry, "foundation", datatype.getBase()));
      datatype.setTypeof(getLong(entry, "typeof", datatype.getId()));
      datatype.setList(getLong(entry, "list", null));
      datatype.setFlags(getLong(entry, "flags", 0L).intValue());
      addDatatype(datatype);
      pending.add(new Object[] { datatype, entry });
    }
    // This runs after the whole first pass, so a list id that belongs to another manifest entry is
    // not created twice. For example, id 500 "Person" with list 501 gets type 501 "Person?list",
    // based on LIST, with typeof 500. These created list types get no properties.
    for (Object[] item : pending) {
      Datatype datatype = (Datatype) item[0];
      if (datatype.getList() != null && !datatype.isListType() && getTypeSafe(datatype.getList()) == null) {
        Datatype list = new Datatype();
        list.setId(datatype.getList());
        list.setName(datatype.getName() + "?list");
        list.setQualifiedName(new QName(datatype.getQualifiedName().getNamespaceURI(), list.getName()));
        list.setBase(TalsatraTypeLong.LIST);
        list.setFoundation(TalsatraTypeLong.LIST);
        list.setTypeof(datatype.getId());
        list.setFlags(datatype.getFlags());
        addDatatype(list);
      }
    }
    // Second pass: the properties, now that every name resolves.
    for (Object[] item : pending) {
      Datatype datatype = (Datatype) item[0];
      // If a property names an unknown type, this throws midway, and types registered in the first
      // pass stay registered.
      datatype.setInstanceProperties(readProperties(JsonObject.get(item[1], "properties")));
      datatype.setTypeProperties(readProperties(JsonObject.get(item[1], "typeProperties")));
    }
  }

  private static Long getLong(Object entry, String key, Long defaultValue) {
    // A value that is not a number, such as the string "5", falls back to the default.
    Object value = JsonObject.has(entry, key) ? JsonObject.get(entry, key) : null;
    return value instanceof Number ? Long.valueOf(((Number) value).longValue()) : defaultValue;
  }

  private NamedTypedValue[] readProperties(Object properties) {
    // An absent properties array gives null instead of an empty array; RecordTv reads null as no
    // properties.
    if (properties == null) {
      return null;
    }
    NamedTypedValue[] result = new NamedTypedValue[JsonArray.length(properties)];
    for (int i = 0; i < result.length; i++) {
      Object property = JsonArray.get(properties, i);
      // Each property entry is [name, type reference, optional default], and the reference is a
      // number or a string.
      Object typeRef = JsonArray.get(property, 1);
      Datatype type = resolve(typeRef);
      if (type == null) {
        throw new InvalidTypeException("Unknown type " + typeRef + " of property " + JsonArray.get(property, 0));
      }
      Object value = JsonArray.length(property) > 2 ? toValue(type, JsonArray.get(property, 2)) : null;
      result[i] = new NamedTypedValue((String) JsonArray.get(property, 0), type.getId(), value);
    }
    return result;
  }

  private Datatype resolve(Object typeRef) {
    // A numeric reference is read as a type id. A string is parsed as "{namespace}local"; without
    // a namespace it is first tried as an XML schema name, so "string" resolves to the STRING id,
    // and otherwise it is taken as a local name in NAMESPACE. Any other JSON value gives null,
    // which readProperties turns into an exception.
    if (typeRef instanceof Number) {
      return getTypeSafe(((Number) typeRef).longValue());
    }
    if (!(typeRef instanceof String)) {
      return null;
    }
    QName qname = QName.valueOf((String) typeRef);
    if (Strings.isNullOrEmpty(qname.getNamespaceURI())) {
      Long id = XmlSchemaTypeMappings.getTalsatraType(qname.getLocalPart());
      if (id != null) {
        return getTypeSafe(id);
      }
      qname = new QName(NAMESPACE, qname.getLocalPart());
    }
    return getTypeByQualifiedName(qname);
  }

  /** Default and type property values: lists as typed arrays, integers and booleans as Long. */
  private Object toValue(Datatype type, Object json) {
    if (JsonObject.isNull(json)) {
      return null;
    }
    if (JsonArray.isArray(json)) {
      // Items of a list type take the list's typeof. Items of any other type take the type itself,
      // and an unknown element type falls back to the outer type.
      Long elementTypeId = type.isListType() ? type.getTypeof() : type.getId();
      Datatype elementType = getTypeSafe(elementTypeId);
      Object[] array = TypeClassResolver.newArrayInstance(elementTypeId, JsonArray.length(json), this);
      for (int i = 0; i < array.length; i++) {
        array[i] = toValue(elementType == null ? type : elementType, JsonArray.get(json, i));
      }
      return array;
    }
    if (json instanceof Boolean) {
      // Booleans are held as 1L or 0L, the same as BooleanJsonConverter.
      return ((Boolean) json) ? 1L : 0L;
    }
    if (json instanceof Number) {
      Class<?> valueClass = TypeClassResolver.getValueClass(type.getId(), this);
      // Numbers for a type whose value class is Double become doubles; all others become longs, so
      // 2.7 given for an integer is truncated to 2.
      return Double.class.equals(valueClass) ? (Object) ((Number) json).doubleValue() : (Object) ((Number) json).longValue();
    }
    return json;
  }

  private void addDatatype(Datatype datatype) {
    // When an id is replaced by a type with a different qualified name, the old name is dropped,
    // so a lookup by the old name no longer finds the replaced type.
    Datatype old = typesById.put(datatype.getId(), datatype);
    if (old != null && old.getQualifiedName() != null && !old.getQualifiedName().equals(datatype.getQualifiedName())) {
      typesByQName.remove(old.getQualifiedName());
    }
    if (datatype.getQualifiedName() != null) {
      typesByQName.put(datatype.getQualifiedName(), datatype);
    }
    if (!Strings.isNullOrEmpty(datatype.getExternalTypeId())) {
      typesByExternalId.put(datatype.getExternalTypeId(), datatype);
    }
  }

  @Override
  public void onDatatypeAdded(Datatype datatype) {
    addDatatype(datatype);
  }

  @Override
  public TreeSet<Long> getKnownDatatypeIds() {
    TreeSet<Long> ids = new TreeSet<Long>();
    for (Long id : typesById.keySet()) {
      // Only positive ids are reported; zero and negative ids are left out.
      if (id > 0) {
        ids.add(id);
      }
    }
    return ids;
  }

  @Override
  public Datatype getType(Long typeId) throws InvalidTypeException {
    // Unlike getTypeSafe, this throws for a null or unknown id.
    Datatype datatype = typeId == null ? null : typesById.get(typeId);
    if (datatype == null) {
      throw new InvalidTypeException("Data type not found with id " + typeId);
    }
    return datatype;
  }

  @Override
  public Datatype[] getTypes(Long[] typeIds) throws InvalidTypeException {
    // The first unknown id throws, and no partial array is returned.
    Datatype[] result = new Datatype[typeIds.length];
    for (int i = 0; i < result.length; i++) {
      result[i] = getType(typeIds[i]);
    }
    return result;
  }

  /** The type with the given id, or null. */
  @Override
  public Datatype getTypeSafe(Long typeId) {
    return typeId == null ? null : typesById.get(typeId);
  }

  @Override
  public Datatype getTypeByQualifiedName(QName qName) {
    return qName == null ? null : typesByQName.get(qName);
  }

  @Override
  public Datatype getTypeByExternalTypeId(String externalTypeId) {
    return externalTypeId == null ? null : typesByExternalId.get(externalTypeId);
  }

  @Override
  public Datatype[] getTypeByQualifiedNames(QName[] qNames) {
    // Unknown names give null entries instead of an exception.
    Datatype[] result = new Datatype[qNames.length];
    for (int i = 0; i < result.length; i++) {
      result[i] = getTypeByQualifiedName(qNames[i]);
    }
    return result;
  }

  @Override
  public DatatypeProperties getDatatypeProperties(Long typeId) throws InvalidTypeException {
    // The datatype object itself is returned as its properties.
    return getType(typeId);
  }
}
