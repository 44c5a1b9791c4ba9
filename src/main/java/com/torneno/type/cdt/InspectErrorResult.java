/*
 * Adds a details string to the shared inspection result fields, stored and read under the details
 * key. The constructors tie the instance to the error result's own datatype, and create returns a
 * model built by the shared factory with this object's provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InspectErrorResultConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="inspectErrorResult", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="InspectErrorResult", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"details"}, factoryClass=ObjectFactory.class, factoryMethod="createInspectErrorResult")
@Hidden
@GwtCompatible
public class InspectErrorResult extends InspectBaseResult  {
  public InspectErrorResult(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public InspectErrorResult(IsTypedValue ityped, ExtendedDataTypeProvider edtp) {
    super(ityped, edtp);
  }
  public InspectErrorResult(ExtendedDataTypeProvider edtp) {
    // Passes the error result's own datatype to the protected base constructor, so the instance
    // carries this subtype's type and not the base one.
    super(edtp.getTypeByQualifiedName(InspectErrorResultConstants.QNAME), edtp);
  }
  protected InspectErrorResult(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
  public void setDetails(String details){
    setProperty("details", details);
  }
  
  public String getDetails(){
    return getStringProperty("details");
  }
  
  @Override
  public int hashCode() {
    // Only details feeds the hash, and equals below compares only details as well, so the two stay
    // consistent.
    return hash(
    getDetails());
  }
  
  @Override
  public boolean equals(Object oth) {
    // null and objects of other classes fail this check before the cast.
    if (!(oth instanceof InspectErrorResult)) {
      return false;
    }
    if (this == oth) {
      return true;
    }
    InspectErrorResult other = (InspectErrorResult)oth;
    return 
    equal(getDetails(), other.getDetails());
  }
  
  @Override
  @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue typed) {
    // Conversion goes through the shared factory with this object's provider; the unchecked cast
    // defers any type mismatch to the caller.
    return (T) CdtModelFactory.create(typed, getDatatypeProvider());
  }
  
}
