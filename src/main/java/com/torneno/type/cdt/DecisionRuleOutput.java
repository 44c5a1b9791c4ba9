package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionRuleOutputConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An association between a decision output and a value in a decision
 * rule.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "decisionRuleOutput", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDecisionRuleOutput", name = "DecisionRuleOutput", namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = { "id", "decisionOutputId", "value" }
)
@com.google.common.annotations.GwtCompatible
public class DecisionRuleOutput extends GeneratedCdt {
  public DecisionRuleOutput(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DecisionRuleOutput(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DecisionRuleOutput(ExtendedDataTypeProvider cdtProvider) {
    super(cdtProvider.getTypeByQualifiedName(DecisionRuleOutputConstants.QNAME), cdtProvider);
  }

  protected DecisionRuleOutput(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  /**
   * Sets the id value for this DecisionRuleOutput.
   *
   * @param id
   */
  public void setId(Integer id) {
      setProperty("id", id);
  }
  /**
   * Gets the id value for this DecisionRuleOutput.
   *
   * @return the value
   */
  public Integer getId() {
    Number n = (Number) getProperty("id");
    // An unset id reads as 0 rather than null.
    return (n != null) ? n.intValue() : 0;
  }

  /**
   * Sets the decisionOutputId value for this DecisionRuleOutput.
   *
   * @param decisionOutputId
   */
  public void setDecisionOutputId(Integer decisionOutputId) {
      setProperty("decisionOutputId", decisionOutputId);
  }
  /**
   * Gets the decisionOutputId value for this DecisionRuleOutput.
   *
   * @return the value
   */
  public Integer getDecisionOutputId() {
    Number n = (Number) getProperty("decisionOutputId");
    // An unset output id also reads as 0. An output with no linked decision output is
    // indistinguishable from one linked to id 0, in equals as well.
    return (n != null) ? n.intValue() : 0;
  }

  /**
   * Sets the value value for this DecisionRuleOutput.
   *
   * @param value
   */
  public void setValue(TypedValue value) {
      setProperty("value", value);
  }
  /**
   * Gets the value value for this DecisionRuleOutput.
   *
   * @return the value
   */
  public TypedValue getValue() {
    // The value is read as a typed value, so it may hold any type and is not converted to a fixed
    // Java class.
    return getTypedValueProperty("value");
  }

  /*
   * Hash code computed from this object's properties
   */
  @Override
  public int hashCode() {
    // Uses the same getters as equals, including the 0 defaults for both ids.
    return hash(getId(), getDecisionOutputId(), getValue());
  }
  /*
   * Compares objects using their properties
   */
  @Override
  public boolean equals(Object obj) {
    // Null and other types return false before the identity check.
    if (!(obj instanceof DecisionRuleOutput)) return false;
    if (this == obj) return true;
    DecisionRuleOutput r = (DecisionRuleOutput) obj;
    return (
      equal(getId(), r.getId()) &&
      equal(getDecisionOutputId(), r.getDecisionOutputId()) &&
      equal(getValue(), r.getValue()) &&
      true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue tv) {
    // The caller picks T. A wrong choice fails at the caller's assignment.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
