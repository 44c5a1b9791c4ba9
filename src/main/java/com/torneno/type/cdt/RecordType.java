package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordTypeConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Record type definition. Elements serialize in propOrder, while id, uuid and name are XML
 * attributes, which JAXB does not order through propOrder. Equality and hashing cover all sixteen
 * properties and the three attributes.
 */
@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name="RecordType", namespace="http://www.talsatra.com/ae/types/2009",propOrder={
  "pluralName"
  ,"description"
  ,"urlStub"
  ,"source"
  ,"listViewTemplateExpr"
  ,"fieldCfg"
  ,"detailViewCfg"
  ,"defaultFilter"
  ,"defaultSortInfo"
  ,"relatedActionCfg"
  ,"isSystem"
  ,"dataSrcExpr"
  ,"facetsListExpr"
  ,"defaultFiltersExpr"
  ,"security"
  ,"opaqueId"
  }
, factoryClass=ObjectFactory.class, factoryMethod="createRecordType"
)
@XmlRootElement(name = "recordType", namespace = "http://www.talsatra.com/ae/types/2009")
public class RecordType extends GeneratedCdt {

  
  public RecordType(TypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  public RecordType(IsTypedValue values, ExtendedDataTypeProvider context) {
    super(values, context);
  }
  
  public RecordType(ExtendedDataTypeProvider context) {
    // Looks up the datatype by the RecordType qualified name, so the provider must know that type.
    super(context.getTypeByQualifiedName(RecordTypeConstants.QNAME), context);
  }
  
  protected RecordType(Datatype parentType, ExtendedDataTypeProvider context) {
    super(parentType, context);
  }
  
  /**
   * Set the property value for pluralName
   */
  public void setPluralName(String pluralName) {
    setProperty("pluralName", pluralName);
  }

  /**
   * Get the property value for pluralName using the property accessor
   */
  public String getPluralName() {
    return (String) getStringProperty("pluralName");
  }

  /**
   * Set the property value for description
   */
  public void setDescription(String description) {
    setProperty("description", description);
  }

  /**
   * Get the property value for description using the property accessor
   */
  public String getDescription() {
    return (String) getStringProperty("description");
  }

  /**
   * Set the property value for urlStub
   */
  public void setUrlStub(String urlStub) {
    setProperty("urlStub", urlStub);
  }

  /**
   * Get the property value for urlStub using the property accessor
   */
  public String getUrlStub() {
    return (String) getStringProperty("urlStub");
  }

  /**
   * Set the property value for source
   */
  public void setSource(Object source) {
    setProperty("source", source);
  }

  /**
   * Get the property value for source using the property accessor
   */
  public Object getSource() {
    return (Object) getProperty("source");
  }

  /**
   * Set the property value for listViewTemplateExpr
   */
  public void setListViewTemplateExpr(String listViewTemplateExpr) {
    setProperty("listViewTemplateExpr", listViewTemplateExpr);
  }

  /**
   * Get the property value for listViewTemplateExpr using the property accessor
   */
  public String getListViewTemplateExpr() {
    return (String) getStringProperty("listViewTemplateExpr");
  }

  /**
   * Set the property value for fieldCfg
   */
  public void setFieldCfg(List<Object> fieldCfg) {
    setProperty("fieldCfg", fieldCfg);
  }

  /**
   * Get the property value for fieldCfg using the property accessor
   */
  @XmlElement(nillable=false)
  public List<Object> getFieldCfg() {
    return getListProperty("fieldCfg");
  }

  /**
   * Set the property value for detailViewCfg
   */
  public void setDetailViewCfg(List<Object> detailViewCfg) {
    setProperty("detailViewCfg", detailViewCfg);
  }

  /**
   * Get the property value for detailViewCfg using the property accessor
   */
  @XmlElement(nillable=false)
  public List<Object> getDetailViewCfg() {
    return getListProperty("detailViewCfg");
  }

  /**
   * Set the property value for defaultFilter
   */
  public void setDefaultFilter(List<QueryFilter> defaultFilter) {
    setProperty("defaultFilter", defaultFilter);
  }

  /**
   * Get the property value for defaultFilter using the property accessor
   */
  @XmlElement(nillable=false)
  public List<QueryFilter> getDefaultFilter() {
    return getListProperty("defaultFilter");
  }

  /**
   * Set the property value for defaultSortInfo
   */
  public void setDefaultSortInfo(SortInfo defaultSortInfo) {
    setProperty("defaultSortInfo", defaultSortInfo);
  }

  /**
   * Get the property value for defaultSortInfo using the property accessor
   */
  public SortInfo getDefaultSortInfo() {
    return (SortInfo) getProperty("defaultSortInfo");
  }

  /**
   * Set the property value for relatedActionCfg
   */
  public void setRelatedActionCfg(List<Object> relatedActionCfg) {
    setProperty("relatedActionCfg", relatedActionCfg);
  }

  /**
   * Get the property value for relatedActionCfg using the property accessor
   */
  @XmlElement(nillable=false)
  public List<Object> getRelatedActionCfg() {
    return getListProperty("relatedActionCfg");
  }

  /**
   * Set the property value for isSystem
   */
  public void setIsSystem(boolean isSystem) {
    setProperty("isSystem", isSystem);
  }

  /**
   * Get the property value for isSystem using the property accessor
   */
  public boolean isIsSystem() {
    // An unset flag reads as false.
    return (boolean) (Boolean) getProperty("isSystem", false);
  }

  /**
   * Set the property value for dataSrcExpr
   */
  public void setDataSrcExpr(String dataSrcExpr) {
    setProperty("dataSrcExpr", dataSrcExpr);
  }

  /**
   * Get the property value for dataSrcExpr using the property accessor
   */
  @XmlElement(required=true)
  public String getDataSrcExpr() {
    return (String) getStringProperty("dataSrcExpr");
  }

  /**
   * Set the property value for facetsListExpr
   */
  public void setFacetsListExpr(String facetsListExpr) {
    setProperty("facetsListExpr", facetsListExpr);
  }

  /**
   * Get the property value for facetsListExpr using the property accessor
   */
  @XmlElement(required=true)
  public String getFacetsListExpr() {
    return (String) getStringProperty("facetsListExpr");
  }

  /**
   * Set the property value for defaultFiltersExpr
   */
  public void setDefaultFiltersExpr(String defaultFiltersExpr) {
    setProperty("defaultFiltersExpr", defaultFiltersExpr);
  }

  /**
   * Get the property value for defaultFiltersExpr using the property accessor
   */
  @XmlElement(required=true)
  public String getDefaultFiltersExpr() {
    return (String) getStringProperty("defaultFiltersExpr");
  }

  /**
   * Set the property value for security
   */
  public void setSecurity(int security) {
    setProperty("security", security);
  }

  /**
   * Get the property value for security using the property accessor
   */
  public int getSecurity() {
    // An unset security value reads as 0. Any stored Number is narrowed with intValue, so a long
    // outside int range wraps; for example, 4294967297 becomes 1.
    Number value = getProperty("security", 0);
    return (value==null) ? 0 : value.intValue();
  }

  /**
   * Set the property value for opaqueId
   */
  public void setOpaqueId(String opaqueId) {
    setProperty("opaqueId", opaqueId);
  }

  /**
   * Get the property value for opaqueId using the property accessor
   */
  @XmlElement(required=true)
  public String getOpaqueId() {
    return (String) getStringProperty("opaqueId");
  }

  // Attributes
  /**
   * Set the value for the attribute id
   */
  public void setId(Long id) {
    // Stored as an attribute rather than a property, so it appears on the XML element itself and
    // not as a child element.
    setAttribute("id", id);
  }

  /**
   * Get the property attribute for id using the attribute accessor
   */
  @XmlAttribute(name="id", namespace="http://www.talsatra.com/ae/types/2009")
  public Long getId() {
    return (Long) getAttribute("id");
  }

  /**
   * Set the value for the attribute uuid
   */
  public void setUuid(String uuid) {
    setAttribute("uuid", uuid);
  }

  /**
   * Get the property attribute for uuid using the attribute accessor
   */
  @XmlAttribute(name="uuid", namespace="http://www.talsatra.com/ae/types/2009")
  public String getUuid() {
    return (String) getAttribute("uuid");
  }

  /**
   * Set the value for the attribute name
   */
  public void setName(String name) {
    setAttribute("name", name);
  }

  /**
   * Get the property attribute for name using the attribute accessor
   */
  @XmlAttribute(name="name")
  public String getName() {
    // Unlike id and uuid, the name attribute is written without a namespace.
    return (String) getAttribute("name");
  }

  
  @Override
  public int hashCode() {
    // The attributes are hashed along with the properties, so record types that differ only in id,
    // uuid or name hash apart. Keep this list in step with equals.
    return hash(this.getPluralName()
      , this.getDescription()
      , this.getUrlStub()
      , this.getSource()
      , this.getListViewTemplateExpr()
      , this.getFieldCfg()
      , this.getDetailViewCfg()
      , this.getDefaultFilter()
      , this.getDefaultSortInfo()
      , this.getRelatedActionCfg()
      , this.isIsSystem()
      , this.getDataSrcExpr()
      , this.getFacetsListExpr()
      , this.getDefaultFiltersExpr()
      , this.getSecurity()
      , this.getOpaqueId()
      , this.getId()
      , this.getUuid()
      , this.getName()
    );
  }
  
  @Override
  public boolean equals(Object object) {
    // The type check runs first, so null returns false before the cast.
    if (!(object instanceof RecordType)) {
      return false;
    } else if (this == object) {
      return true;
    }
    RecordType other = (RecordType) object;
    // All nineteen values must match, with isSystem and security compared after their defaults of
    // false and 0 are applied.
    return !(
      !equal(this.getPluralName(), other.getPluralName())
      || !equal(this.getDescription(), other.getDescription())
      || !equal(this.getUrlStub(), other.getUrlStub())
      || !equal(this.getSource(), other.getSource())
      || !equal(this.getListViewTemplateExpr(), other.getListViewTemplateExpr())
      || !equal(this.getFieldCfg(), other.getFieldCfg())
      || !equal(this.getDetailViewCfg(), other.getDetailViewCfg())
      || !equal(this.getDefaultFilter(), other.getDefaultFilter())
      || !equal(this.getDefaultSortInfo(), other.getDefaultSortInfo())
      || !equal(this.getRelatedActionCfg(), other.getRelatedActionCfg())
      || !equal(this.isIsSystem(), other.isIsSystem())
      || !equal(this.getDataSrcExpr(), other.getDataSrcExpr())
      || !equal(this.getFacetsListExpr(), other.getFacetsListExpr())
      || !equal(this.getDefaultFiltersExpr(), other.getDefaultFiltersExpr())
      || !equal(this.getSecurity(), other.getSecurity())
      || !equal(this.getOpaqueId(), other.getOpaqueId())
      || !equal(this.getId(), other.getId())
      || !equal(this.getUuid(), other.getUuid())
      || !equal(this.getName(), other.getName())
    );
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public <T> T create(IsTypedValue tv) {
    // Unchecked cast: the caller's T decides the result type, so a mismatch only surfaces as a
    // ClassCastException where the result is used.
    return (T) CdtModelFactory.create(tv, getDatatypeProvider());
  }
  
}
