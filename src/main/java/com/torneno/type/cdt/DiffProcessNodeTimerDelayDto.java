package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeTimerDelayDtoConstants;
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
 * Timer delay given as three strings: a delay type, an expression text and an interval unit,
 * written in that propOrder.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeTimerDelayDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeTimerDelayDto", name = "DiffProcessNodeTimerDelayDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "delayType",
    "expression",
    "intervalUnit"
})
@GwtCompatible
public class DiffProcessNodeTimerDelayDto extends GeneratedCdt {
  public DiffProcessNodeTimerDelayDto(TypedValue values, ExtendedDataTypeProvider edtProvider) {
    super(values, edtProvider);
  }

  public DiffProcessNodeTimerDelayDto(IsTypedValue value, ExtendedDataTypeProvider edtProvider) {
    super(value, edtProvider);
  }

  /**
   * Used to create a new instance of the CDT type DiffProcessNodeTimerDelayDto
   * @param edtProvider An ExtendedDataTypeProvider
   */
  public DiffProcessNodeTimerDelayDto(ExtendedDataTypeProvider edtProvider) {
    // Builds an empty instance of the datatype registered under this type's qualified name.
    super(edtProvider.getTypeByQualifiedName(DiffProcessNodeTimerDelayDtoConstants.QNAME), edtProvider);
  }

  protected DiffProcessNodeTimerDelayDto(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    super(datatype, edtProvider);
  }

  /**
   * gwt mutator for delayType
   * @param delayType the delayType to set
   */
  public void setDelayType(String delayType) {
    // Keys must match the names in propOrder and in the getter below, since both sides address the
    // property by this string.
    setProperty("delayType", delayType);
  }

  /**
   * gwt accessor for delayType
   * @return the delayType
   */
  public  String getDelayType() {
    return getStringProperty("delayType");
  }

  

  /**
   * gwt mutator for expression
   * @param expression the expression to set
   */
  public void setExpression(String expression) {
    setProperty("expression", expression);
  }

  /**
   * gwt accessor for expression
   * @return the expression
   */
  public  String getExpression() {
    return getStringProperty("expression");
  }

  

  /**
   * gwt mutator for intervalUnit
   * @param intervalUnit the intervalUnit to set
   */
  public void setIntervalUnit(String intervalUnit) {
    setProperty("intervalUnit", intervalUnit);
  }

  /**
   * gwt accessor for intervalUnit
   * @return the intervalUnit
   */
  public  String getIntervalUnit() {
    return getStringProperty("intervalUnit");
  }

  

  // Hash and equality cover the same three getters, so the two stay consistent; change them
  // together.
  @Override public int hashCode() { 
    return hash(getDelayType(), getExpression(), getIntervalUnit()); 
  }

  @Override public boolean equals(Object that) {
    // instanceof rejects null and unrelated types, and also accepts any subclass instance.
    if (!(that instanceof DiffProcessNodeTimerDelayDto)) { 
      return false; 
    }
    if (this == that) {
      return true;
    }
    final DiffProcessNodeTimerDelayDto other = (DiffProcessNodeTimerDelayDto) that;
    return
      equal(getDelayType(), other.getDelayType()) && 
       equal(getExpression(), other.getExpression()) && 
       equal(getIntervalUnit(), other.getIntervalUnit());
  }

  // Delegates to the shared factory, which chooses the class from the value's type, not from this
  // object.
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue value) {
    return (T) CdtModelFactory.create(value, getDatatypeProvider());
  }


}
