/*
 * Holds what a rule test expects back: a declared type, a runtime type and a TypedValue, each
 * stored as a named property. RuleTestFailureDetails repeats the same three properties and adds a
 * details string. All three XML elements are nillable, so unset values still appear as nil
 * elements when serialized. equals and hashCode compare those same three values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.cdt.RuleTestExpectedOutputConstants;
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
 * CDT used to persist information about expected test output
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "ruleTestExpectedOutput", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RuleTestExpectedOutput", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createRuleTestExpectedOutput", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "type",
  "runtimeType",
  "value"
})
@GwtCompatible
public class RuleTestExpectedOutput
  extends GeneratedCdt {

  public RuleTestExpectedOutput(TypedValue tv, ExtendedDataTypeProvider eprovider) {
    super(tv, eprovider);
  }

  public RuleTestExpectedOutput(IsTypedValue itv, ExtendedDataTypeProvider eprovider) {
    super(itv, eprovider);
  }

  protected RuleTestExpectedOutput(Datatype datatype, ExtendedDataTypeProvider eprovider) {
    super(datatype, eprovider);
  }

  public RuleTestExpectedOutput(ExtendedDataTypeProvider eprovider) {
    // Looks up this type's datatype by the qualified name in RuleTestExpectedOutputConstants.
    super(eprovider.getTypeByQualifiedName(RuleTestExpectedOutputConstants.QNAME), eprovider);
  }

  public void setType(Type type) {
    setProperty("type", type);
  }

  @XmlElement(nillable = true)
  public Type getType() {
    // Returned as a Type object, where RuleTestResult keeps its type and runtime type as Integer
    // codes.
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
    // Read through getTypedValueProperty rather than the generic getProperty, so it comes back as
    // a TypedValue.
    return getTypedValueProperty("value");
  }

  @Override
  public int hashCode() {
    // Built from the same three getters that equals compares.
    return hash(getType(), getRuntimeType(), getValue());
  }

  @Override
  public boolean equals(Object obj) {
    // A non-matching class, or null, goes straight to false. Otherwise, identity short-circuits
    // the three comparisons of type, runtime type and value.
    if (obj instanceof RuleTestExpectedOutput) {
      RuleTestExpectedOutput that = (RuleTestExpectedOutput) obj;
      return (this == obj) || (equal(this.getType(), that.getType()) &&
        equal(this.getRuntimeType(), that.getRuntimeType()) &&
        equal(this.getValue(), that.getValue()));
    }
    return false;
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Unchecked cast of the factory's result: T must match the model built for itv.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
