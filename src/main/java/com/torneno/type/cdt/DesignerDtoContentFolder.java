/*
 * Exposes a content folder's stored typed value as a bean for XML binding, reading and writing
 * each property under a fixed key through the inherited setProperty and getProperty family.
 * canEdit, fileCount and size use primitives: their getters pass a default to getProperty, and the
 * counts are narrowed from Number to int. The creation timestamp is bound through TimestampAdapter
 * as an XML dateTime. equals and hashCode walk the same ten getters, and create delegates to
 * CdtModelFactory with this object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DesignerDtoContentFolderConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoContentFolder", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  factoryClass = ObjectFactory.class,
  factoryMethod = "createDesignerDtoContentFolder",
  name = "DesignerDtoContentFolder",
  namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = {
    "description",
    "id",
    "uuid",
    "name",
    "parent",
    "canEdit",
    "creator",
    "createdTimestamp",
    "fileCount",
    "size"
})
@GwtCompatible
public class DesignerDtoContentFolder extends GeneratedCdt {

  public DesignerDtoContentFolder(TypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  public DesignerDtoContentFolder(IsTypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  // Looks up the folder datatype by DesignerDtoContentFolderConstants.QNAME before the superclass
  // runs; the provider must know that name.
  public DesignerDtoContentFolder(ExtendedDataTypeProvider dp) {
    super(dp.getTypeByQualifiedName(DesignerDtoContentFolderConstants.QNAME), dp);
  }

  protected DesignerDtoContentFolder(Datatype in, ExtendedDataTypeProvider dp) {
    super(in, dp);
  }

  public void setDescription(String description) {
    setProperty("description", description);
  }

  public String getDescription() {
    return getStringProperty("description");
  }

  public void setId(Long id) {
    setProperty("id", id);
  }

  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setUuid(String uuid) {
    setProperty("uuid", uuid);
  }

  // Marked required for XML binding, as are name and creator; the getter itself applies no default
  // and enforces nothing.
  @XmlElement(required = true)
  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setName(String name) {
    setProperty("name", name);
  }

  @XmlElement(required = true)
  public String getName() {
    return getStringProperty("name");
  }

  public void setParent(Long parent) {
    setProperty("parent", parent);
  }

  public Long getParent() {
    return (Long) getProperty("parent");
  }

  public void setCanEdit(boolean canEdit) {
    setProperty("canEdit", canEdit);
  }

  // Passes false as the default argument to getProperty, which lets the result be a primitive
  // boolean rather than a nullable Boolean.
  public boolean isCanEdit() {
    return getProperty("canEdit", false);
  }

  public void setCreator(String creator) {
    setProperty("creator", creator);
  }

  @XmlElement(required = true)
  public String getCreator() {
    return getStringProperty("creator");
  }

  public void setCreatedTimestamp(Timestamp createdTimestamp) {
    setProperty("createdTimestamp", createdTimestamp);
  }

  // TimestampAdapter converts between Timestamp and the XML dateTime form during binding. The
  // getter casts, so a stored value of another type throws ClassCastException.
  @XmlJavaTypeAdapter(TimestampAdapter.class)
  @XmlSchemaType(name = "dateTime")
  public Timestamp getCreatedTimestamp() {
    return (Timestamp) getProperty("createdTimestamp");
  }

  public void setFileCount(int fileCount) {
    setProperty("fileCount", fileCount);
  }

  public int getFileCount() {
    // Reads the count as any Number and narrows it with intValue. A stored Long 5 gives 5, but a
    // Long beyond int range keeps only its low 32 bits, so 4294967297 becomes 1; a null result
    // maps to 0.
    Number property = getProperty("fileCount", 0);
    return property != null ? property.intValue() : 0;
  }

  public void setSize(int size) {
    setProperty("size", size);
  }

  public int getSize() {
    // Uses the same conversion as getFileCount, including the null-to-0 fallback and the int
    // narrowing.
    Number property = getProperty("size", 0);
    return property != null ? property.intValue() : 0;
  }

  @Override
  public int hashCode() {
    // The hash call boxes the primitive results. It uses the same ten getters as equals, which
    // keeps the two methods aligned.
    return hash(getDescription(),
      getId(),
      getUuid(),
      getName(),
      getParent(),
      isCanEdit(),
      getCreator(),
      getCreatedTimestamp(),
      getFileCount(),
      getSize());
  }

  @Override
  public boolean equals(final Object obj) {
    // Returns false for null and for objects that are not folders before the identity check.
    if (!(obj instanceof DesignerDtoContentFolder)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    final DesignerDtoContentFolder object = (DesignerDtoContentFolder) obj;
    return equal(getDescription(), object.getDescription()) &&
      equal(getId(), object.getId()) &&
      equal(getUuid(), object.getUuid()) &&
      equal(getName(), object.getName()) &&
      equal(getParent(), object.getParent()) &&
      equal(isCanEdit(), object.isCanEdit()) &&
      equal(getCreator(), object.getCreator()) &&
      equal(getCreatedTimestamp(), object.getCreatedTimestamp()) &&
      equal(getFileCount(), object.getFileCount()) &&
      equal(getSize(), object.getSize());
  }

  @Override
  public <T> T create(IsTypedValue type) {
    return CdtModelFactory.create(type, getDatatypeProvider());
  }
}
