/*
 * Describes how a diffed process node is assigned. It holds a list of DiffProcessNodeAssigneeDto
 * entries, two Boolean flags and a method string, each kept in the GeneratedCdt base under its
 * property name. Instances come from a typed value, a provider plus qualified name, or a
 * subclass-supplied Datatype. JAXB writes the properties in the order assignees, isAssigned,
 * method, isOneToOneAssignment. equals and hashCode cover all four, so comparing two assignments
 * also compares their nested assignee objects.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeAssignmentDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * diff mode process node assignment entity
 *
 * <p>Java class for diffProcessNodeAssignmentDto complex type.
 *
 */
@Hidden
@GwtCompatible
@XmlRootElement(
    name = "diffProcessNodeAssignmentDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeAssignmentDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"assignees",
        "isAssigned",
        "method",
        "isOneToOneAssignment"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeAssignmentDto")
public class DiffProcessNodeAssignmentDto extends GeneratedCdt {
  public DiffProcessNodeAssignmentDto(TypedValue typedValue,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public DiffProcessNodeAssignmentDto(IsTypedValue typedValuePrim,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValuePrim, edtProvider);
  }

  public DiffProcessNodeAssignmentDto(ExtendedDataTypeProvider edtProvider) {
    // The datatype comes from the provider by QNAME, so a provider that resolves nothing passes
    // that result straight to the base.
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeAssignmentDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeAssignmentDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * Sets the value of the assignees property.
   */
  public void setAssignees(List<DiffProcessNodeAssigneeDto> value) {
    // The list is passed to the base as given. Later changes a caller makes to that list object
    // are not guarded against here.
    setProperty("assignees", value);
  }

  /**
   * Gets the value of the assignees property.
   */
  @XmlElement(nillable = false)
  public List<DiffProcessNodeAssigneeDto> getAssignees() {
    // The getter carries @XmlElement(nillable = false), so JAXB emits no nil element when the list
    // is null and simply omits it.
    return getListProperty("assignees");
  }

  /**
   * Sets the value of the isAssigned property.
   */
  public void setIsAssigned(Boolean value) {
    setProperty("isAssigned", value);
  }

  /**
   * Gets the value of the isAssigned property.
   */
  public Boolean isIsAssigned() {
    // The setter accepts null and this getter returns a boxed Boolean. Callers that unbox to
    // boolean must check for null first.
    return (Boolean) getProperty("isAssigned");
  }

  /**
   * Sets the value of the method property.
   */
  public void setMethod(String value) {
    setProperty("method", value);
  }

  /**
   * Gets the value of the method property.
   */
  public String getMethod() {
    // Plain string read under "method". Nothing here restricts which method strings are allowed.
    return getStringProperty("method");
  }

  /**
   * Sets the value of the isOneToOneAssignment property.
   */
  public void setIsOneToOneAssignment(Boolean value) {
    setProperty("isOneToOneAssignment", value);
  }

  /**
   * Gets the value of the isOneToOneAssignment property.
   */
  public Boolean isIsOneToOneAssignment() {
    // Same boxing rule as isIsAssigned: the cast passes null through, and a stored non-Boolean
    // throws ClassCastException.
    return (Boolean) getProperty("isOneToOneAssignment");
  }

  @Override
  public int hashCode() {
    // Hashes the four properties in propOrder order. These are the same fields equals compares,
    // and assignee elements contribute through their own hashCode.
    return hash(getAssignees(), isIsAssigned(), getMethod(), isIsOneToOneAssignment());
  }

  @Override
  public boolean equals(Object object) {
    // A null or foreign-type argument returns false before the cast below.
    if (!(object instanceof DiffProcessNodeAssignmentDto)) {
      return false;
    }
    if (this == object) {
      return true;
    }
    DiffProcessNodeAssignmentDto that = (DiffProcessNodeAssignmentDto) object;
    // The && chain stops at the first property that differs, checking the assignee list before the
    // three scalar properties.
    return equal(this.getAssignees(), that.getAssignees()) && equal(this.isIsAssigned(), that.isIsAssigned()) && equal(this.getMethod(), that.getMethod()) && equal(this.isIsOneToOneAssignment(), that.isIsOneToOneAssignment());
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Delegates creation to CdtModelFactory with this object's datatype provider; T is chosen by
    // the caller.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
