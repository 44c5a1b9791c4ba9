package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoUserFilterConstants;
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
 * Typed view over a filter value. Every accessor reads or writes a property keyed by the same name
 * that propOrder lists. With property access, JAXB binds each getter/setter pair and requires
 * every bound property in propOrder, so a rename must change the key, the accessor pair and the
 * list together.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designerDtoUserFilter", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignerDtoUserFilter", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoUserFilter",
 propOrder = {
  "description",
  "sourceRef",
  "isSortable",
  "isSearchable",
  "isFacet",
  "facetType",
  "isExclusiveFacet",
  "facetLabelExpr",
  "facetExpr",
  "facetOption",
  "sortOrderIndex",
  "facetOrderIndex",
  "visibilityExpr",
  "isVisibilityExprEnabled",
  "defaultOptionExpr",
  "isDefaultOptionExprEnabled",
  "id",
  "name",
  "allowMultipleSelections",
  "facetData",
  "uuid"
 })
@GwtCompatible
public class DesignerDtoUserFilter extends GeneratedCdt {
 @SuppressWarnings("javadoc")
 public DesignerDtoUserFilter(final TypedValue tv, final ExtendedDataTypeProvider edtp) {
  super(tv, edtp);
 }

 @SuppressWarnings("javadoc")
 public DesignerDtoUserFilter(final IsTypedValue itv, final ExtendedDataTypeProvider edtp) {
  super(itv, edtp);
 }

 // Builds an instance of this type by resolving the datatype through the provider by its qualified
 // name. The lookup runs inside the super call, before any property can be set.
 @SuppressWarnings("javadoc")
 public DesignerDtoUserFilter(final ExtendedDataTypeProvider edtp) {
  super(edtp.getTypeByQualifiedName(DesignerDtoUserFilterConstants.QNAME), edtp);
 }

 // Lets a subclass supply the datatype directly instead of resolving it by name.
 protected DesignerDtoUserFilter(final Datatype d, final ExtendedDataTypeProvider edtp) {
  super(d, edtp);
 }

 /** Sets the value of the 'description' property. */
 public void setDescription(String description) {
  setProperty("description", description);
 }

 /** @return the value of the 'description' property. */
 public String getDescription() {
  return getStringProperty("description");
 }

 /** Sets the value of the 'sourceRef' property. */
 public void setSourceRef(String sourceRef) {
  setProperty("sourceRef", sourceRef);
 }

 /** @return the value of the 'sourceRef' property. */
 public String getSourceRef() {
  return getStringProperty("sourceRef");
 }

 /** Sets the value of the 'isSortable' property. */
 public void setIsSortable(boolean isSortable) {
  setProperty("isSortable", isSortable);
 }

 /** @return the value of the 'isSortable' property. */
 public boolean isIsSortable() {
  // An unset flag reads as false, so unset and explicitly false look the same to callers and to
  // equals and hashCode. The other boolean getters follow the same rule.
  return getProperty("isSortable", false);
 }

 /** Sets the value of the 'isSearchable' property. */
 public void setIsSearchable(boolean isSearchable) {
  setProperty("isSearchable", isSearchable);
 }

 /** @return the value of the 'isSearchable' property. */
 public boolean isIsSearchable() {
  return getProperty("isSearchable", false);
 }

 /** Sets the value of the 'isFacet' property. */
 public void setIsFacet(boolean isFacet) {
  setProperty("isFacet", isFacet);
 }

 /** @return the value of the 'isFacet' property. */
 public boolean isIsFacet() {
  return getProperty("isFacet", false);
 }

 /** Sets the value of the 'facetType' property. */
 public void setFacetType(String facetType) {
  setProperty("facetType", facetType);
 }

 /** @return the value of the 'facetType' property. */
 public String getFacetType() {
  return getStringProperty("facetType");
 }

 /** Sets the value of the 'isExclusiveFacet' property. */
 public void setIsExclusiveFacet(boolean isExclusiveFacet) {
  setProperty("isExclusiveFacet", isExclusiveFacet);
 }

 /** @return the value of the 'isExclusiveFacet' property. */
 public boolean isIsExclusiveFacet() {
  return getProperty("isExclusiveFacet", false);
 }

 /** Sets the value of the 'facetLabelExpr' property. */
 public void setFacetLabelExpr(String facetLabelExpr) {
  setProperty("facetLabelExpr", facetLabelExpr);
 }

 /** @return the value of the 'facetLabelExpr' property. */
 public String getFacetLabelExpr() {
  return getStringProperty("facetLabelExpr");
 }

 /** Sets the value of the 'facetExpr' property. */
 public void setFacetExpr(String facetExpr) {
  setProperty("facetExpr", facetExpr);
 }

 /** @return the value of the 'facetExpr' property. */
 public String getFacetExpr() {
  return getStringProperty("facetExpr");
 }

 /** Sets the value of the 'facetOption' property. */
 public void setFacetOption(List<DesignerDtoUserFilterOption> facetOption) {
  setProperty("facetOption", facetOption);
 }

 /** @return the value of the 'facetOption' property. */
 @XmlElement(nillable=false)
 public List<DesignerDtoUserFilterOption> getFacetOption() {
  // nillable=false means JAXB leaves a null list out of the XML instead of writing an xsi:nil
  // element.
  return getListProperty("facetOption");
 }

 /** Sets the value of the 'sortOrderIndex' property. */
 public void setSortOrderIndex(int sortOrderIndex) {
  setProperty("sortOrderIndex", sortOrderIndex);
 }

 /** @return the value of the 'sortOrderIndex' property. */
 public int getSortOrderIndex() {
  // The stored value may be any Number. For example, a stored Long is narrowed by intValue, so a
  // value beyond int range wraps.
  Number n = getProperty("sortOrderIndex", 0);
  // A null still reads as 0, so unset and 0 cannot be told apart.
  return n != null ? n.intValue() : 0;
 }

 /** Sets the value of the 'facetOrderIndex' property. */
 public void setFacetOrderIndex(int facetOrderIndex) {
  setProperty("facetOrderIndex", facetOrderIndex);
 }

 /** @return the value of the 'facetOrderIndex' property. */
 public int getFacetOrderIndex() {
  Number n = getProperty("facetOrderIndex", 0);
  return n != null ? n.intValue() : 0;
 }

 /** Sets the value of the 'visibilityExpr' property. */
 public void setVisibilityExpr(String visibilityExpr) {
  setProperty("visibilityExpr", visibilityExpr);
 }

 /** @return the value of the 'visibilityExpr' property. */
 public String getVisibilityExpr() {
  return getStringProperty("visibilityExpr");
 }

 /** Sets the value of the 'isVisibilityExprEnabled' property. */
 public void setIsVisibilityExprEnabled(boolean isVisibilityExprEnabled) {
  setProperty("isVisibilityExprEnabled", isVisibilityExprEnabled);
 }

 /** @return the value of the 'isVisibilityExprEnabled' property. */
 public boolean isIsVisibilityExprEnabled() {
  return getProperty("isVisibilityExprEnabled", false);
 }

 /** Sets the value of the 'defaultOptionExpr' property. */
 public void setDefaultOptionExpr(String defaultOptionExpr) {
  setProperty("defaultOptionExpr", defaultOptionExpr);
 }

 /** @return the value of the 'defaultOptionExpr' property. */
 public String getDefaultOptionExpr() {
  return getStringProperty("defaultOptionExpr");
 }

 /** Sets the value of the 'isDefaultOptionExprEnabled' property. */
 public void setIsDefaultOptionExprEnabled(boolean isDefaultOptionExprEnabled) {
  setProperty("isDefaultOptionExprEnabled", isDefaultOptionExprEnabled);
 }

 /** @return the value of the 'isDefaultOptionExprEnabled' property. */
 public boolean isIsDefaultOptionExprEnabled() {
  return getProperty("isDefaultOptionExprEnabled", false);
 }

 /** Sets the value of the 'id' property. */
 public void setId(Long id) {
  setProperty("id", id);
 }

 /** @return the value of the 'id' property. */
 @XmlElement(nillable=true, required=true, type=Long.class)
 public Long getId() {
  // The stored value must be a Long or null, or this cast throws ClassCastException. Because the
  // element is nillable and required, a null id is still written, as an xsi:nil element.
  return (Long)getProperty("id");
 }

 /** Sets the value of the 'name' property. */
 public void setName(String name) {
  setProperty("name", name);
 }

 /** @return the value of the 'name' property. */
 @XmlElement(required=true)
 public String getName() {
  return getStringProperty("name");
 }

 /** Sets the value of the 'allowMultipleSelections' property. */
 public void setAllowMultipleSelections(boolean allowMultipleSelections) {
  setProperty("allowMultipleSelections", allowMultipleSelections);
 }

 /** @return the value of the 'allowMultipleSelections' property. */
 public boolean isAllowMultipleSelections() {
  return getProperty("allowMultipleSelections", false);
 }

 /** Sets the value of the 'facetData' property. */
 public void setFacetData(Object facetData) {
  setProperty("facetData", facetData);
 }

 /** @return the value of the 'facetData' property. */
 public Object getFacetData() {
  return getProperty("facetData");
 }

 /** Sets the value of the 'uuid' property. */
 public void setUuid(String uuid) {
  setProperty("uuid", uuid);
 }

 /** @return the value of the 'uuid' property. */
 public String getUuid() {
  return getStringProperty("uuid");
 }

 @SuppressWarnings("javadoc")
 @Override
 public int hashCode() {
  // Hashes exactly the properties that equals compares, in propOrder order. Keep both lists in
  // step, or objects that are equal could hash differently.
  return hash(
    getDescription(),
    getSourceRef(),
    isIsSortable(),
    isIsSearchable(),
    isIsFacet(),
    getFacetType(),
    isIsExclusiveFacet(),
    getFacetLabelExpr(),
    getFacetExpr(),
    getFacetOption(),
    getSortOrderIndex(),
    getFacetOrderIndex(),
    getVisibilityExpr(),
    isIsVisibilityExprEnabled(),
    getDefaultOptionExpr(),
    isIsDefaultOptionExprEnabled(),
    getId(),
    getName(),
    isAllowMultipleSelections(),
    getFacetData(),
    getUuid()
  );
 }

 @SuppressWarnings("javadoc")
 @Override
 public boolean equals(Object obj) {
  // A null argument fails instanceof and returns false before the identity check. Subclass
  // instances pass this test.
  if (!(obj instanceof DesignerDtoUserFilter)) { return false; }
  if (this == obj) { return true; }
  DesignerDtoUserFilter that = (DesignerDtoUserFilter)obj;
  // The conditional operator binds looser than &&, so the chain works like nested ifs. The first
  // property that differs returns false, and true is reached only when every property matches.
  return
    !equal(getDescription(), that.getDescription()) ? false : true &&
    !equal(getSourceRef(), that.getSourceRef()) ? false : true &&
    !equal(isIsSortable(), that.isIsSortable()) ? false : true &&
    !equal(isIsSearchable(), that.isIsSearchable()) ? false : true &&
    !equal(isIsFacet(), that.isIsFacet()) ? false : true &&
    !equal(getFacetType(), that.getFacetType()) ? false : true &&
    !equal(isIsExclusiveFacet(), that.isIsExclusiveFacet()) ? false : true &&
    !equal(getFacetLabelExpr(), that.getFacetLabelExpr()) ? false : true &&
    !equal(getFacetExpr(), that.getFacetExpr()) ? false : true &&
    !equal(getFacetOption(), that.getFacetOption()) ? false : true &&
    !equal(getSortOrderIndex(), that.getSortOrderIndex()) ? false : true &&
    !equal(getFacetOrderIndex(), that.getFacetOrderIndex()) ? false : true &&
    !equal(getVisibilityExpr(), that.getVisibilityExpr()) ? false : true &&
    !equal(isIsVisibilityExprEnabled(), that.isIsVisibilityExprEnabled()) ? false : true &&
    !equal(getDefaultOptionExpr(), that.getDefaultOptionExpr()) ? false : true &&
    !equal(isIsDefaultOptionExprEnabled(), that.isIsDefaultOptionExprEnabled()) ? false : true &&
    !equal(getId(), that.getId()) ? false : true &&
    !equal(getName(), that.getName()) ? false : true &&
    !equal(isAllowMultipleSelections(), that.isAllowMultipleSelections()) ? false : true &&
    !equal(getFacetData(), that.getFacetData()) ? false : true &&
    !equal(getUuid(), that.getUuid()) ? false : true;
 }

 @SuppressWarnings({"unchecked", "javadoc"})
 @Override
 public <Z> Z create(IsTypedValue itv) {
  // The unchecked cast lets the caller choose the result type. A mismatch shows up as
  // ClassCastException where the caller assigns the result, not here.
  return (Z)CdtModelFactory.create(itv, getDatatypeProvider());
 }
}
