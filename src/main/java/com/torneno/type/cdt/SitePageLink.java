/*
 * Holds a link to a page inside a site as a site URL stub, a page URL stub, a label and an action
 * list over Component, each stored under its own string key. equals and hashCode compare those
 * four values in propOrder order, so the XML element sequence and the equality fields line up. The
 * URL stubs and the label are plain strings with no default, and the action list is marked
 * non-nillable for XML.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SitePageLinkConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "sitePageLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "SitePageLink",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"siteUrlStub", "pageUrlStub", "label", "actions"},
  factoryClass = ObjectFactory.class,
  factoryMethod = "createSitePageLink")
@GwtCompatible
public class SitePageLink extends Component implements GridLink, HasSecondaryActions {

  public SitePageLink(TypedValue typedValue, ExtendedDataTypeProvider provider) {
    super(typedValue, provider);
  }

  public SitePageLink(IsTypedValue isTypedValue, ExtendedDataTypeProvider provider) {
    super(isTypedValue, provider);
  }

  // Fetches the SitePageLink datatype from the provider by qualified name, so the provider must
  // hold that type.
  public SitePageLink(ExtendedDataTypeProvider provider) {
    super(provider.getTypeByQualifiedName(SitePageLinkConstants.QNAME), provider);
  }

  protected SitePageLink(Datatype datatype, ExtendedDataTypeProvider provider) {
    super(datatype, provider);
  }

  public void setSiteUrlStub(String value){
    setProperty("siteUrlStub", value);
  }


  public String getSiteUrlStub(){
    return getStringProperty("siteUrlStub");
  }

  public void setPageUrlStub(String value){
    setProperty("pageUrlStub", value);
  }


  public String getPageUrlStub(){
    return getStringProperty("pageUrlStub");
  }

  public void setLabel(String value){
    setProperty("label", value);
  }

  // Satisfies the label getter required by an implemented interface.
  @Override
  public String getLabel(){
    return getStringProperty("label");
  }


  public void setActions(java.util.List<Object> value){
    setProperty("actions", value);
  }

  
  // With nillable=false, a null action list is omitted rather than written as an xsi:nil element.
  @XmlElement(nillable=false)
  @Override
  public java.util.List<Object> getActions(){
    return getListProperty("actions");
  }


  @Override
  public int hashCode() {
    return hash(getSiteUrlStub(), getPageUrlStub(), getLabel(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    // Rejects null and foreign types first; the identity shortcut then skips the four property
    // reads.
    if(!(object instanceof SitePageLink)) {
      return false;
    } else if (this == object) {
      return true;
    }

    SitePageLink that = (SitePageLink) object;

    if(!equal(getSiteUrlStub(), that.getSiteUrlStub())) return false;

    if(!equal(getPageUrlStub(), that.getPageUrlStub())) return false;

    if(!equal(getLabel(), that.getLabel())) return false;

    if(!equal(getActions(), that.getActions())) return false;

    return true;
  }

  // Builds nested typed models through CdtModelFactory using this link's provider.
  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
