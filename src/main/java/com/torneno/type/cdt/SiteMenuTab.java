/*
 * Models a menu tab that pairs an icon id and friendly name with a SitePageLink, an on/off status,
 * a page width, an optional skin and an action list, all kept as string-keyed properties on
 * Component. Two getters supply read defaults: false for status and STANDARD for page width. The
 * skin enum is stored as its constant name and turned back into the enum on read. equals and
 * hashCode compare all seven values in propOrder order.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.SiteMenuTabConstants;
import com.torneno.core.expr.portable.cdt.SiteMenuTabSkin;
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
@XmlRootElement(name = "siteMenuTab", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "SiteMenuTab",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"fontAwesomeIconId", "iconFriendlyName", "link", "status", "pageWidth", "skinName", "actions"},
  factoryClass = ObjectFactory.class,
  factoryMethod = "createSiteMenuTab")
@GwtCompatible
public class SiteMenuTab extends Component implements HasLink, IsLayout {

  public SiteMenuTab(TypedValue typedValue, ExtendedDataTypeProvider provider) {
    super(typedValue, provider);
  }

  public SiteMenuTab(IsTypedValue isTypedValue, ExtendedDataTypeProvider provider) {
    super(isTypedValue, provider);
  }

  public SiteMenuTab(ExtendedDataTypeProvider provider) {
    super(provider.getTypeByQualifiedName(SiteMenuTabConstants.QNAME), provider);
  }

  protected SiteMenuTab(Datatype datatype, ExtendedDataTypeProvider provider) {
    super(datatype, provider);
  }

  public void setFontAwesomeIconId(String value){
    setProperty("fontAwesomeIconId", value);
  }

  @XmlElement(required=true)
  public String getFontAwesomeIconId(){
    return getStringProperty("fontAwesomeIconId");
  }

  public void setIconFriendlyName(String value){
    setProperty("iconFriendlyName", value);
  }

  @XmlElement(required=true)
  public String getIconFriendlyName(){
    return getStringProperty("iconFriendlyName");
  }

  public void setLink(SitePageLink value){
    setProperty("link", value);
  }

  @XmlElement(required=true)
  @Override
  public SitePageLink getLink(){
    // Casts the stored link to SitePageLink, so a value of any other type under the link key
    // throws ClassCastException here.
    return (SitePageLink) getProperty("link");
  }

  public void setStatus(boolean value){
    setProperty("status", value);
  }

  public boolean isStatus(){
    // Supplies Boolean false as the default for the status property before booleanValue unboxes
    // it.
    return getProperty("status", Boolean.valueOf(false)).booleanValue();
  }

  public void setPageWidth(String value){
    setProperty("pageWidth", value);
  }

  @XmlElement(required=true, defaultValue="STANDARD")
  public String getPageWidth(){
    // The default matches the XmlElement defaultValue above, so object reads and the XML mapping
    // agree on STANDARD.
    return getStringProperty("pageWidth", "STANDARD");
  }

  public void setSkinName(SiteMenuTabSkin value){
    // Stores the enum by name() rather than the enum itself; a null skin writes null to the
    // property.
    setProperty("skinName", value != null ? value.name() : null);
  }

  
  public SiteMenuTabSkin getSkinName(){
    String enumKey = getStringProperty("skinName");
    // A null or empty stored name gives null. Any other string goes through valueOf, which throws
    // IllegalArgumentException when it names no SiteMenuTabSkin constant. For example, after
    // setSkinName(null) the stored value is null and this returns null.
    return isNullOrEmpty(enumKey) ? null : SiteMenuTabSkin.valueOf(enumKey);
  }


  public void setActions(java.util.List<Object> value){
    setProperty("actions", value);
  }

  
  @XmlElement(nillable=false)
  @Override
  public java.util.List<Object> getActions(){
    return getListProperty("actions");
  }


  @Override
  public int hashCode() {
    // Hashes the same seven values equals compares; the boolean from isStatus() is autoboxed for
    // hash.
    return hash(getFontAwesomeIconId(), getIconFriendlyName(), getLink(), isStatus(), getPageWidth(), getSkinName(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    if(!(object instanceof SiteMenuTab)) {
      return false;
    } else if (this == object) {
      return true;
    }

    SiteMenuTab that = (SiteMenuTab) object;

    if(!equal(getFontAwesomeIconId(), that.getFontAwesomeIconId())) return false;

    if(!equal(getIconFriendlyName(), that.getIconFriendlyName())) return false;

    if(!equal(getLink(), that.getLink())) return false;

    if(!equal(isStatus(), that.isStatus())) return false;

    if(!equal(getPageWidth(), that.getPageWidth())) return false;

    if(!equal(getSkinName(), that.getSkinName())) return false;

    if(!equal(getActions(), that.getActions())) return false;

    return true;
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
