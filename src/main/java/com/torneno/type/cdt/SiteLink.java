/*
 * Holds a site link of URL stub, label and action list over Component, where every setter writes a
 * string-keyed property and every getter reads it back. The same three values, in that order, set
 * the XML element sequence and drive equals and hashCode. Two SiteLink objects over separate typed
 * values are therefore equal when URL stub, label and actions all match.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.SiteLinkConstants;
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
@XmlRootElement(name = "siteLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    name = "SiteLink",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"urlStub", "label", "actions"},
  factoryClass = ObjectFactory.class,
  factoryMethod = "createSiteLink")
@GwtCompatible
public class SiteLink extends Component implements GridLink, HasSecondaryActions {

  public SiteLink(TypedValue typedValue, ExtendedDataTypeProvider provider) {
    super(typedValue, provider);
  }

  public SiteLink(IsTypedValue isTypedValue, ExtendedDataTypeProvider provider) {
    super(isTypedValue, provider);
  }

  // Looks up the SiteLink datatype by its qualified-name constant before handing it to Component.
  public SiteLink(ExtendedDataTypeProvider provider) {
    super(provider.getTypeByQualifiedName(SiteLinkConstants.QNAME), provider);
  }

  protected SiteLink(Datatype datatype, ExtendedDataTypeProvider provider) {
    super(datatype, provider);
  }

  public void setUrlStub(String value){
    setProperty("urlStub", value);
  }


  public String getUrlStub(){
    return getStringProperty("urlStub");
  }

  public void setLabel(String value){
    setProperty("label", value);
  }

  // Implements the label getter declared by one of the implemented interfaces, so code holding
  // only the interface type still reaches this property.
  @Override
  public String getLabel(){
    return getStringProperty("label");
  }


  public void setActions(java.util.List<Object> value){
    setProperty("actions", value);
  }

  
  @XmlElement(nillable=false)
  @Override
  public java.util.List<Object> getActions(){
    return getListProperty("actions");
  }


  // Hashes exactly the properties equals compares, keeping equal links on equal hash codes.
  @Override
  public int hashCode() {
    return hash(getUrlStub(), getLabel(), getActions());
  }

  @Override
  public boolean equals(Object object) {
    // A null argument fails instanceof and returns false here before any property is read.
    if(!(object instanceof SiteLink)) {
      return false;
    } else if (this == object) {
      return true;
    }

    SiteLink that = (SiteLink) object;

    if(!equal(getUrlStub(), that.getUrlStub())) return false;

    if(!equal(getLabel(), that.getLabel())) return false;

    if(!equal(getActions(), that.getActions())) return false;

    return true;
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
