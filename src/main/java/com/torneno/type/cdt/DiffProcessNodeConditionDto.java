/*
 * Represents a diffed process node condition as four strings: a left operand, an operator, a right
 * operand and an expression. Each is stored in the GeneratedCdt base under its own name. The class
 * keeps these values without parsing or validating them, so any operator or expression text
 * round-trips unchanged. JAXB writes them in the order leftOperand, operator, rightOperand,
 * expression through the accessor pairs. equals and hashCode both cover all four strings.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeConditionDtoConstants;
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
 * diff mode process node condition entity
 *
 * <p>Java class for diffProcessNodeConditionDto complex type.
 *
 */
@Hidden
@GwtCompatible
@XmlRootElement(
    name = "diffProcessNodeConditionDto",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
    name = "DiffProcessNodeConditionDto",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"leftOperand",
        "operator",
        "rightOperand",
        "expression"},
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffProcessNodeConditionDto")
public class DiffProcessNodeConditionDto extends GeneratedCdt {
  public DiffProcessNodeConditionDto(TypedValue typedValue,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public DiffProcessNodeConditionDto(IsTypedValue typedValuePrim,
      ExtendedDataTypeProvider edtProvider) {
    super(typedValuePrim, edtProvider);
  }

  public DiffProcessNodeConditionDto(ExtendedDataTypeProvider edtProvider) {
    // edtProvider must be non-null, since it is used to resolve the datatype by QNAME before the
    // base constructor runs.
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeConditionDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeConditionDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    // Protected so a subclass can pass its own Datatype. Such subclasses still satisfy the
    // instanceof test in equals.
    super(datatype, edtProvider);
  }

  /**
   * Sets the value of the leftOperand property.
   */
  public void setLeftOperand(String value) {
    setProperty("leftOperand", value);
  }

  /**
   * Gets the value of the leftOperand property.
   */
  public String getLeftOperand() {
    // The key string here must match the one setLeftOperand writes, or the getter reads an
    // unrelated slot.
    return getStringProperty("leftOperand");
  }

  /**
   * Sets the value of the operator property.
   */
  public void setOperator(String value) {
    setProperty("operator", value);
  }

  /**
   * Gets the value of the operator property.
   */
  public String getOperator() {
    // Returned as stored; this class does not check the operator against any set of allowed
    // values.
    return getStringProperty("operator");
  }

  /**
   * Sets the value of the rightOperand property.
   */
  public void setRightOperand(String value) {
    setProperty("rightOperand", value);
  }

  /**
   * Gets the value of the rightOperand property.
   */
  public String getRightOperand() {
    return getStringProperty("rightOperand");
  }

  /**
   * Sets the value of the expression property.
   */
  public void setExpression(String value) {
    setProperty("expression", value);
  }

  /**
   * Gets the value of the expression property.
   */
  public String getExpression() {
    // The expression is kept as opaque text and is never evaluated by this class.
    return getStringProperty("expression");
  }

  @Override
  public int hashCode() {
    // Hashes the same four strings equals compares, so two conditions that differ only in
    // expression hash differently.
    return hash(getLeftOperand(), getOperator(), getRightOperand(), getExpression());
  }

  @Override
  public boolean equals(Object object) {
    // instanceof rejects null and other types before the cast.
    if (!(object instanceof DiffProcessNodeConditionDto)) {
      return false;
    }
    if (this == object) {
      return true;
    }
    DiffProcessNodeConditionDto that = (DiffProcessNodeConditionDto) object;
    // The comparison runs in propOrder order and stops at the first differing string.
    return equal(this.getLeftOperand(), that.getLeftOperand()) && equal(this.getOperator(), that.getOperator()) && equal(this.getRightOperand(), that.getRightOperand()) && equal(this.getExpression(), that.getExpression());
  }

  @Override
  public <T> T create(IsTypedValue tv) {
    // Creation delegates to CdtModelFactory with this object's datatype provider; the result type
    // T is not checked here.
    return CdtModelFactory.create(tv, getDatatypeProvider());
  }
}
