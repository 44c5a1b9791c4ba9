/*
 * Wraps a record type definition held as a typed value of a named datatype, and exposes each of
 * its properties as a getter and setter pair. Every setter writes through setProperty under a
 * string key equal to the property name, and every getter reads back through getProperty or one of
 * its typed variants. The class declares no fields of its own, so all state lives in the value
 * managed by GeneratedCdt. JAXB binds through these accessor pairs, so their annotations and the
 * propOrder list shape the XML. equals and hashCode both read through the getters, and create
 * hands typed values to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignerDtoRecordTypeConstants;
import com.torneno.core.expr.portable.cdt.RecordActionLaunchType;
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
 * XmlAccessType.PROPERTY makes JAXB read and write through the getter and setter pairs below
 * rather than through fields, and propOrder fixes the element order in the XML. Adding a property
 * therefore needs a getter and setter pair whose bean name matches a new propOrder entry, plus
 * matching terms in hashCode and equals.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DesignerDtoRecordType", factoryClass = ObjectFactory.class, factoryMethod = "createDesignerDtoRecordType", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
      "pluralName",
      "description",
      "urlStub",
      "source",
      "listViewTemplateExpr",
      "userFilter",
      "detailViewCfg",
      "defaultFilter",
      "defaultSortInfo",
      "replicaInfo",
      "relatedActionCfg",
      "recordListActionCfg",
      "recordRelationshipCfg",
      "recordRowLevelSecurityCfg",
      "evaluatedDefaultFilters",
      "facets",
      "isSystem",
      "dataSrcExpr",
      "listViewSrcExpr",
      "recordViewSrcExpr",
      "facetsListExpr",
      "defaultFiltersExpr",
      "layoutConfig",
      "opaqueId",
      "id",
      "uuid",
      "name",
      "versionUuid",
      "titleExpr",
      "isExportable",
      "iconIdSource",
      "iconId",
      "iconColorSource",
      "iconColor",
      "isReplicaEnabled",
      "listAutoRefreshInterval",
      "recordSourceCfgs",
      "enabledFeatures",
      "isVisibleInRecordTypeList",
      "recordActionLaunchType"
})
@XmlRootElement(name = "designerDtoRecordType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class DesignerDtoRecordType
      extends GeneratedCdt {

  // Wraps an existing TypedValue, passing it and the type provider straight to GeneratedCdt with
  // no lookup by name.
  public DesignerDtoRecordType(TypedValue typedValue, ExtendedDataTypeProvider expressionTypeService) {
    super(typedValue, expressionTypeService);
  }

  // Same as the TypedValue form but accepts an IsTypedValue, which is also the argument type that
  // create takes below.
  public DesignerDtoRecordType(IsTypedValue typedValue, ExtendedDataTypeProvider expressionTypeService) {
    super(typedValue, expressionTypeService);
  }

  // Builds a new instance whose datatype is looked up in the given provider by
  // DesignerDtoRecordTypeConstants.QNAME, so the provider must know that qualified name.
  public DesignerDtoRecordType(ExtendedDataTypeProvider typeService) {
    super(typeService.getTypeByQualifiedName(DesignerDtoRecordTypeConstants.QNAME), typeService);
  }

  // Protected, so only subclasses and classes in this package can hand in a datatype directly and
  // skip the QNAME lookup.
  protected DesignerDtoRecordType(Datatype datatype, ExtendedDataTypeProvider expressionTypeService) {
    super(datatype, expressionTypeService);
  }

  // Each setter and its getter share one string key, here pluralName, and that key must also stay
  // in step with the propOrder entry; a setter writing under one key and a getter reading another
  // would lose the value on read.
  public void setPluralName(String pluralName) {
    setProperty("pluralName", pluralName);
  }

  public String getPluralName() {
    return getStringProperty("pluralName");
  }

  public void setDescription(String description) {
    setProperty("description", description);
  }

  public String getDescription() {
    return getStringProperty("description");
  }

  public void setUrlStub(String urlStub) {
    setProperty("urlStub", urlStub);
  }

  public String getUrlStub() {
    return getStringProperty("urlStub");
  }

  public void setSource(DesignerDtoRecordTypeSource source) {
    setProperty("source", source);
  }

  public DesignerDtoRecordTypeSource getSource() {
    // Nested complex values are read back with an unchecked cast to the declared type, so a stored
    // value of another class makes this getter throw ClassCastException; the same holds for the
    // other casting getters.
    return (DesignerDtoRecordTypeSource) getProperty("source");
  }

  public void setListViewTemplateExpr(String listViewTemplateExpr) {
    setProperty("listViewTemplateExpr", listViewTemplateExpr);
  }

  public String getListViewTemplateExpr() {
    return getStringProperty("listViewTemplateExpr");
  }

  public void setUserFilter(List<DesignerDtoUserFilter> userFilter) {
    setProperty("userFilter", userFilter);
  }

  // nillable = false keeps JAXB from writing this list as an xsi:nil element; every list-valued
  // getter in this class carries the same setting.
  @XmlElement(nillable = false)
  public List<DesignerDtoUserFilter> getUserFilter() {
    return getListProperty("userFilter");
  }

  public void setDetailViewCfg(List<DesignerDtoDetailViewCfg> detailViewCfg) {
    setProperty("detailViewCfg", detailViewCfg);
  }

  @XmlElement(nillable = false)
  public List<DesignerDtoDetailViewCfg> getDetailViewCfg() {
    return getListProperty("detailViewCfg");
  }

  public void setDefaultFilter(List<QueryFilter> defaultFilter) {
    setProperty("defaultFilter", defaultFilter);
  }

  @XmlElement(nillable = false)
  public List<QueryFilter> getDefaultFilter() {
    return getListProperty("defaultFilter");
  }

  public void setDefaultSortInfo(SortInfo defaultSortInfo) {
    setProperty("defaultSortInfo", defaultSortInfo);
  }

  public SortInfo getDefaultSortInfo() {
    return (SortInfo) getProperty("defaultSortInfo");
  }

  public void setReplicaInfo(DesignerDtoRecordTypeReplicaInfo replicaInfo) {
    setProperty("replicaInfo", replicaInfo);
  }

  // The replica info is a DesignerDtoRecordTypeReplicaInfo, so its own equals and hashCode take
  // part when this class compares or hashes its properties.
  public DesignerDtoRecordTypeReplicaInfo getReplicaInfo() {
    return (DesignerDtoRecordTypeReplicaInfo) getProperty("replicaInfo");
  }

  public void setRelatedActionCfg(List<DesignerDtoRelatedActionCfg> relatedActionCfg) {
    setProperty("relatedActionCfg", relatedActionCfg);
  }

  @XmlElement(nillable = false)
  public List<DesignerDtoRelatedActionCfg> getRelatedActionCfg() {
    return getListProperty("relatedActionCfg");
  }

  public void setRecordListActionCfg(List<DesignerDtoRecordListActionCfg> recordListActionCfg) {
    setProperty("recordListActionCfg", recordListActionCfg);
  }

  @XmlElement(nillable = false)
  public List<DesignerDtoRecordListActionCfg> getRecordListActionCfg() {
    return getListProperty("recordListActionCfg");
  }

  public void setRecordRelationshipCfg(List<DesignerDtoRecordRelationshipCfg> recordRelationshipCfg) {
    setProperty("recordRelationshipCfg", recordRelationshipCfg);
  }

  @XmlElement(nillable = false)
  public List<DesignerDtoRecordRelationshipCfg> getRecordRelationshipCfg() {
    return getListProperty("recordRelationshipCfg");
  }

  public void setRecordRowLevelSecurityCfg(DesignerDtoRecordRowLevelSecurityCfg recordRowLevelSecurityCfg) {
    setProperty("recordRowLevelSecurityCfg", recordRowLevelSecurityCfg);
  }

  // required = true marks the schema element as mandatory; it is a schema declaration only, and
  // the setter above passes its argument to setProperty with no null check.
  @XmlElement(required = true)
  public DesignerDtoRecordRowLevelSecurityCfg getRecordRowLevelSecurityCfg() {
    return (DesignerDtoRecordRowLevelSecurityCfg) getProperty("recordRowLevelSecurityCfg");
  }

  public void setEvaluatedDefaultFilters(TypedValue evaluatedDefaultFilters) {
    setProperty("evaluatedDefaultFilters", evaluatedDefaultFilters);
  }

  // Unlike the nested getters above, this one is typed as a bare TypedValue rather than as a
  // generated class, and reads through getTypedValueProperty instead of a cast.
  public TypedValue getEvaluatedDefaultFilters() {
    return getTypedValueProperty("evaluatedDefaultFilters");
  }

  public void setFacets(List<UserDtoFacetOptionGroup> facets) {
    setProperty("facets", facets);
  }

  @XmlElement(nillable = false)
  public List<UserDtoFacetOptionGroup> getFacets() {
    return getListProperty("facets");
  }

  public void setIsSystem(boolean isSystem) {
    setProperty("isSystem", isSystem);
  }

  // The getter passes false as the fallback value for an unset property and returns a primitive
  // boolean; isIsExportable and isIsReplicaEnabled follow the same pattern.
  public boolean isIsSystem() {
    return getProperty("isSystem", false);
  }

  public void setDataSrcExpr(String dataSrcExpr) {
    setProperty("dataSrcExpr", dataSrcExpr);
  }

  @XmlElement(required = true)
  public String getDataSrcExpr() {
    return getStringProperty("dataSrcExpr");
  }

  public void setListViewSrcExpr(String listViewSrcExpr) {
    setProperty("listViewSrcExpr", listViewSrcExpr);
  }

  @XmlElement(required = true)
  public String getListViewSrcExpr() {
    return getStringProperty("listViewSrcExpr");
  }

  public void setRecordViewSrcExpr(String recordViewSrcExpr) {
    setProperty("recordViewSrcExpr", recordViewSrcExpr);
  }

  @XmlElement(required = true)
  public String getRecordViewSrcExpr() {
    return getStringProperty("recordViewSrcExpr");
  }

  public void setFacetsListExpr(String facetsListExpr) {
    setProperty("facetsListExpr", facetsListExpr);
  }

  @XmlElement(required = true)
  public String getFacetsListExpr() {
    return getStringProperty("facetsListExpr");
  }

  public void setDefaultFiltersExpr(String defaultFiltersExpr) {
    setProperty("defaultFiltersExpr", defaultFiltersExpr);
  }

  @XmlElement(required = true)
  public String getDefaultFiltersExpr() {
    return getStringProperty("defaultFiltersExpr");
  }

  public void setLayoutConfig(String layoutConfig) {
    setProperty("layoutConfig", layoutConfig);
  }

  @XmlElement(required = true)
  public String getLayoutConfig() {
    return getStringProperty("layoutConfig");
  }

  public void setOpaqueId(String opaqueId) {
    setProperty("opaqueId", opaqueId);
  }

  @XmlElement(required = true)
  public String getOpaqueId() {
    return getStringProperty("opaqueId");
  }

  public void setId(Long id) {
    setProperty("id", id);
  }

  // type = Long.class with nillable = true lets JAXB write a null id as an xsi:nil element while
  // the element stays required. Unlike the primitive flags, the id is a boxed Long read by cast,
  // so null is a value it can hold.
  @XmlElement(required = true, type = Long.class, nillable = true)
  public Long getId() {
    return (Long) getProperty("id");
  }

  public void setUuid(String uuid) {
    setProperty("uuid", uuid);
  }

  @XmlElement(required = true)
  public String getUuid() {
    return getStringProperty("uuid");
  }

  public void setName(String name) {
    setProperty("name", name);
  }

  @XmlElement(required = true)
  public String getName() {
    return getStringProperty("name");
  }

  public void setVersionUuid(String versionUuid) {
    setProperty("versionUuid", versionUuid);
  }

  @XmlElement(required = true)
  public String getVersionUuid() {
    return getStringProperty("versionUuid");
  }

  public void setTitleExpr(String titleExpr) {
    setProperty("titleExpr", titleExpr);
  }

  @XmlElement(required = true)
  public String getTitleExpr() {
    return getStringProperty("titleExpr");
  }

  public void setIsExportable(boolean isExportable) {
    setProperty("isExportable", isExportable);
  }

  public boolean isIsExportable() {
    return getProperty("isExportable", false);
  }

  public void setIconIdSource(String iconIdSource) {
    setProperty("iconIdSource", iconIdSource);
  }

  // The getter's fallback DEFAULT matches the XmlElement defaultValue, so the schema and code
  // reading this object agree on the value used when none was set; iconColorSource pairs them the
  // same way.
  @XmlElement(required = true, defaultValue = "DEFAULT")
  public String getIconIdSource() {
    return getStringProperty("iconIdSource", "DEFAULT");
  }

  public void setIconId(String iconId) {
    setProperty("iconId", iconId);
  }

  @XmlElement(required = true)
  public String getIconId() {
    return getStringProperty("iconId");
  }

  public void setIconColorSource(String iconColorSource) {
    setProperty("iconColorSource", iconColorSource);
  }

  @XmlElement(required = true, defaultValue = "DEFAULT")
  public String getIconColorSource() {
    return getStringProperty("iconColorSource", "DEFAULT");
  }

  public void setIconColor(String iconColor) {
    setProperty("iconColor", iconColor);
  }

  @XmlElement(required = true)
  public String getIconColor() {
    return getStringProperty("iconColor");
  }

  public void setIsReplicaEnabled(boolean isReplicaEnabled) {
    setProperty("isReplicaEnabled", isReplicaEnabled);
  }

  // The schema default of false matches the fallback passed to getProperty below.
  @XmlElement(defaultValue = "false")
  public boolean isIsReplicaEnabled() {
    return getProperty("isReplicaEnabled", false);
  }

  public void setListAutoRefreshInterval(double listAutoRefreshInterval) {
    setProperty("listAutoRefreshInterval", listAutoRefreshInterval);
  }

  public double getListAutoRefreshInterval() {
    // Passes 0d as the fallback for an unset interval; the primitive double return type means
    // callers get a number rather than a boxed value.
    return getProperty("listAutoRefreshInterval", 0d);
  }

  public void setRecordSourceCfgs(List<DesignerDtoRecordSourceCfg> recordSourceCfgs) {
    setProperty("recordSourceCfgs", recordSourceCfgs);
  }

  @XmlElement(nillable = false)
  public List<DesignerDtoRecordSourceCfg> getRecordSourceCfgs() {
    return getListProperty("recordSourceCfgs");
  }

  public void setEnabledFeatures(List<String> enabledFeatures) {
    setProperty("enabledFeatures", enabledFeatures);
  }

  @XmlElement(nillable = false)
  public List<String> getEnabledFeatures() {
    return getListProperty("enabledFeatures");
  }

  public void setIsVisibleInRecordTypeList(boolean isVisibleInRecordTypeList) {
    setProperty("isVisibleInRecordTypeList", isVisibleInRecordTypeList);
  }

  // The only boolean in this class whose fallback is true rather than false, matching its schema
  // defaultValue of true.
  @XmlElement(defaultValue = "true")
  public boolean isIsVisibleInRecordTypeList() {
    return getProperty("isVisibleInRecordTypeList", true);
  }

  public void setRecordActionLaunchType(RecordActionLaunchType recordActionLaunchType) {
    // Stores the enum's name() string rather than the constant, passing null through as null. For
    // example, setting RecordActionLaunchType.SAME_TAB stores the text SAME_TAB, which the getter
    // maps back to the constant.
    setProperty("recordActionLaunchType", recordActionLaunchType != null ? recordActionLaunchType.name() : null);
  }

  @XmlElement(required = true, defaultValue = "SAME_TAB")
  public RecordActionLaunchType getRecordActionLaunchType() {
    // Reads the stored name with SAME_TAB's name as the fallback. If getStringProperty still
    // returns null or an empty string, the method returns null rather than failing. Text that
    // names no constant makes valueOf throw IllegalArgumentException.
    String recordActionLaunchType = getStringProperty("recordActionLaunchType", RecordActionLaunchType.SAME_TAB.name());
    return isNullOrEmpty(recordActionLaunchType) ? null : RecordActionLaunchType.valueOf(recordActionLaunchType);
  }

  @Override
  public int hashCode() {
    // Hashes the same getter results that equals compares, in propOrder sequence, so equal
    // instances produce equal hashes. Because the getters apply their fallbacks and enum mapping,
    // the hash depends on the values callers see, not on the raw stored entries.
    return hash(getPluralName(), getDescription(), getUrlStub(), getSource(), getListViewTemplateExpr(),
        getUserFilter(), getDetailViewCfg(), getDefaultFilter(), getDefaultSortInfo(), getReplicaInfo(),
        getRelatedActionCfg(), getRecordListActionCfg(), getRecordRelationshipCfg(), getRecordRowLevelSecurityCfg(),
        getEvaluatedDefaultFilters(), getFacets(), isIsSystem(), getDataSrcExpr(), getListViewSrcExpr(),
        getRecordViewSrcExpr(), getFacetsListExpr(), getDefaultFiltersExpr(), getLayoutConfig(), getOpaqueId(),
        getId(), getUuid(), getName(), getVersionUuid(), getTitleExpr(), isIsExportable(), getIconIdSource(),
        getIconId(), getIconColorSource(), getIconColor(), isIsReplicaEnabled(), getListAutoRefreshInterval(),
        getRecordSourceCfgs(), getEnabledFeatures(), isIsVisibleInRecordTypeList(), getRecordActionLaunchType());
  }

  @Override
  public boolean equals(Object object) {
    // The instanceof test runs first and so also returns false for null; the identity check then
    // skips the property-by-property comparison for the same object.
    if (!(object instanceof DesignerDtoRecordType)) { return false; }
    if (this == object) { return true; }
    DesignerDtoRecordType that = ((DesignerDtoRecordType) object);
    // Compares every property through its getter with equal, stopping at the first mismatch.
    // Fallback values therefore take part, and recordActionLaunchType compares as enum constants
    // rather than as stored strings.
    return equal(getPluralName(), that.getPluralName())
        && equal(getDescription(), that.getDescription()) && equal(getUrlStub(), that.getUrlStub())
        && equal(getSource(), that.getSource()) && equal(getListViewTemplateExpr(), that.getListViewTemplateExpr())
        && equal(getUserFilter(), that.getUserFilter()) && equal(getDetailViewCfg(), that.getDetailViewCfg())
        && equal(getDefaultFilter(), that.getDefaultFilter()) 
        && equal(getDefaultSortInfo(), that.getDefaultSortInfo())
        && equal(getReplicaInfo(), that.getReplicaInfo())
        && equal(getRelatedActionCfg(), that.getRelatedActionCfg())
        && equal(getRecordListActionCfg(), that.getRecordListActionCfg())
        && equal(getRecordRelationshipCfg(), that.getRecordRelationshipCfg())
        && equal(getRecordRowLevelSecurityCfg(), that.getRecordRowLevelSecurityCfg())
        && equal(getEvaluatedDefaultFilters(), that.getEvaluatedDefaultFilters())
        && equal(getFacets(), that.getFacets())
        && equal(isIsSystem(), that.isIsSystem()) && equal(getDataSrcExpr(), that.getDataSrcExpr())
        && equal(getListViewSrcExpr(), that.getListViewSrcExpr()) && equal(getRecordViewSrcExpr(),
        that.getRecordViewSrcExpr()) && equal(getFacetsListExpr(), that.getFacetsListExpr())
        && equal(getDefaultFiltersExpr(), that.getDefaultFiltersExpr())
        && equal(getLayoutConfig(), that.getLayoutConfig())
        && equal(getOpaqueId(), that.getOpaqueId()) && equal(getId(), that.getId())
        && equal(getUuid(), that.getUuid()) && equal(getName(), that.getName())
        && equal(getVersionUuid(), that.getVersionUuid()) && equal(getTitleExpr(), that.getTitleExpr())
        && equal(isIsExportable(), that.isIsExportable())
        && equal(getIconIdSource(), that.getIconIdSource()) && equal(getIconId(), that.getIconId())
        && equal(getIconColorSource(), that.getIconColorSource()) && equal(getIconColor(), that.getIconColor())
        && equal(isIsReplicaEnabled(), that.isIsReplicaEnabled())
        && equal(getListAutoRefreshInterval(), that.getListAutoRefreshInterval()) 
        && equal(getRecordSourceCfgs(), that.getRecordSourceCfgs())
        && equal(getEnabledFeatures(), that.getEnabledFeatures())
        && equal(isIsVisibleInRecordTypeList(), that.isIsVisibleInRecordTypeList())
        && equal(getRecordActionLaunchType(), that.getRecordActionLaunchType());
  }

 @Override
 public <T> T create(IsTypedValue typedValue) {
  // Delegates building a typed object from the given value to CdtModelFactory, passing this
  // object's datatype provider so the result resolves types through the same provider.
  return CdtModelFactory.create(typedValue, getDatatypeProvider());
 }
}
