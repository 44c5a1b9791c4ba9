/*
 * Models a decision table definition as a typed value: a hit policy, input and output columns,
 * rules, a rule definition, a uniqueness flag, default outputs and a default annotation, each held
 * under its own property key in the GeneratedCdt base. The hit policy is stored as its enum
 * constant's name and converted back on read. equals and hashCode compare all eight properties,
 * and create builds further typed models with the same datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionDefinitionConstants;
import com.torneno.core.expr.portable.cdt.DecisionHitPolicy;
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
 * Java Model for datatype http://www.talsatra.com/ae/types/2009:DecisionDefinition.
 */
@Hidden
@XmlRootElement(name = "decisionDefinition", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DecisionDefinition", factoryClass=ObjectFactory.class, factoryMethod="createDecisionDefinition", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "hitPolicy", "inputs", "outputs", "rules", "ruleDefinition", "isUnique", "defaultOutputs", "defaultAnnotation" })
@GwtCompatible
public class DecisionDefinition extends GeneratedCdt
{

  public DecisionDefinition(final TypedValue tv, final ExtendedDataTypeProvider eti) {
    super(tv, eti);
  }

  public DecisionDefinition(final IsTypedValue tv, final ExtendedDataTypeProvider eti) {
    super(tv, eti);
  }

  // Creates an empty definition whose datatype is looked up under
  // DecisionDefinitionConstants.QNAME.
  public DecisionDefinition(ExtendedDataTypeProvider edp) {
    super(edp.getTypeByQualifiedName(DecisionDefinitionConstants.QNAME), edp);
  }

  protected DecisionDefinition(Datatype type, ExtendedDataTypeProvider edp) {
    super(type, edp);
  }

  public void setHitPolicy(final DecisionHitPolicy decisionHitPolicy) {
    // Keeps only the constant's name string; a null policy stores null.
    setProperty("hitPolicy", decisionHitPolicy != null ? decisionHitPolicy.name() : null);
  }

  public DecisionHitPolicy getHitPolicy() {
    String p = getStringProperty("hitPolicy");
    // No default is supplied, so an unset, null or empty value returns null. A string that names
    // no DecisionHitPolicy constant makes valueOf throw IllegalArgumentException.
    return isNullOrEmpty(p) ? null : DecisionHitPolicy.valueOf(p);
  }

  public void setInputs(List<DecisionInput> input) {
    setProperty("inputs", input);
  }

  // With nillable=false, a null list is left out of the XML instead of being written as nil;
  // defaultOutputs, outputs and rules use the same setting.
  @XmlElement(nillable = false)
  public List<DecisionInput> getInputs() {
    return getListProperty("inputs");
  }

  public void setOutputs(List<DecisionOutput> output) {
    setProperty("outputs", output);
  }

  @XmlElement(nillable = false)
  public List<DecisionOutput> getOutputs() {
    return getListProperty("outputs");
  }

  public void setRules(List<DecisionRule> rule) {
    setProperty("rules", rule);
  }

  @XmlElement(nillable = false)
  public List<DecisionRule> getRules() {
    return getListProperty("rules");
  }

  public void setRuleDefinition(RuleDefinition ruleDefinition) {
    setProperty("ruleDefinition", ruleDefinition);
  }

  public RuleDefinition getRuleDefinition() {
    // The stored object is returned without an explicit cast, so whatever is stored under
    // ruleDefinition must be a RuleDefinition.
    return getProperty("ruleDefinition");
  }

  public void setIsUnique(Boolean isUnique) {
    setProperty("isUnique", isUnique);
  }

  public Boolean isIsUnique() {
    // No default is passed and the result stays boxed, so callers should expect a possible null;
    // unboxing it directly would then throw.
    return getProperty("isUnique");
  }

  public void setDefaultOutputs(List<DecisionRuleOutput> defaultOutput) {
    setProperty("defaultOutputs", defaultOutput);
  }

  @XmlElement(nillable = false)
  public List<DecisionRuleOutput> getDefaultOutputs() {
    return getListProperty("defaultOutputs");
  }

  public void setDefaultAnnotation(final String defaultAnnotation) {
    setProperty("defaultAnnotation", defaultAnnotation);
  }

  public String getDefaultAnnotation() {
    return getStringProperty("defaultAnnotation");
  }

  @Override
public int hashCode() {
    // Hashes the same eight properties that equals compares, so the two stay consistent.
    return hash(getHitPolicy(), getInputs(), getOutputs(), getRules(), getRuleDefinition(), isIsUnique(), getDefaultOutputs(), getDefaultAnnotation());
  }

  @Override
public boolean equals(final Object object)  {
    // null fails the instanceof test and returns false before the identity check.
    if (!(object instanceof DecisionDefinition)) {
      return false;
    }

    if (this == object) {
      return true;
    }

    DecisionDefinition other = (DecisionDefinition) object;

    // True only when all eight property pairs match under equal; the first mismatch ends the
    // evaluation.
    return !(!equal(getHitPolicy(), other.getHitPolicy()) || !equal(getInputs(), other.getInputs()) || !equal(getOutputs(), other.getOutputs()) || !equal(getRules(), other.getRules()) || !equal(getRuleDefinition(), other.getRuleDefinition()) || !equal(isIsUnique(), other.isIsUnique()) || !equal(getDefaultOutputs(), other.getDefaultOutputs()) || !equal(getDefaultAnnotation(), other.getDefaultAnnotation()));
  }

  public <T> T create(IsTypedValue typedValue) {
    // Builds a typed model from typedValue through CdtModelFactory, reusing this definition's
    // datatype provider. The caller decides T.
    return CdtModelFactory.<T>create(typedValue, getDatatypeProvider());
  }
}
