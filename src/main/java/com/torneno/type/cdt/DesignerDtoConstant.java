/*
 * Wraps a typed value that describes a designer constant as a bean for XML binding. Each setter
 * passes its argument to setProperty under a fixed key, and each getter reads that key back
 * through the inherited accessors, so the class holds no fields of its own and all state lives in
 * what GeneratedCdt wraps. The propOrder list fixes the order of the elements in the bound XML.
 * equals and hashCode read the same ten getters, and create hands construction to CdtModelFactory
 * with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoConstantConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.ConstantRef;
import com.torneno.type.refs.RuleFolderRef;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoConstant", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoConstant", name = "DesignerDtoConstant", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "name",
    "uuid",
    "id",
    "description",
    "parentId",
    "value",
    "returnType",
    "multiple",
    "isEnvironmentSpecific",
    "canEdit"
})
@GwtCompatible
public class DesignerDtoConstant extends GeneratedCdt {

  public DesignerDtoConstant(TypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  public DesignerDtoConstant(IsTypedValue type, ExtendedDataTypeProvider dp) {
    super(type, dp);
  }

  // Builds an empty instance by asking the provider for the datatype registered under
  // DesignerDtoConstantConstants.QNAME. The provider must know that name, because its result goes
  // straight to the superclass.
  public DesignerDtoConstant(ExtendedDataTypeProvider dp) {
    super(dp.getTypeByQualifiedName(DesignerDtoConstantConstants.QNAME), dp);
  }

  protected DesignerDtoConstant(Datatype in, ExtendedDataTypeProvider dp) {
    super(in, dp);
  }

  public void setName(String name) {
    setProperty("name", name);
  }

  public String getName() {
    return getStringProperty("name");
  }

  public void setUuid(String uuid) {
    setProperty("uuid", uuid);
  }

  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setId(ConstantRef id) {
    setProperty("id", id);
  }

  public ConstantRef getId() {
    return (ConstantRef) getProperty("id");
  }

  public void setDescription(String description) {
    setProperty("description", description);
  }

  public String getDescription() {
    return getStringProperty("description");
  }

  public void setParentId(RuleFolderRef parentId) {
    setProperty("parentId", parentId);
  }

  public RuleFolderRef getParentId() {
    return (RuleFolderRef) getProperty("parentId");
  }

  public void setValue(TypedValue value) {
    setProperty("value", value);
  }

  public TypedValue getValue() {
    return getTypedValueProperty("value");
  }

  public void setReturnType(Long returnType) {
    setProperty("returnType", returnType);
  }

  // The cast requires the stored value to be a Long; any other Number type under this key throws
  // ClassCastException here.
  public Long getReturnType() {
    return (Long) getProperty("returnType");
  }

  public void setMultiple(Boolean multiple) {
    setProperty("multiple", multiple);
  }

  // Returns a boxed Boolean with no default, unlike the primitive flags in the folder and feed
  // types. If getProperty yields null, unboxing the result into a boolean throws
  // NullPointerException; the same holds for isIsEnvironmentSpecific and isCanEdit.
  public Boolean isMultiple() {
    return (Boolean) getProperty("multiple");
  }

  public void setIsEnvironmentSpecific(Boolean isEnvironmentSpecific) {
    setProperty("isEnvironmentSpecific", isEnvironmentSpecific);
  }

  public Boolean isIsEnvironmentSpecific() {
    return (Boolean) getProperty("isEnvironmentSpecific");
  }

  public void setCanEdit(Boolean canEdit) {
    setProperty("canEdit", canEdit);
  }

  public Boolean isCanEdit() {
    return (Boolean) getProperty("canEdit");
  }

  @Override
  public int hashCode() {
    // Hashes the same ten getter results that equals compares, so both methods consider identical
    // properties. Adding a property means extending both lists.
    return hash(getName(),
      getUuid(),
      getId(),
      getDescription(),
      getParentId(),
      getValue(),
      getReturnType(),
      isMultiple(),
      isIsEnvironmentSpecific(),
      isCanEdit());
  }

  @Override
  public boolean equals(final Object obj) {
    // The instanceof test runs first and also covers null, since null is never an instance, so
    // equals(null) returns false before the identity shortcut.
    if (!(obj instanceof DesignerDtoConstant)) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    final DesignerDtoConstant object = (DesignerDtoConstant) obj;
    // Compares property by property through the getters and stops at the first mismatch, so values
    // are compared as the getters return them.
    return equal(getName(), object.getName()) &&
      equal(getUuid(), object.getUuid()) &&
      equal(getId(), object.getId()) &&
      equal(getDescription(), object.getDescription()) &&
      equal(getParentId(), object.getParentId()) &&
      equal(getValue(), object.getValue()) &&
      equal(getReturnType(), object.getReturnType()) &&
      equal(isMultiple(), object.isMultiple()) &&
      equal(isIsEnvironmentSpecific(), object.isIsEnvironmentSpecific()) &&
      equal(isCanEdit(), object.isCanEdit());
  }

  @Override
  public <T> T create(IsTypedValue type) {
    // Passes this object's datatype provider along, so the new object resolves types through the
    // same provider.
    return CdtModelFactory.create(type, getDatatypeProvider());
  }
}
