package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionRuleInputConstants;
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
 * An association between a decision input and an operator in a decision
 * rule.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "decisionRuleInput", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDecisionRuleInput", name = "DecisionRuleInput", namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = { "id", "decisionInputId", "operator" }
)
@com.google.common.annotations.GwtCompatible
public class DecisionRuleInput extends GeneratedCdt {
  public DecisionRuleInput(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DecisionRuleInput(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DecisionRuleInput(ExtendedDataTypeProvider cdtProvider) {
    super(cdtProvider.getTypeByQualifiedName(DecisionRuleInputConstants.QNAME), cdtProvider);
  }

  protected DecisionRuleInput(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  /**
   * Sets the id value for this DecisionRuleInput.
   *
   * @param id
   */
  public void setId(Integer id) {
      setProperty("id", id);
  }
  /**
   * Gets the id value for this DecisionRuleInput.
   *
   * @return the value
   */
  public Integer getId() {
    Number n = (Number) getProperty("id");
    // An unset id reads as 0, so callers cannot tell a missing id from an explicit 0.
    return (n != null) ? n.intValue() : 0;
  }

  /**
   * Sets the decisionInputId value for this DecisionRuleInput.
   *
   * @param decisionInputId
   */
  public void setDecisionInputId(Integer decisionInputId) {
      setProperty("decisionInputId", decisionInputId);
  }
  /**
   * Gets the decisionInputId value for this DecisionRuleInput.
   *
   * @return the value
   */
  public Integer getDecisionInputId() {
    Number n = (Number) getProperty("decisionInputId");
    // The same 0 default applies here. An input with no linked decision input reads as pointing at
    // id 0 and compares equal to one that really does.
    return (n != null) ? n.intValue() : 0;
  }

  /**
   * Sets the operator value for this DecisionRuleInput.
   *
   * @param operator
   */
  public void setOperator(DecisionOperator operator) {
      setProperty("operator", operator);
  }
  /**
   * Gets the operator value for this DecisionRuleInput.
   *
   * @return the value
   */
  public DecisionOperator getOperator() {
    // There is no default for the operator, unlike the numeric ids.
    return (DecisionOperator) getProperty("operator");
  }

  /*
   * Hash code computed from this object's properties
   */
  @Override
  public int hashCode() {
    // Uses the defaulted ids, so the hash stays consistent with equals when ids are unset.
    return hash(getId(), getDecisionInputId(), getOperator());
  }
  /*
   * Compares objects using their properties
   */
  @Override
  public boolean equals(Object obj) {
    // Null and other types return false before the identity check.
    if (!(obj instanceof DecisionRuleInput)) return false;
    if (this == obj) return true;
    DecisionRuleInput r = (DecisionRuleInput) obj;
    return (
      equal(getId(), r.getId()) &&
      equal(getDecisionInputId(), r.getDecisionInputId()) &&
      equal(getOperator(), r.getOperator()) &&
      true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue tv) {
    // The unchecked cast defers any type mismatch to the caller's assignment.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
