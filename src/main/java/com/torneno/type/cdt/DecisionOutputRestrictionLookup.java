package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DecisionOutputRestrictionLookupConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.Expression;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the allowed labels and values of a decision output.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "decisionOutputRestrictionLookup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDecisionOutputRestrictionLookup", name = "DecisionOutputRestrictionLookup", namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = { "allowedLabels", "allowedLabelsExpr", "allowedValues", "allowedValuesExpr" }
)
@com.google.common.annotations.GwtCompatible
public class DecisionOutputRestrictionLookup extends GeneratedCdt {
  public DecisionOutputRestrictionLookup(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  public DecisionOutputRestrictionLookup(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
    super(tv, cdtProvider);
  }
  // Builds an empty instance typed by whatever datatype the provider registers under this class's
  // qualified name. The lookup runs before any property can be set.
  public DecisionOutputRestrictionLookup(ExtendedDataTypeProvider cdtProvider) {
    super(cdtProvider.getTypeByQualifiedName(DecisionOutputRestrictionLookupConstants.QNAME), cdtProvider);
  }

  protected DecisionOutputRestrictionLookup(Datatype type, ExtendedDataTypeProvider typeProvider) {
    super(type, typeProvider);
  }

  /**
   * Sets the allowedLabels value for this DecisionOutputRestrictionLookup.
   *
   * @param allowedLabels List of labels (STRING).
   */
  public void setAllowedLabels(List<String> allowedLabels) {
      setProperty("allowedLabels", allowedLabels);
  }
  /**
   * Gets the allowedLabels value for this DecisionOutputRestrictionLookup.
   *
   * @return the value
   */
  @javax.xml.bind.annotation.XmlElement(nillable = false)
  public List<String> getAllowedLabels() {
    return getListProperty("allowedLabels");
  }

  /**
   * Sets the allowedLabelsExpr value for this DecisionOutputRestrictionLookup.
   *
   * @param allowedLabelsExpr Expression whose return value is a list of labels (STRING).
   */
  public void setAllowedLabelsExpr(Expression allowedLabelsExpr) {
      setProperty("allowedLabelsExpr", allowedLabelsExpr);
  }
  /**
   * Gets the allowedLabelsExpr value for this DecisionOutputRestrictionLookup.
   *
   * @return the value
   */
  public Expression getAllowedLabelsExpr() {
    return (Expression) getProperty("allowedLabelsExpr");
  }

  /**
   * Sets the allowedValues value for this DecisionOutputRestrictionLookup.
   *
   * @param allowedValues List of values.
   */
  public void setAllowedValues(List<TypedValue> allowedValues) {
      setProperty("allowedValues", allowedValues);
  }
  /**
   * Gets the allowedValues value for this DecisionOutputRestrictionLookup.
   *
   * @return the value
   */
  @javax.xml.bind.annotation.XmlElement(nillable = false)
  public List<TypedValue> getAllowedValues() {
    // Entries are read as typed values, so each allowed value keeps its own type. The labels, by
    // contrast, are all read as strings.
    return getTypedValueListProperty("allowedValues");
  }

  /**
   * Sets the allowedValuesExpr value for this DecisionOutputRestrictionLookup.
   *
   * @param allowedValuesExpr Expression whose return value is a list of values.
   */
  public void setAllowedValuesExpr(Expression allowedValuesExpr) {
      setProperty("allowedValuesExpr", allowedValuesExpr);
  }
  /**
   * Gets the allowedValuesExpr value for this DecisionOutputRestrictionLookup.
   *
   * @return the value
   */
  public Expression getAllowedValuesExpr() {
    return (Expression) getProperty("allowedValuesExpr");
  }

  /*
   * Hash code computed from this object's properties
   */
  @Override
  public int hashCode() {
    // Uses the same four getters as equals, so two equal instances always hash alike.
    return hash(getAllowedLabels(), getAllowedLabelsExpr(), getAllowedValues(), getAllowedValuesExpr());
  }
  /*
   * Compares objects using their properties
   */
  @Override
  public boolean equals(Object obj) {
    // A null argument fails the instanceof test, so it returns false before the identity check is
    // reached.
    if (!(obj instanceof DecisionOutputRestrictionLookup)) return false;
    if (this == obj) return true;
    DecisionOutputRestrictionLookup r = (DecisionOutputRestrictionLookup) obj;
    return (
      equal(getAllowedLabels(), r.getAllowedLabels()) &&
      equal(getAllowedLabelsExpr(), r.getAllowedLabelsExpr()) &&
      equal(getAllowedValues(), r.getAllowedValues()) &&
      equal(getAllowedValuesExpr(), r.getAllowedValuesExpr()) &&
      true);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T create(IsTypedValue tv) {
    // The unchecked cast lets the caller choose T. If the factory builds a different class, the
    // ClassCastException surfaces at the caller's assignment, not here.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }

}
