/*
 * Describes one field of a source as six properties kept in the inherited string-keyed store: id,
 * uuid, type, sourceFieldName, fieldName and the Boolean isRecordId. Objects of this class are the
 * element type of DesignerDtoRecordSourceCfg's sourceFields list. JAXB binds through the accessors
 * in propOrder order, and equals and hashCode both cover all six properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordSourceFieldConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoRecordSourceField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordSourceField", name = "DesignerDtoRecordSourceField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "id",
    "uuid",
    "type",
    "sourceFieldName",
    "fieldName",
    "isRecordId"
})
@GwtCompatible
public class DesignerDtoRecordSourceField extends GeneratedCdt {

  public DesignerDtoRecordSourceField(final TypedValue typedValue, final ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  public DesignerDtoRecordSourceField(final IsTypedValue isTyped, final ExtendedDataTypeProvider datatypeProvider) {
    super(isTyped, datatypeProvider);
  }

  public DesignerDtoRecordSourceField(final ExtendedDataTypeProvider datatypeProvider) {
    // Resolves the datatype by the QNAME constant, so a new field bean can be created from a
    // provider alone.
    super(datatypeProvider.getTypeByQualifiedName(DesignerDtoRecordSourceFieldConstants.QNAME), datatypeProvider);
  }

  protected DesignerDtoRecordSourceField(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  public void setId(final Long value) {
    setProperty("id", value);
  }

  public Long getId() {
    // The cast throws ClassCastException if the value stored under "id" is not a Long.
    return (Long) getProperty("id");
  }

  public void setUuid(final String value) {
    setProperty("uuid", value);
  }

  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setType(final String value) {
    setProperty("type", value);
  }

  public String getType() {
    return getStringProperty("type");
  }

  public void setSourceFieldName(final String value) {
    setProperty("sourceFieldName", value);
  }

  public String getSourceFieldName() {
    return getStringProperty("sourceFieldName");
  }

  public void setFieldName(final String value) {
    setProperty("fieldName", value);
  }

  public String getFieldName() {
    return getStringProperty("fieldName");
  }

  public void setIsRecordId(final Boolean value) {
    setProperty("isRecordId", value);
  }

  // Returns the boxed Boolean. If the stored value is null, unboxing the result into a primitive
  // boolean throws NullPointerException. If the value is not a Boolean, the cast throws
  // ClassCastException.
  public Boolean isIsRecordId() {
    return (Boolean) getProperty("isRecordId");
  }

  @Override
  public int hashCode() {
    // Uses the same six accessors that equals compares, including isIsRecordId, so fields equal
    // under equals give hash identical inputs.
    return hash(getId(), getUuid(), getType(), getSourceFieldName(), getFieldName(), isIsRecordId());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof DesignerDtoRecordSourceField )) {
      return false;
    }
    boolean result = true;
    if (this == obj) {
      return true;
    }
    // By this point obj is known to be a DesignerDtoRecordSourceField and not this same instance,
    // so the cast cannot fail.
    DesignerDtoRecordSourceField other = (DesignerDtoRecordSourceField) obj;
    result &=equal(this.getId(), other.getId());
    result &= equal(this.getUuid(), other.getUuid());
    result &= equal(this.getType(), other.getType());
    result &= equal(this.getSourceFieldName(), other.getSourceFieldName());
    result &= equal(this.getFieldName(), other.getFieldName());
    result &= equal(this.isIsRecordId(), other.isIsRecordId());
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue isTyped) {
    // The caller's target type fixes T through the unchecked cast, and a mismatch fails at the
    // caller's assignment. The new object is created with this bean's datatype provider.
    return (T) (CdtModelFactory.create(isTyped, getDatatypeProvider()));
  }
}
