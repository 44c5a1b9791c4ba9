/*
 * Holds a site page description of name, description, URL stub, object type, object uuid, icon and
 * page width on GeneratedCdt, with each value read and written as a string-keyed property. XML
 * attributes that match no property are collected through getForeignAttributes and kept out of
 * equality. Two pages therefore compare equal and hash alike when the seven listed properties
 * match, even if their foreign attributes differ. Page width passes STANDARD as its read default,
 * the same default the XML element declares.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SitePageConstants;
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
@XmlRootElement(name = "sitePage", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "SitePage",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"name", "description", "urlStub", "objectType", "objectUuid", "icon", "pageWidth"},
  factoryClass = ObjectFactory.class,
  factoryMethod = "createSitePage")
@GwtCompatible
public class SitePage extends GeneratedCdt {

  public SitePage(TypedValue typedValue, ExtendedDataTypeProvider provider) {
    super(typedValue, provider);
  }

  public SitePage(IsTypedValue isTypedValue, ExtendedDataTypeProvider provider) {
    super(isTypedValue, provider);
  }

  // Resolves the SitePage datatype by the SitePageConstants qualified name through the provider.
  public SitePage(ExtendedDataTypeProvider provider) {
    super(provider.getTypeByQualifiedName(SitePageConstants.QNAME), provider);
  }

  protected SitePage(Datatype datatype, ExtendedDataTypeProvider provider) {
    super(datatype, provider);
  }

  // Re-declared to attach @XmlAnyAttribute, which makes JAXB gather XML attributes not bound to a
  // property into this map, and @OmitFromEquals. The body returns the inherited map.
  @Override
  @XmlAnyAttribute
  @OmitFromEquals
  public Map<QName, String> getForeignAttributes() {
    return super.getForeignAttributes();
  }

  public void setName(String value){
    setProperty("name", value);
  }


  public String getName(){
    return getStringProperty("name");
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

  public void setPageWidth(String value){
    setProperty("pageWidth", value);
  }

  @XmlElement(required=true, defaultValue="STANDARD")
  public String getPageWidth(){
    // Passes STANDARD as the default so a page with no stored width reads the same value the XML
    // element declares.
    return getStringProperty("pageWidth", "STANDARD");
  }


  @Override
  public int hashCode() {
    // Hashes the seven element values in propOrder order; foreign attributes are left out,
    // matching equals.
    return hash(getName(), getDescription(), getUrlStub(), getObjectType(), getObjectUuid(), getIcon(), getPageWidth());
  }

  @Override
  public boolean equals(Object object) {
    // Null and non-SitePage arguments return false before the identity check.
    if(!(object instanceof SitePage)) {
      return false;
    } else if (this == object) {
      return true;
    }

    SitePage that = (SitePage) object;

    if(!equal(getName(), that.getName())) return false;

    if(!equal(getDescription(), that.getDescription())) return false;

    if(!equal(getUrlStub(), that.getUrlStub())) return false;

    if(!equal(getObjectType(), that.getObjectType())) return false;

    if(!equal(getObjectUuid(), that.getObjectUuid())) return false;

    if(!equal(getIcon(), that.getIcon())) return false;

    if(!equal(getPageWidth(), that.getPageWidth())) return false;

    return true;
  }

  // Delegates to CdtModelFactory with this page's datatype provider; the return type T is inferred
  // at the call site and not checked.
  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
