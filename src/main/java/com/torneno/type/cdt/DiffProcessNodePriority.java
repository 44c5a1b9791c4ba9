/*
 * Represents a named priority entry with a Long identifier, a description and a default flag,
 * stored as a typed value of the datatype named by DiffProcessNodePriorityConstants.QNAME.
 * Accessors read and write the superclass property store by string key. JAXB binds them as
 * properties in propOrder sequence and creates instances through ObjectFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodePriorityConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodePriority", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodePriority", name = "DiffProcessNodePriority", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "name", "effectiveId", "description", "_default" })
@GwtCompatible
public class DiffProcessNodePriority extends GeneratedCdt {

  public DiffProcessNodePriority(TypedValue tv, ExtendedDataTypeProvider tp) {
    super(tv, tp);
  }

  public DiffProcessNodePriority(IsTypedValue cdt, ExtendedDataTypeProvider tp) {
    super(cdt, tp);
  }

  // Takes the datatype from the provider by qualified name, so the provider must know
  // DiffProcessNodePriorityConstants.QNAME.
  public DiffProcessNodePriority(ExtendedDataTypeProvider tp) {
    super(tp.getTypeByQualifiedName(DiffProcessNodePriorityConstants.QNAME), tp);
  }

  protected DiffProcessNodePriority(Datatype type, ExtendedDataTypeProvider tp) {
    super(type, tp);
  }

  public void setName(String name) {
    setProperty("name", name);
  }

  public java.lang.String getName() {
    return this.getStringProperty("name");
  }

  public void setEffectiveId(Long effectiveId) {
    setProperty("effectiveId", effectiveId);
  }

  public java.lang.Long getEffectiveId() {
    // Cast straight to Long rather than read through Number, so the stored value must already be a
    // Long or null.
    return (java.lang.Long) getProperty("effectiveId");
  }

  public void setDescription(String description) {
    setProperty("description", description);
  }

  public java.lang.String getDescription() {
    return this.getStringProperty("description");
  }

  // default is a Java keyword, so the Java accessors use _default while the store key is
  // "default". Any code reading the store directly must use "default".
  public void set_default(Boolean _default) {
    setProperty("default", _default);
  }

  // Maps the Java property _default, as propOrder names it, to an XML element called default,
  // matching the store key.
  @XmlElement(name = "default")
  public java.lang.Boolean is_default() {
    return (java.lang.Boolean) getProperty("default");
  }

  /**
   * This hashCode include all properties.
   * @return this hashCode
   */
  @Override
  public int hashCode() {
    // Built from all four getters, so changing any one property changes the inputs to hash.
    return hash(getName(), getEffectiveId(), getDescription(), is_default());
  }

  /**
   * This equals method compares all properties.
   * @param other
   * @return this equals other
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof DiffProcessNodePriority)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    DiffProcessNodePriority that = (DiffProcessNodePriority) other;
    // True only when name, effectiveId, description and the default flag all match pairwise.
    return !(
    !equal((this.getName()), (that.getName())) ||
    !equal((this.getEffectiveId()), (that.getEffectiveId())) ||
    !equal((this.getDescription()), (that.getDescription())) ||
    !equal((this.is_default()), (that.is_default()))
    );
  }

  @Override
  public <T> T create(IsTypedValue cdt) {
    // Delegates creation to CdtModelFactory with this instance's datatype provider.
    return CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }
}
