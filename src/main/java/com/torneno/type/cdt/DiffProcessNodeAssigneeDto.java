/*
 * Models one assignee entry of a diffed process node as a generic TypedValue plus a privilege
 * string, stored in the GeneratedCdt base under "value" and "privilege". It can be built from a
 * typed value, or from a provider that resolves the datatype by qualified name. JAXB serializes
 * the two properties in that order through the accessors. DiffProcessNodeAssignmentDto keeps a
 * list of these, so its own equals and hashCode depend on the ones here.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeAssigneeDtoConstants;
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
 * diff mode process node assignee entity
 *
 * <p>Java class for diffProcessNodeAssigneeDto complex type.
 *
 */
@Hidden
@GwtCompatible
@XmlRootElement(
    name = "diffProcessNodeAssigneeDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeAssigneeDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"value",
        "privilege"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeAssigneeDto")
public class DiffProcessNodeAssigneeDto extends GeneratedCdt {
  public DiffProcessNodeAssigneeDto(TypedValue typedValue,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public DiffProcessNodeAssigneeDto(IsTypedValue typedValuePrim,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValuePrim, edtProvider);
  }

  public DiffProcessNodeAssigneeDto(ExtendedDataTypeProvider edtProvider) {
    // The provider is used twice: once to resolve the datatype by QNAME, and again as the provider
    // the base holds. A null provider fails here with NullPointerException.
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeAssigneeDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeAssigneeDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * Sets the value of the value property.
   */
  public void setValue(TypedValue value) {
    setProperty("value", value);
  }

  /**
   * Gets the value of the value property.
   */
  public TypedValue getValue() {
    // Uses the typed-value accessor instead of a cast, so it returns whatever TypedValue setValue
    // stored under the same "value" key.
    return getTypedValueProperty("value");
  }

  /**
   * Sets the value of the privilege property.
   */
  public void setPrivilege(String value) {
    setProperty("privilege", value);
  }

  /**
   * Gets the value of the privilege property.
   */
  public String getPrivilege() {
    // Read through the string accessor, using the key that setPrivilege writes.
    return getStringProperty("privilege");
  }

  @Override
  public int hashCode() {
    // Hashes the same two properties that equals compares, which keeps list lookups of assignees
    // consistent.
    return hash(getValue(), getPrivilege());
  }

  @Override
  public boolean equals(Object object) {
    // A null argument fails this instanceof test and returns false.
    if (!(object instanceof DiffProcessNodeAssigneeDto)) {
      return false;
    }
    if (this == object) {
      return true;
    }
    DiffProcessNodeAssigneeDto that = (DiffProcessNodeAssigneeDto) object;
    return equal(this.getValue(), that.getValue()) && equal(this.getPrivilege(), that.getPrivilege());
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Same factory delegation as the other generated types, using this object's datatype provider.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
