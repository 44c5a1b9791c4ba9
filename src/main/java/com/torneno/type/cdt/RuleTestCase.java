/*
 * Models one rule test case as a data type whose values are kept as named properties through the
 * inherited setProperty and getProperty helpers, not as Java fields. A case bundles a
 * RuleTestConfig, a list of RuleInputData, a RuleTestResult and two Boolean flags. With property
 * access, JAXB binds each getter and setter pair as an XML element in the propOrder sequence, and
 * it builds instances through ObjectFactory.createRuleTestCase. hashCode and equals read the same
 * five getters, so both follow the current property values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RuleTestCaseConstants;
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
 * CDT used to store information about a test case
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "ruleTestCase", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RuleTestCase", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createRuleTestCase", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "ruleTestConfig",
  "ruleInputsData",
  "ruleTestResult",
  "outdated",
  "hasEvaluatedInputs"
})
@GwtCompatible
public class RuleTestCase
  extends GeneratedCdt {

  public RuleTestCase(TypedValue tv, ExtendedDataTypeProvider eprovider) {
    super(tv, eprovider);
  }

  public RuleTestCase(IsTypedValue itv, ExtendedDataTypeProvider eprovider) {
    super(itv, eprovider);
  }

  protected RuleTestCase(Datatype datatype, ExtendedDataTypeProvider eprovider) {
    super(datatype, eprovider);
  }

  public RuleTestCase(ExtendedDataTypeProvider eprovider) {
    // The datatype comes from the provider's lookup of the qualified name in
    // RuleTestCaseConstants, where the protected constructor takes it as a parameter instead.
    super(eprovider.getTypeByQualifiedName(RuleTestCaseConstants.QNAME), eprovider);
  }

  public void setRuleTestConfig(RuleTestConfig ruleTestConfig) {
    setProperty("ruleTestConfig", ruleTestConfig);
  }

  // Marked required, so ruleTestConfig is the one mandatory element among this type's XML
  // properties.
  @XmlElement(required = true)
  public RuleTestConfig getRuleTestConfig() {
    return getProperty("ruleTestConfig");
  }

  public void setRuleInputsData(List<RuleInputData> ruleInputsData) {
    setProperty("ruleInputsData", ruleInputsData);
  }

  // With nillable false, a null list is left out of the XML rather than written as a nil element.
  @XmlElement(nillable = false)
  public List<RuleInputData> getRuleInputsData() {
    return getListProperty("ruleInputsData");
  }

  public void setRuleTestResult(RuleTestResult result) {
    setProperty("ruleTestResult", result);
  }

  public RuleTestResult getRuleTestResult() {
    return getProperty("ruleTestResult");
  }

  public void setOutdated(Boolean outdated) {
    setProperty("outdated", outdated);
  }

  // The setter accepts a boxed Boolean, including null, so callers should not unbox this result
  // without checking it.
  public Boolean isOutdated() {
    return getProperty("outdated");
  }

  /**
   * Set to true if inputs have been evaluated.
   */
  public void setHasEvaluatedInputs(Boolean hasEvaluatedInputs) {
    setProperty("hasEvaluatedInputs", hasEvaluatedInputs);
  }

  public Boolean isHasEvaluatedInputs() {
    return getProperty("hasEvaluatedInputs");
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, which keeps the two consistent. All five
    // are mutable, so changing one while the case sits in a hash-based collection changes its
    // hash.
    return hash(getRuleTestConfig(), getRuleInputsData(), getRuleTestResult(), isOutdated(), isHasEvaluatedInputs());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof rejects null, so equals(null) returns false; it also accepts subclasses of
    // RuleTestCase.
    if (obj instanceof RuleTestCase) {
      RuleTestCase that = (RuleTestCase) obj;
      return (this == obj) || (equal(this.getRuleTestConfig(), that.getRuleTestConfig()) &&
        equal(this.getRuleInputsData(), that.getRuleInputsData()) &&
        equal(this.getRuleTestResult(), that.getRuleTestResult()) &&
        equal(this.isOutdated(), that.isOutdated()) &&
        equal(this.isHasEvaluatedInputs(), that.isHasEvaluatedInputs()));
    }
    return false;
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Unchecked cast: the factory builds the model that matches itv using this object's datatype
    // provider. If the caller's T does not fit that model, a ClassCastException appears at the
    // call site.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
