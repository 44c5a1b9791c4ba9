/*
 * Extends the shared inspection result with a description, a change status string and a numeric
 * change status rank. Each property round-trips through a string key on the base. The rank getter
 * narrows any stored Number to int and returns 0 when the rank is unset. Equality and hashing use
 * these three properties, and create delegates to the shared model factory.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InspectSuccessResultConstants;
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
@XmlRootElement(name="inspectSuccessResult", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="InspectSuccessResult", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"description","changeStatus","changeStatusRank"}, factoryClass=ObjectFactory.class, factoryMethod="createInspectSuccessResult")
@Hidden
@GwtCompatible
public class InspectSuccessResult extends InspectBaseResult  {
  public InspectSuccessResult(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public InspectSuccessResult(IsTypedValue ityped, ExtendedDataTypeProvider edtp) {
    super(ityped, edtp);
  }
  public InspectSuccessResult(ExtendedDataTypeProvider edtp) {
    // Passes the success result's own datatype to the protected base constructor in place of the
    // base type.
    super(edtp.getTypeByQualifiedName(InspectSuccessResultConstants.QNAME), edtp);
  }
  protected InspectSuccessResult(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
  public void setDescription(String description){
    setProperty("description", description);
  }
  
  public String getDescription(){
    return getStringProperty("description");
  }
  
  public void setChangeStatus(String changeStatus){
    setProperty("changeStatus", changeStatus);
  }
  
  public String getChangeStatus(){
    return getStringProperty("changeStatus");
  }
  
  public void setChangeStatusRank(Integer changeStatusRank){
    // null is stored as is, but reading it back gives 0, not null.
    setProperty("changeStatusRank", changeStatusRank);
  }
  
  public Integer getChangeStatusRank(){
    // A stored Long 3 reads as 3 and a missing value reads as 0; values outside the int range are
    // truncated by intValue.
    Number n = (Number) getProperty("changeStatusRank");
    return n != null ? n.intValue() : 0;
  }
  
  @Override
  public int hashCode() {
    // Hashes the three properties that equals compares, with the rank already defaulted to 0 when
    // unset.
    return hash(
    getDescription(),
    getChangeStatus(),
    getChangeStatusRank());
  }
  
  @Override
  public boolean equals(Object oth) {
    if (!(oth instanceof InspectSuccessResult)) {
      return false;
    }
    if (this == oth) {
      return true;
    }
    InspectSuccessResult other = (InspectSuccessResult)oth;
    // Compares description, changeStatus and rank in that order, stopping at the first mismatch.
    return 
    equal(getDescription(), other.getDescription()) &&
    equal(getChangeStatus(), other.getChangeStatus()) &&
    equal(getChangeStatusRank(), other.getChangeStatusRank());
  }
  
  @Override
  @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue typed) {
    // The shared factory builds the result with this object's provider; the unchecked cast leaves
    // T to the caller.
    return (T) CdtModelFactory.create(typed, getDatatypeProvider());
  }
  
}
