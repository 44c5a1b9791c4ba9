/*
 * Describes one mapping entry of a receive-message node as three strings: an expression, an
 * operator and a target. They are held in a typed value of the datatype named by
 * DiffProcessNodeReceiveMessageMappingDtoConstants.QNAME. Each accessor goes through the
 * superclass property store by string key. JAXB binds them in propOrder sequence and builds
 * instances through ObjectFactory, and DiffProcessNodeReceiveMessageDataDto holds a list of these
 * entries.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeReceiveMessageMappingDtoConstants;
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
@XmlRootElement(name = "diffProcessNodeReceiveMessageMappingDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeReceiveMessageMappingDto", name = "DiffProcessNodeReceiveMessageMappingDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "expression", "operator", "target" })
@GwtCompatible
public class DiffProcessNodeReceiveMessageMappingDto extends GeneratedCdt {

  public DiffProcessNodeReceiveMessageMappingDto(TypedValue tv, ExtendedDataTypeProvider tp) {
    super(tv, tp);
  }

  public DiffProcessNodeReceiveMessageMappingDto(IsTypedValue cdt, ExtendedDataTypeProvider tp) {
    super(cdt, tp);
  }

  public DiffProcessNodeReceiveMessageMappingDto(ExtendedDataTypeProvider tp) {
    // Looks up the datatype by qualified name, so the provider must already know this name.
    super(tp.getTypeByQualifiedName(DiffProcessNodeReceiveMessageMappingDtoConstants.QNAME), tp);
  }

  protected DiffProcessNodeReceiveMessageMappingDto(Datatype type, ExtendedDataTypeProvider tp) {
    super(type, tp);
  }

  public void setExpression(String expression) {
    setProperty("expression", expression);
  }

  public java.lang.String getExpression() {
    // All three getters read through getStringProperty with the same key their setter writes; a
    // mismatched key would read a different entry.
    return this.getStringProperty("expression");
  }

  public void setOperator(String operator) {
    setProperty("operator", operator);
  }

  public java.lang.String getOperator() {
    return this.getStringProperty("operator");
  }

  public void setTarget(String target) {
    setProperty("target", target);
  }

  public java.lang.String getTarget() {
    return this.getStringProperty("target");
  }

  /**
   * This hashCode include all properties.
   * @return this hashCode
   */
  @Override
  public int hashCode() {
    // Combines all three strings, so two entries differing only in operator still get separate
    // inputs to hash.
    return hash(getExpression(), getOperator(), getTarget());
  }

  /**
   * This equals method compares all properties.
   * @param other
   * @return this equals other
   */
  @Override
  public boolean equals(Object other) {
    // Rejects null and other types before casting; subclasses are accepted.
    if (!(other instanceof DiffProcessNodeReceiveMessageMappingDto)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    DiffProcessNodeReceiveMessageMappingDto that = (DiffProcessNodeReceiveMessageMappingDto) other;
    // Equal only when expression, operator and target all match, checked in that order and
    // stopping at the first difference.
    return !(
    !equal((this.getExpression()), (that.getExpression())) ||
    !equal((this.getOperator()), (that.getOperator())) ||
    !equal((this.getTarget()), (that.getTarget()))
    );
  }

  @Override
  public <T> T create(IsTypedValue cdt) {
    // Delegates to CdtModelFactory with this instance's provider; the caller's assignment chooses
    // T.
    return CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }
}
