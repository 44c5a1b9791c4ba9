/*
 * Records the outcome of running a rule test: a success flag, the produced TypedValue, Integer
 * type codes, execution time in milliseconds, a list of RuleTestFailure entries and an error
 * value. RuleTestCase holds one of these under ruleTestResult. Unlike the other rule test types,
 * its getters substitute defaults when a property comes back null: false for success and 0 for the
 * numeric fields. Those defaults feed into equals and hashCode, so an unset field and a field set
 * to the default compare and hash the same.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RuleTestResultConstants;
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
 * CDT used to persist the information about the results of a rule test.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "ruleTestResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RuleTestResult", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createRuleTestResult", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "success",
  "value",
  "type",
  "runtimeType",
  "runtimeExecutionMs",
  "testErrors",
  "error"
})
@GwtCompatible
public class RuleTestResult
  extends GeneratedCdt {

  public RuleTestResult(TypedValue tv, ExtendedDataTypeProvider eprovider) {
    super(tv, eprovider);
  }

  public RuleTestResult(IsTypedValue itv, ExtendedDataTypeProvider eprovider) {
    super(itv, eprovider);
  }

  public RuleTestResult(ExtendedDataTypeProvider eprovider) {
    super(eprovider.getTypeByQualifiedName(RuleTestResultConstants.QNAME), eprovider);
  }

  protected RuleTestResult(Datatype datatype, ExtendedDataTypeProvider eprovider) {
    super(datatype, eprovider);
  }

  public void setSuccess(boolean success) {
    setProperty("success", success);
  }

  public boolean isSuccess() {
    // Passes false as the default, so an unset success property reads as false rather than null,
    // matching the primitive return type.
    return getProperty("success", false);
  }

  public void setValue(TypedValue value) {
    setProperty("value", value);
  }

  public TypedValue getValue() {
    return getTypedValueProperty("value");
  }

  public void setType(Integer type) {
    setProperty("type", type);
  }

  public Integer getType() {
    // Read as a Number, not an Integer, so any numeric property value is accepted and then
    // narrowed by intValue. A null value reads as 0, so setType(0) and never setting it look
    // identical.
    Number num = getProperty("type");
    return num != null ? num.intValue() : 0;
  }

  public void setRuntimeType(Integer runtimeType) {
    setProperty("runtimeType", runtimeType);
  }

  public Integer getRuntimeType() {
    Number num = getProperty("runtimeType");
    // Same rule as getType: a null runtime type becomes 0.
    return num != null ? num.intValue() : 0;
  }

  public void setRuntimeExecutionMs(Integer runtimeExecutionMs) {
    setProperty("runtimeExecutionMs", runtimeExecutionMs);
  }

  public Integer getRuntimeExecutionMs() {
    // A null duration reads as 0 ms. A larger numeric value, such as a Long beyond
    // Integer.MAX_VALUE, would wrap when narrowed by intValue.
    Number num = getProperty("runtimeExecutionMs");
    return num != null ? num.intValue() : 0;
  }

  public void setTestErrors(List<RuleTestFailure> testErrors) {
    setProperty("testErrors", testErrors);
  }

  // With nillable false, a null error list is omitted from the XML rather than written as nil.
  @XmlElement(nillable = false)
  public List<RuleTestFailure> getTestErrors() {
    return getListProperty("testErrors");
  }

  public void setError(TypedValue error) {
    setProperty("error", error);
  }

  public TypedValue getError() {
    return getTypedValueProperty("error");
  }

  @Override
  public int hashCode() {
    // Hashes the getter results, not the raw properties, so the defaults false and 0 take part.
    // For example, a result with no type and one with type 0 hash alike.
    return hash(isSuccess(), getValue(), getType(), getRuntimeType(), getRuntimeExecutionMs(), getTestErrors(), getError());
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof RuleTestResult) {
      RuleTestResult that = (RuleTestResult) obj;
      // Compares the same seven getter values that hashCode uses, in the same order, after an
      // identity short-circuit.
      return (this == obj) || (equal(this.isSuccess(), that.isSuccess()) && equal(this.getValue(), that.getValue()) && equal(this.getType(), that.getType()) && equal(this.getRuntimeType(), that.getRuntimeType()) && equal(this.getRuntimeExecutionMs(), that.getRuntimeExecutionMs()) && equal(this.getTestErrors(), that.getTestErrors()) && equal(this.getError(), that.getError()));
    }
    return false;
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Delegates to CdtModelFactory with this instance's provider. The cast to T is unchecked.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
