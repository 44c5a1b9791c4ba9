package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionRuleConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inputs and outputs for one decision rule, with an annotation
 * to contain explanatory text.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "decisionRule", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDecisionRule", name = "DecisionRule", namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = { "id", "inputs", "outputs", "annotation" }
)
@com.google.common.annotations.GwtCompatible
public class DecisionRule extends GeneratedCdt {
  public DecisionRule(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DecisionRule(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DecisionRule(ExtendedDataTypeProvider cdtProvider) {
    // The datatype comes from the provider's registration for this qualified name, not from this
    // class, so the provider must know that name.
    super(cdtProvider.getTypeByQualifiedName(DecisionRuleConstants.QNAME), cdtProvider);
  }

  protected DecisionRule(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  /**
   * Sets the id value for this DecisionRule.
   *
   * @param id
   */
  public void setId(Integer id) {
      // Null is accepted and stored, but getId then reports 0 rather than null.
      setProperty("id", id);
  }
  /**
   * Gets the id value for this DecisionRule.
   *
   * @return the value
   */
  public Integer getId() {
    Number n = (Number) getProperty("id");
    // An unset id reads as 0 and never as null. A rule with no id therefore equals and hashes like
    // a rule whose id is 0.
    return (n != null) ? n.intValue() : 0;
  }

  /**
   * Sets the inputs value for this DecisionRule.
   *
   * @param inputs
   */
  public void setInputs(List<DecisionRuleInput> inputs) {
      setProperty("inputs", inputs);
  }
  /**
   * Gets the inputs value for this DecisionRule.
   *
   * @return the value
   */
  @javax.xml.bind.annotation.XmlElement(nillable = false)
  public List<DecisionRuleInput> getInputs() {
    return getListProperty("inputs");
  }

  /**
   * Sets the outputs value for this DecisionRule.
   *
   * @param outputs
   */
  public void setOutputs(List<DecisionRuleOutput> outputs) {
      setProperty("outputs", outputs);
  }
  /**
   * Gets the outputs value for this DecisionRule.
   *
   * @return the value
   */
  @javax.xml.bind.annotation.XmlElement(nillable = false)
  public List<DecisionRuleOutput> getOutputs() {
    return getListProperty("outputs");
  }

  /**
   * Sets the annotation value for this DecisionRule.
   *
   * @param annotation Explanatory text (STRING).
   */
  public void setAnnotation(String annotation) {
      setProperty("annotation", annotation);
  }
  /**
   * Gets the annotation value for this DecisionRule.
   *
   * @return the value
   */
  public String getAnnotation() {
    return getStringProperty("annotation");
  }

  /*
   * Hash code computed from this object's properties
   */
  @Override
  public int hashCode() {
    // Hashes the defaulted id, which keeps unset-versus-0 consistent with equals.
    return hash(getId(), getInputs(), getOutputs(), getAnnotation());
  }
  /*
   * Compares objects using their properties
   */
  @Override
  public boolean equals(Object obj) {
    // Null and other types return false here, before the identity shortcut.
    if (!(obj instanceof DecisionRule)) return false;
    if (this == obj) return true;
    DecisionRule r = (DecisionRule) obj;
    return (
      equal(getId(), r.getId()) &&
      equal(getInputs(), r.getInputs()) &&
      equal(getOutputs(), r.getOutputs()) &&
      equal(getAnnotation(), r.getAnnotation()) &&
      true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue tv) {
    // T is chosen by the caller. A mismatch fails at the caller's assignment, not in this method.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
