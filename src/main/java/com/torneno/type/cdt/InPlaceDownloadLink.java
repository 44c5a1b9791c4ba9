/*
 * Models a link that carries a label, a value, a rel string and a list of secondary actions,
 * exposed through the HasLabel, HasSecondaryActions and HasValue contracts. Each setter stores its
 * argument under a string key on the Component base, and the matching getter reads that key back,
 * so renaming a key on only one side breaks the round trip. Equality and hashing use all four
 * properties, and create hands conversion to the shared model factory with this object's type
 * provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.InPlaceDownloadLinkConstants;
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
 * propOrder fixes the XML element order as label, value, rel, actions; a new property needs a
 * getter and setter pair plus an entry in that list.
 */
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="inPlaceDownloadLink", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="InPlaceDownloadLink", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"label","value","rel","actions"}, factoryClass=ObjectFactory.class, factoryMethod="createInPlaceDownloadLink")
@Hidden
@GwtCompatible
public class InPlaceDownloadLink extends Component  implements HasLabel, HasSecondaryActions, HasValue {
  public InPlaceDownloadLink(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public InPlaceDownloadLink(IsTypedValue ityped, ExtendedDataTypeProvider edtp) {
    super(ityped, edtp);
  }
  public InPlaceDownloadLink(ExtendedDataTypeProvider edtp) {
    // Looks up this link's datatype by its qualified name constant before the base is initialised.
    super(edtp.getTypeByQualifiedName(InPlaceDownloadLinkConstants.QNAME), edtp);
  }
  protected InPlaceDownloadLink(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
  public void setLabel(String label){
    setProperty("label", label);
  }
  
  @Override
  public String getLabel(){
    return getStringProperty("label");
  }
  
  public void setValue(Object value){
    setProperty("value", value);
  }
  
  @Override
  public Object getValue(){
    // The value is returned as a raw Object with no cast, unlike label and rel, which go through
    // the string accessor.
    return getProperty("value");
  }
  
  public void setRel(String rel){
    setProperty("rel", rel);
  }
  
  public String getRel(){
    // rel is read with the string accessor, the same way label is.
    return getStringProperty("rel");
  }
  
  public void setActions(List<Object> actions){
    setProperty("actions", actions);
  }
  
  @Override
  @XmlElement(nillable=false)
  public List<Object> getActions(){
    return getListProperty("actions");
  }
  
  @Override
  public int hashCode() {
    // All four properties feed the hash, matching the four that equals compares.
    return hash(
    getLabel(),
    getValue(),
    getRel(),
    getActions());
  }
  
  @Override
  public boolean equals(Object oth) {
    // null fails this check; after the cast, comparison stops at the first property that differs.
    if (!(oth instanceof InPlaceDownloadLink)) {
      return false;
    }
    if (this == oth) {
      return true;
    }
    InPlaceDownloadLink other = (InPlaceDownloadLink)oth;
    return 
    equal(getLabel(), other.getLabel()) &&
    equal(getValue(), other.getValue()) &&
    equal(getRel(), other.getRel()) &&
    equal(getActions(), other.getActions());
  }
  
  @Override
  @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue typed) {
    // The unchecked cast leaves T to the caller, so a mismatched target type only fails where the
    // result is assigned.
    return (T) CdtModelFactory.create(typed, getDatatypeProvider());
  }
  
}
