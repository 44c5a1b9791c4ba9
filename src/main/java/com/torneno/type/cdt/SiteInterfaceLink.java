/*
 * Holds a link record of label, URL stub, page URL stub and action list on top of Component. Every
 * setter writes its value under a string key through setProperty, and the getters read it back
 * through getStringProperty or getListProperty. The JAXB annotations map those getters to XML
 * elements in the order label, urlStub, pageUrlStub, actions. equals and hashCode use the same
 * four values, so two instances built over different typed values are equal when the four
 * properties match.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.SiteInterfaceLinkConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names getter properties, so renaming a getter without updating this list breaks JAXB
 * binding; unmarshalling creates instances through ObjectFactory.createSiteInterfaceLink.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "siteInterfaceLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "SiteInterfaceLink",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"label", "urlStub", "pageUrlStub", "actions"},
  factoryClass = ObjectFactory.class,
  factoryMethod = "createSiteInterfaceLink")
@GwtCompatible
public class SiteInterfaceLink extends Component implements HasLabel, LinkKind {

  public SiteInterfaceLink(TypedValue typedValue, ExtendedDataTypeProvider provider) {
    super(typedValue, provider);
  }

  public SiteInterfaceLink(IsTypedValue isTypedValue, ExtendedDataTypeProvider provider) {
    super(isTypedValue, provider);
  }

  // Resolves the datatype from the provider by the SiteInterfaceLinkConstants qualified name, so
  // the provider must hold that type before this constructor runs.
  public SiteInterfaceLink(ExtendedDataTypeProvider provider) {
    super(provider.getTypeByQualifiedName(SiteInterfaceLinkConstants.QNAME), provider);
  }

  protected SiteInterfaceLink(Datatype datatype, ExtendedDataTypeProvider provider) {
    super(datatype, provider);
  }

  public void setLabel(String value){
    setProperty("label", value);
  }

  @Override
  public String getLabel(){
    return getStringProperty("label");
  }

  public void setUrlStub(String value){
    setProperty("urlStub", value);
  }


  public String getUrlStub(){
    return getStringProperty("urlStub");
  }

  public void setPageUrlStub(String value){
    setProperty("pageUrlStub", value);
  }


  public String getPageUrlStub(){
    return getStringProperty("pageUrlStub");
  }


  public void setActions(java.util.List<Object> value){
    setProperty("actions", value);
  }

  
  // nillable=false means a null action list is left out rather than written as an xsi:nil element.
  @XmlElement(nillable=false)
  @Override
  public java.util.List<Object> getActions(){
    return getListProperty("actions");
  }


  @Override
  public int hashCode() {
    return hash(getLabel(), getUrlStub(), getPageUrlStub(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    // The instanceof test also rejects null, so the identity shortcut below only runs for
    // SiteInterfaceLink arguments.
    if(!(object instanceof SiteInterfaceLink)) {
      return false;
    } else if (this == object) {
      return true;
    }

    SiteInterfaceLink that = (SiteInterfaceLink) object;

    if(!equal(getLabel(), that.getLabel())) return false;

    if(!equal(getUrlStub(), that.getUrlStub())) return false;

    if(!equal(getPageUrlStub(), that.getPageUrlStub())) return false;

    if(!equal(getActions(), that.getActions())) return false;

    return true;
  }

  // Builds a typed model for a nested value through CdtModelFactory with this object's provider; T
  // is inferred by the caller and the cast is unchecked.
  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
