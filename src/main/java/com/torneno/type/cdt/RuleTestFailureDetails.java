/*
 * Carries the particulars of a rule test failure: a declared type, a runtime type, a TypedValue
 * and a free-text details string, each stored as a named property. Its first three properties
 * mirror RuleTestExpectedOutput, and RuleTestFailure holds one of these objects as its
 * errorDetails. Every element is nillable, so an unset value still appears in the XML as a nil
 * element. equals and hashCode both cover all four values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.cdt.RuleTestFailureDetailsConstants;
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

/**
 * propOrder fixes the XML element order as type, runtimeType, value, details, in the same
 * namespace as the other rule test types.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "ruleTestFailureDetails", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RuleTestFailureDetails", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createRuleTestFailureDetails", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "type",
  "runtimeType",
  "value",
  "details"
})
@GwtCompatible
public class RuleTestFailureDetails
  extends GeneratedCdt {

  public RuleTestFailureDetails(TypedValue tv, ExtendedDataTypeProvider eprovider) {
    super(tv, eprovider);
  }

  public RuleTestFailureDetails(IsTypedValue itv, ExtendedDataTypeProvider eprovider) {
    super(itv, eprovider);
  }

  protected RuleTestFailureDetails(Datatype datatype, ExtendedDataTypeProvider eprovider) {
    super(datatype, eprovider);
  }

  public RuleTestFailureDetails(ExtendedDataTypeProvider eprovider) {
    // Resolves the datatype by the qualified name in RuleTestFailureDetailsConstants.
    super(eprovider.getTypeByQualifiedName(RuleTestFailureDetailsConstants.QNAME), eprovider);
  }

  public void setType(Type type) {
    setProperty("type", type);
  }

  @XmlElement(nillable = true)
  public Type getType() {
    // Returns the Type as stored, with no Integer code conversion like the one in RuleTestResult.
    return getProperty("type");
  }

  public void setRuntimeType(Type runtimeType) {
    setProperty("runtimeType", runtimeType);
  }

  @XmlElement(nillable = true)
  public Type getRuntimeType() {
    return getProperty("runtimeType");
  }

  public void setValue(TypedValue value) {
    setProperty("value", value);
  }

  @XmlElement(nillable = true)
  public TypedValue getValue() {
    // Uses getTypedValueProperty so the value comes back typed as a TypedValue.
    return getTypedValueProperty("value");
  }

  public void setDetails(String details) {
    setProperty("details", details);
  }

  @XmlElement(nillable = true)
  public String getDetails() {
    // Read through getStringProperty, the string-typed counterpart of getProperty.
    return getStringProperty("details");
  }

  @Override
  public int hashCode() {
    // Covers all four properties, in the same order equals compares them.
    return hash(getType(), getRuntimeType(), getValue(), getDetails());
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof RuleTestFailureDetails) {
      RuleTestFailureDetails that = (RuleTestFailureDetails) obj;
      // Identity short-circuits. Otherwise, type, runtime type, value and details must all match,
      // and evaluation stops at the first difference.
      return (this == obj) || (equal(this.getType(), that.getType()) && equal(this.getRuntimeType(), that.getRuntimeType()) && equal(this.getValue(), that.getValue()) && equal(this.getDetails(), that.getDetails()));
    }
    return false;
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Unchecked cast: the caller's T must match the model the factory builds for itv.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
