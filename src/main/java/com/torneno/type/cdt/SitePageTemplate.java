/*
 * Holds a page template for a site: a name expression, description, URL stub, object type and
 * uuid, icon, visibility expression, static-name flag, page width and numeric id, all kept as
 * string-keyed properties on GeneratedCdt. Unbound XML attributes land in getForeignAttributes and
 * stay out of equals and hashCode, which compare the ten listed properties in propOrder order.
 * Unlike the string getters, isStaticName and getId cast the raw property value, so they return
 * the boxed Boolean or Long as stored. Only page width carries a read default.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SitePageTemplateConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sitePageTemplate", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "SitePageTemplate",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"nameExpr", "description", "urlStub", "objectType", "objectUuid", "icon", "visibilityExpr", "staticName", "pageWidth", "id"},
  factoryClass = ObjectFactory.class,
  factoryMethod = "createSitePageTemplate")
@GwtCompatible
public class SitePageTemplate extends GeneratedCdt {

  public SitePageTemplate(TypedValue typedValue, ExtendedDataTypeProvider provider) {
    super(typedValue, provider);
  }

  public SitePageTemplate(IsTypedValue isTypedValue, ExtendedDataTypeProvider provider) {
    super(isTypedValue, provider);
  }

  // Resolves the template datatype through the provider by the SitePageTemplateConstants qualified
  // name.
  public SitePageTemplate(ExtendedDataTypeProvider provider) {
    super(provider.getTypeByQualifiedName(SitePageTemplateConstants.QNAME), provider);
  }

  protected SitePageTemplate(Datatype datatype, ExtendedDataTypeProvider provider) {
    super(datatype, provider);
  }

  // Overridden to attach @XmlAnyAttribute and @OmitFromEquals; the body returns the inherited
  // foreign-attribute map.
  @Override
  @XmlAnyAttribute
  @OmitFromEquals
  public Map<QName, String> getForeignAttributes() {
    return super.getForeignAttributes();
  }

  public void setNameExpr(String value){
    setProperty("nameExpr", value);
  }


  public String getNameExpr(){
    return getStringProperty("nameExpr");
  }

  public void setDescription(String value){
    setProperty("description", value);
  }


  public String getDescription(){
    return getStringProperty("description");
  }

  public void setUrlStub(String value){
    setProperty("urlStub", value);
  }


  public String getUrlStub(){
    return getStringProperty("urlStub");
  }

  public void setObjectType(String value){
    setProperty("objectType", value);
  }


  public String getObjectType(){
    return getStringProperty("objectType");
  }

  public void setObjectUuid(String value){
    setProperty("objectUuid", value);
  }


  public String getObjectUuid(){
    return getStringProperty("objectUuid");
  }

  public void setIcon(String value){
    setProperty("icon", value);
  }


  public String getIcon(){
    return getStringProperty("icon");
  }

  public void setVisibilityExpr(String value){
    setProperty("visibilityExpr", value);
  }


  public String getVisibilityExpr(){
    return getStringProperty("visibilityExpr");
  }

  public void setStaticName(Boolean value){
    setProperty("staticName", value);
  }


  public Boolean isStaticName(){
    // No default is supplied here, unlike SiteMenuTab.isStatus. The raw value is cast to Boolean,
    // so a value of another type throws ClassCastException.
    return (Boolean) getProperty("staticName");
  }

  public void setPageWidth(String value){
    setProperty("pageWidth", value);
  }

  @XmlElement(required=true, defaultValue="STANDARD")
  public String getPageWidth(){
    // STANDARD is passed as the read default, matching the defaultValue on the XML element.
    return getStringProperty("pageWidth", "STANDARD");
  }

  public void setId(Long value){
    setProperty("id", value);
  }


  public Long getId(){
    // Casts the stored value to Long; a number stored as another boxed type, such as an Integer,
    // throws ClassCastException here.
    return (Long) getProperty("id");
  }


  @Override
  public int hashCode() {
    // isStaticName() and getId() enter the hash as boxed objects, the same values equals compares
    // through equal.
    return hash(getNameExpr(), getDescription(), getUrlStub(), getObjectType(), getObjectUuid(), getIcon(), getVisibilityExpr(), isStaticName(), getPageWidth(), getId());
  }

  @Override
  public boolean equals(Object object) {
    // Null and non-template arguments return false before the identity check.
    if(!(object instanceof SitePageTemplate)) {
      return false;
    } else if (this == object) {
      return true;
    }

    SitePageTemplate that = (SitePageTemplate) object;

    if(!equal(getNameExpr(), that.getNameExpr())) return false;

    if(!equal(getDescription(), that.getDescription())) return false;

    if(!equal(getUrlStub(), that.getUrlStub())) return false;

    if(!equal(getObjectType(), that.getObjectType())) return false;

    if(!equal(getObjectUuid(), that.getObjectUuid())) return false;

    if(!equal(getIcon(), that.getIcon())) return false;

    if(!equal(getVisibilityExpr(), that.getVisibilityExpr())) return false;

    if(!equal(isStaticName(), that.isStaticName())) return false;

    if(!equal(getPageWidth(), that.getPageWidth())) return false;

    if(!equal(getId(), that.getId())) return false;

    return true;
  }

  // Delegates typed-model creation to CdtModelFactory with this template's datatype provider.
  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
