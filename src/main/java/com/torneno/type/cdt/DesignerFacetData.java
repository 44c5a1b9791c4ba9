/*
 * Holds four string expressions, two for the start and end of a date range and two for a minimum
 * and maximum, in the property store that GeneratedCdt provides. Each setter writes under the same
 * key literal that its getter reads, so the two literals in a pair must stay identical. equals and
 * hashCode read the same four getters in the same order. Instances come from the constructors,
 * from create, or from JAXB through the ObjectFactory method named in the XmlType annotation.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerFacetDataConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With PROPERTY access JAXB binds through the getter and setter pairs, and propOrder fixes the
 * element order, so a new property needs an entry here as well as its pair.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerFacetData", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerFacetData", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerFacetData",
 propOrder = {
  "startDateExpression",
  "endDateExpression",
  "minExpression",
  "maxExpression"
 })
@GwtCompatible
public class DesignerFacetData extends GeneratedCdt {
 @SuppressWarnings("javadoc")
 public DesignerFacetData(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
  super(tv, edtp);
 }

 @SuppressWarnings("javadoc")
 public DesignerFacetData(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
  super(itv, edtp);
 }

 @SuppressWarnings("javadoc")
 public DesignerFacetData(final ExtendedDataTypeProvider edtp) {
  // Resolves this type's datatype from the provider by its qualified name, so this constructor
  // needs only the provider and no value to wrap.
  super(edtp.getTypeByQualifiedName(DesignerFacetDataConstants.QNAME), edtp);
 }

 protected DesignerFacetData(final Datatype d, final ExtendedDataTypeProvider edtp) {
  super(d, edtp);
 }

 /** Sets the value of the 'startDateExpression' property. */
 public void setStartDateExpression(String startDateExpression) {
  setProperty("startDateExpression", startDateExpression);
 }

 /** @return the value of the 'startDateExpression' property. */
 public String getStartDateExpression() {
  return getStringProperty("startDateExpression");
 }

 /** Sets the value of the 'endDateExpression' property. */
 public void setEndDateExpression(String endDateExpression) {
  setProperty("endDateExpression", endDateExpression);
 }

 /** @return the value of the 'endDateExpression' property. */
 public String getEndDateExpression() {
  return getStringProperty("endDateExpression");
 }

 /** Sets the value of the 'minExpression' property. */
 public void setMinExpression(String minExpression) {
  setProperty("minExpression", minExpression);
 }

 /** @return the value of the 'minExpression' property. */
 public String getMinExpression() {
  return getStringProperty("minExpression");
 }

 /** Sets the value of the 'maxExpression' property. */
 public void setMaxExpression(String maxExpression) {
  setProperty("maxExpression", maxExpression);
 }

 /** @return the value of the 'maxExpression' property. */
 public String getMaxExpression() {
  return getStringProperty("maxExpression");
 }

 @SuppressWarnings("javadoc")
 @Override
 public int hashCode() {
  return hash(
    getStartDateExpression(),
    getEndDateExpression(),
    getMinExpression(),
    getMaxExpression()
  );
 }

 @SuppressWarnings("javadoc")
 @Override
 public boolean equals(Object obj) {
  if (!(obj instanceof DesignerFacetData)) { return false; }
  if (this == obj) { return true; }
  DesignerFacetData that = (DesignerFacetData)obj;
  // Because && binds tighter than ?:, each "true && !equal(...)" is the condition of the next
  // ternary, so the chain checks the properties in order, yields false at the first pair that
  // differs, and yields true only when all four match.
  return
    !equal(getStartDateExpression(), that.getStartDateExpression()) ? false : true &&
    !equal(getEndDateExpression(), that.getEndDateExpression()) ? false : true &&
    !equal(getMinExpression(), that.getMinExpression()) ? false : true &&
    !equal(getMaxExpression(), that.getMaxExpression()) ? false : true;
 }

 @SuppressWarnings({"unchecked", "javadoc"})
 @Override
 public <Z> Z create(IsTypedValue itv) {
  // The unchecked cast lets the caller pick the result type; a mismatch shows up as a
  // ClassCastException where the result is assigned.
  return (Z)CdtModelFactory.create(itv, getDatatypeProvider());
 }
}
