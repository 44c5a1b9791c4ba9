/*
 * Models one end node of a diffed process node connection as a name string and a Boolean isChained
 * flag, both kept in the GeneratedCdt base under those keys. DiffProcessNodeConnectionDto holds a
 * list of these. Its equality and hashing therefore rely on the equals and hashCode defined here.
 * Instances come from a typed value or from a provider that resolves the datatype by qualified
 * name. JAXB serializes name before isChained through the accessor pairs.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeConnectionEndNodeDtoConstants;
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
 * diff mode process node connection end node entity
 *
 * <p>Java class for diffProcessNodeConnectionEndNodeDto complex type.
 *
 */
@Hidden
@GwtCompatible
@XmlRootElement(
  name = "diffProcessNodeConnectionEndNodeDto",
  namespace = "http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
  name = "DiffProcessNodeConnectionEndNodeDto",
  namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = {"name",
      "isChained"},
  factoryClass = ObjectFactory.class,
  factoryMethod = "createDiffProcessNodeConnectionEndNodeDto"
)
public class DiffProcessNodeConnectionEndNodeDto extends GeneratedCdt {
  public DiffProcessNodeConnectionEndNodeDto(TypedValue typedValue,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public DiffProcessNodeConnectionEndNodeDto(IsTypedValue typedValuePrim,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValuePrim, edtProvider);
  }

  public DiffProcessNodeConnectionEndNodeDto(ExtendedDataTypeProvider edtProvider) {
    // The datatype is looked up by QNAME on the provider, which is dereferenced first, so a null
    // provider throws NullPointerException.
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeConnectionEndNodeDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeConnectionEndNodeDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    // Protected so subclasses can pass a Datatype directly; because of the instanceof test, they
    // may compare equal to this class.
    super(datatype, edtProvider);
  }

  /**
   * Sets the value of the name property.
   */
  public void setName(String value) {
    setProperty("name", value);
  }

  /**
   * Gets the value of the name property.
   */
  public String getName() {
    // Reads the string stored under "name", the key that setName writes.
    return getStringProperty("name");
  }

  /**
   * Sets the value of the isChained property.
   */
  public void setIsChained(Boolean value) {
    // The setter accepts null, so the flag can be left unset rather than false.
    setProperty("isChained", value);
  }

  /**
   * Gets the value of the isChained property.
   */
  public Boolean isIsChained() {
    // The cast passes null through, and callers unboxing to boolean must check for it. A stored
    // non-Boolean throws ClassCastException.
    return (Boolean) getProperty("isChained");
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two properties equals compares, keeping the two methods consistent for
    // lists and sets of end nodes.
    return hash(getName(), isIsChained());
  }

  @Override
  public boolean equals(Object object) {
    // A null argument fails instanceof and returns false.
    if (!(object instanceof DiffProcessNodeConnectionEndNodeDto)) {
      return false;
    }
    if (this == object) {
      return true;
    }
    DiffProcessNodeConnectionEndNodeDto that = (DiffProcessNodeConnectionEndNodeDto) object;
    // Compares name first and checks isChained only when the names match.
    return equal(this.getName(), that.getName()) && equal(this.isIsChained(), that.isIsChained());
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Delegates to CdtModelFactory with this object's datatype provider, as the sibling types do.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
