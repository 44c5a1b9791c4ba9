/*
 * Wraps a typed value of the record-type-source datatype as a bean, and keeps no state in fields
 * of its own. Every getter and setter reads or writes a named property through the inherited
 * getProperty and setProperty. Each key string is shared by a setter, its getter and the propOrder
 * entry. hashCode and equals read the same four getters, so instances that are equal also hash
 * alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeSourceConstants;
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

/**
 * There is no no-argument constructor, so JAXB builds instances through the named factory method.
 * propOrder fixes the element order; a key renamed in a setter and getter must be renamed here as
 * well.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="designerDtoRecordTypeSource", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(
  namespace="http://www.talsatra.com/ae/types/2009",
  name="DesignerDtoRecordTypeSource",
  factoryMethod="createDesignerDtoRecordTypeSource",
  factoryClass=ObjectFactory.class,
  propOrder={"type", "name", "uuid", "invalid"})
@GwtCompatible
public class DesignerDtoRecordTypeSource extends GeneratedCdt {

  public DesignerDtoRecordTypeSource(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignerDtoRecordTypeSource(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }

  // Resolves the datatype from the constant qualified name inside the super call, so a null
  // provider throws NullPointerException here.
  public DesignerDtoRecordTypeSource(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(DesignerDtoRecordTypeSourceConstants.QNAME), edtp);
  }

  protected DesignerDtoRecordTypeSource(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  public void setType(final Long value) {
    setProperty("type", value);
  }

  /**
  * The record type identifier
  */
  public Long getType() {
    // A null stored value passes through the cast, but a value of another type throws
    // ClassCastException.
    return (Long) getProperty("type");
  }

  public void setName(final String value) {
    setProperty("name", value);
  }

  /**
  * The human readable name of the record type
  */
  public String getName() {
    return getStringProperty("name");
  }

  public void setUuid(final String value) {
    setProperty("uuid", value);
  }

  /**
  * The universally unique identifier of the record type
  */
  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setInvalid(final boolean value) {
    setProperty("invalid", value);
  }

  /**
  * Whether the record type source is invalid; false when unset
  */
  public boolean isInvalid() {
    return getProperty("invalid", Boolean.valueOf(false));
  }

  @Override
  public int hashCode() {
    return hash(getType(), getName(), getUuid(), isInvalid());
  }

  @Override
  public boolean equals(final Object lhs) {
    // instanceof is false for null, so null is rejected before the identity shortcut, and
    // subclasses also pass this check.
    if(!(lhs instanceof DesignerDtoRecordTypeSource)) {
      return false;
    }
    if (this == lhs) {
      return true;
    }
    final DesignerDtoRecordTypeSource rhs = (DesignerDtoRecordTypeSource) lhs;
    return equal(getType(), rhs.getType()) && equal(getName(), rhs.getName()) && equal(getUuid(), rhs.getUuid()) && equal(isInvalid(), rhs.isInvalid());
  }

  @Override
  public <T> T create(final IsTypedValue tv) {
    // Hands the value to CdtModelFactory with this instance's provider; T is inferred at the call
    // site, so a mismatched target type fails there as a ClassCastException.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
