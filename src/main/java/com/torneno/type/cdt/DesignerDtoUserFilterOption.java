package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoUserFilterOptionConstants;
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
 * Typed view over one option of a user filter. Accessor keys match the names in propOrder, and
 * with property access each getter/setter pair must stay listed there.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoUserFilterOption", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoUserFilterOption", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoUserFilterOption",
 propOrder = {
  "labelExpr",
  "facetOperator",
  "lowerLimitExpr",
  "upperLimitExpr",
  "values",
  "id"
 })
@GwtCompatible
public class DesignerDtoUserFilterOption extends GeneratedCdt {
 @SuppressWarnings("javadoc")
 public DesignerDtoUserFilterOption(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
  super(tv, edtp);
 }

 @SuppressWarnings("javadoc")
 public DesignerDtoUserFilterOption(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
  super(itv, edtp);
 }

 @SuppressWarnings("javadoc")
 public DesignerDtoUserFilterOption(final ExtendedDataTypeProvider edtp) {
  // Resolves this type by its qualified name through the provider, inside the super call, before
  // any property is set.
  super(edtp.getTypeByQualifiedName(DesignerDtoUserFilterOptionConstants.QNAME), edtp);
 }

 protected DesignerDtoUserFilterOption(final Datatype d, final ExtendedDataTypeProvider edtp) {
  super(d, edtp);
 }

 /** Sets the value of the 'labelExpr' property. */
 public void setLabelExpr(String labelExpr) {
  setProperty("labelExpr", labelExpr);
 }

 /** @return the value of the 'labelExpr' property. */
 public String getLabelExpr() {
  return getStringProperty("labelExpr");
 }

 /** Sets the value of the 'facetOperator' property. */
 public void setFacetOperator(String facetOperator) {
  setProperty("facetOperator", facetOperator);
 }

 /** @return the value of the 'facetOperator' property. */
 public String getFacetOperator() {
  return getStringProperty("facetOperator");
 }

 /** Sets the value of the 'lowerLimitExpr' property. */
 public void setLowerLimitExpr(String lowerLimitExpr) {
  setProperty("lowerLimitExpr", lowerLimitExpr);
 }

 /** @return the value of the 'lowerLimitExpr' property. */
 public String getLowerLimitExpr() {
  return getStringProperty("lowerLimitExpr");
 }

 /** Sets the value of the 'upperLimitExpr' property. */
 public void setUpperLimitExpr(String upperLimitExpr) {
  setProperty("upperLimitExpr", upperLimitExpr);
 }

 /** @return the value of the 'upperLimitExpr' property. */
 public String getUpperLimitExpr() {
  return getStringProperty("upperLimitExpr");
 }

 /** Sets the value of the 'values' property. */
 public void setValues(List<String> values) {
  setProperty("values", values);
 }

 /** @return the value of the 'values' property. */
 @XmlElement(nillable=true)
 public List<String> getValues() {
  // nillable=true means a null values list is written as an xsi:nil element rather than left out.
  return getListProperty("values");
 }

 /** Sets the value of the 'id' property. */
 public void setId(Long id) {
  setProperty("id", id);
 }

 /** @return the value of the 'id' property. */
 @XmlElement(nillable=true, required=true, type=Long.class)
 public Long getId() {
  // The stored id must be a Long or null, or the cast throws. Since the element is required and
  // nillable, a null id still appears as xsi:nil.
  return (Long)getProperty("id");
 }

 @SuppressWarnings("javadoc")
 @Override
 public int hashCode() {
  // Covers the same six properties that equals compares. Add a new property to both.
  return hash(
    getLabelExpr(),
    getFacetOperator(),
    getLowerLimitExpr(),
    getUpperLimitExpr(),
    getValues(),
    getId()
  );
 }

 @SuppressWarnings("javadoc")
 @Override
 public boolean equals(Object obj) {
  // Null and other types return false. Subclass instances pass.
  if (!(obj instanceof DesignerDtoUserFilterOption)) { return false; }
  if (this == obj) { return true; }
  DesignerDtoUserFilterOption that = (DesignerDtoUserFilterOption)obj;
  // Because of operator precedence, this reads as nested ifs: the first differing property yields
  // false, and all must match for true.
  return
    !equal(getLabelExpr(), that.getLabelExpr()) ? false : true &&
    !equal(getFacetOperator(), that.getFacetOperator()) ? false : true &&
    !equal(getLowerLimitExpr(), that.getLowerLimitExpr()) ? false : true &&
    !equal(getUpperLimitExpr(), that.getUpperLimitExpr()) ? false : true &&
    !equal(getValues(), that.getValues()) ? false : true &&
    !equal(getId(), that.getId()) ? false : true;
 }

 @SuppressWarnings({"unchecked", "javadoc"})
 @Override
 public <Z> Z create(IsTypedValue itv) {
  // The unchecked cast makes the caller's assignment the place where a wrong result type throws.
  return (Z)CdtModelFactory.create(itv, getDatatypeProvider());
 }
}
