/*
 * Holds the definition of one data type as plain settable fields: its ids, qualified name, links
 * by id to its base, foundation, element and list types, a flag bit set, and arrays of instance
 * and type properties. The kind tests compare the foundation id with TalsatraTypeLong constants.
 * getTypeProperty searches the type properties by name through NamedTypedValue. hashCode reads the
 * mutable id, so changing the id of an instance already in a hashed collection makes it
 * unreachable there.
 */
package com.torneno.suiteapi.type;

import com.torneno.type.TalsatraTypeLong;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.namespace.QName;

/**
 * The definition of a data type: its ids, qualified name, links to its base, foundation, element
 * (typeof) and list types, flags, and its instance and type properties.
 */
public class Datatype implements DatatypeProperties, Serializable {
  private static final long serialVersionUID = 1L;

  private Long id;
  private String name;
  private QName qualifiedName;
  private String description;
  private Long base;
  private Long foundation;
  private Long typeof;
  private Long list;
  private int flags;
  private NamedTypedValue[] instanceProperties;
  private NamedTypedValue[] typeProperties;
  private String listViewMapping;
  private String externalTypeId;

  public Datatype() {
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public QName getQualifiedName() {
    return qualifiedName;
  }

  public void setQualifiedName(QName qualifiedName) {
    this.qualifiedName = qualifiedName;
  }

  public String getNamespace() {
    return qualifiedName == null ? null : qualifiedName.getNamespaceURI();
  }

  public String getNameWithinNamespace() {
    // Falls back to the plain name when no qualified name is set, so a type built without one
    // still reports a local name.
    return qualifiedName == null ? name : qualifiedName.getLocalPart();
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Long getBase() {
    return base;
  }

  public void setBase(Long base) {
    this.base = base;
  }

  public Long getFoundation() {
    return foundation;
  }

  public void setFoundation(Long foundation) {
    this.foundation = foundation;
  }

  public Long getTypeof() {
    return typeof;
  }

  public void setTypeof(Long typeof) {
    this.typeof = typeof;
  }

  public Long getList() {
    return list;
  }

  public void setList(Long list) {
    this.list = list;
  }

  public int getFlags() {
    return flags;
  }

  public void setFlags(int flags) {
    this.flags = flags;
  }

  /**
   * True only when every bit of flag is set in flags. With flags 6, flag 2 gives 6 & 2 = 2 (true),
   * flag 3 gives 6 & 3 = 2 (false), and flag 0 is always true.
   */
  public boolean hasFlag(int flag) {
    return (flags & flag) == flag;
  }

  public NamedTypedValue[] getInstanceProperties() {
    return instanceProperties;
  }

  public void setInstanceProperties(NamedTypedValue[] instanceProperties) {
    this.instanceProperties = instanceProperties;
  }

  public NamedTypedValue[] getTypeProperties() {
    return typeProperties;
  }

  public void setTypeProperties(NamedTypedValue[] typeProperties) {
    this.typeProperties = typeProperties;
  }

  /** The type property with the given name, or null. */
  public NamedTypedValue getTypeProperty(String propertyName) {
    // findNtvIndexByName returns -1 for a null array, a null name or no match, so each of these
    // yields null here; when names repeat, the first entry wins.
    int index = NamedTypedValue.findNtvIndexByName(typeProperties, propertyName);
    return index < 0 ? null : typeProperties[index];
  }

  public String getListViewMapping() {
    return listViewMapping;
  }

  public void setListViewMapping(String listViewMapping) {
    this.listViewMapping = listViewMapping;
  }

  public String getExternalTypeId() {
    return externalTypeId;
  }

  public void setExternalTypeId(String externalTypeId) {
    this.externalTypeId = externalTypeId;
  }

  public boolean isListType() {
    // Calling equals on the constant keeps this null-safe: a null foundation makes this test and
    // the union and record tests return false.
    return TalsatraTypeLong.LIST.equals(foundation);
  }

  public boolean isUnionType() {
    return TalsatraTypeLong.UNION.equals(foundation);
  }

  public boolean isRecordType() {
    return TalsatraTypeLong.RECORD.equals(foundation);
  }

  /** A foundation type is its own foundation (Text, Integer, Record, List ...). */
  public boolean isFoundationType() {
    // A type with a null id never counts as a foundation type, even when its foundation is also
    // null.
    return id != null && id.equals(foundation);
  }

  @Override
  public int hashCode() {
    // Hashes the id alone. equals also demands the same qualified name, which stays consistent
    // because equal objects always share an id.
    return id == null ? 0 : id.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Datatype)) {
      return false;
    }
    Datatype other = (Datatype) o;
    return (id == null ? other.id == null : id.equals(other.id))
        && (qualifiedName == null ? other.qualifiedName == null : qualifiedName.equals(other.qualifiedName));
  }

  @Override
  public String toString() {
    // Leaves out the name, description, type properties, list view mapping and external type id.
    return "Datatype[id=" + id + ", qname=" + qualifiedName + ", base=" + base + ", foundation=" + foundation
        + ", typeof=" + typeof + ", list=" + list + ", flags=" + flags
        + ", instanceProperties=" + Arrays.toString(instanceProperties) + "]";
  }
}
