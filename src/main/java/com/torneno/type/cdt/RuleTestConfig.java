/*
 * Models a named rule test configuration: a name, a list of RuleInputTestConfig entries and a
 * RuleTestAssertions object, each kept as a named property through the inherited helpers.
 * RuleTestCase holds one of these under ruleTestConfig. The XML form lists name, input configs and
 * assertions in that order, and equality and hashing cover the same three values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RuleTestConfigConstants;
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
 * CDT used to persist information about a rule test configuration
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "ruleTestConfig", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RuleTestConfig", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createRuleTestConfig", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
  "name",
  "ruleInputTestConfigs",
  "assertions"
})
@GwtCompatible
public class RuleTestConfig
  extends GeneratedCdt {

  public RuleTestConfig(TypedValue tv, ExtendedDataTypeProvider eprovider) {
    super(tv, eprovider);
  }

  public RuleTestConfig(IsTypedValue itv, ExtendedDataTypeProvider eprovider) {
    super(itv, eprovider);
  }

  protected RuleTestConfig(Datatype datatype, ExtendedDataTypeProvider eprovider) {
    super(datatype, eprovider);
  }

  public RuleTestConfig(ExtendedDataTypeProvider eprovider) {
    // Resolves the datatype by the qualified name in RuleTestConfigConstants before passing it to
    // the superclass.
    super(eprovider.getTypeByQualifiedName(RuleTestConfigConstants.QNAME), eprovider);
  }

  public void setName(String name) {
    setProperty("name", name);
  }

  public String getName() {
    return getStringProperty("name");
  }

  public void setRuleInputTestConfigs(List<RuleInputTestConfig> ruleInputTestConfigs) {
    setProperty("ruleInputTestConfigs", ruleInputTestConfigs);
  }

  // nillable true, so a null list is written as an explicit nil element, unlike the input list in
  // RuleTestCase, which is dropped.
  @XmlElement(nillable = true)
  public List<RuleInputTestConfig> getRuleInputTestConfigs() {
    return getListProperty("ruleInputTestConfigs");
  }

  public void setAssertions(RuleTestAssertions assertions) {
    setProperty("assertions", assertions);
  }

  // Also nillable, so missing assertions still show up in the XML as a nil element.
  @XmlElement(nillable = true)
  public RuleTestAssertions getAssertions() {
    return getProperty("assertions");
  }

  @Override
  public int hashCode() {
    // Uses exactly the values equals compares, so equal configs hash alike. Any property added to
    // this class must go into both methods together.
    return hash(getName(), getRuleInputTestConfigs(), getAssertions());
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof RuleTestConfig) {
      RuleTestConfig that = (RuleTestConfig) obj;
      // Returns at once on identity, then compares name, input configs and assertions in that
      // order, stopping at the first mismatch.
      return (this == obj) || (equal(this.getName(), that.getName()) &&
        equal(this.getRuleInputTestConfigs(), that.getRuleInputTestConfigs()) &&
        equal(this.getAssertions(), that.getAssertions()));
    }
    return false;
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Hands model creation to CdtModelFactory with this instance's provider. The cast to T is
    // unchecked.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }
}
