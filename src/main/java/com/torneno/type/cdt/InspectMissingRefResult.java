/*
 * Records a missing reference: the uuid and numeric type of the referring item, and the uuid and
 * numeric type of the item it points to. It extends GeneratedCdt directly, so it has none of the
 * inspection base fields. The integer getters read whatever Number is stored, narrow it to int and
 * return 0 when the property is unset, and equals and hashCode see those defaulted values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.InspectMissingRefResultConstants;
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
@XmlRootElement(name="inspectMissingRefResult", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="InspectMissingRefResult", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"referringUuid","referringType","missingRefUuid","missingRefType"}, factoryClass=ObjectFactory.class, factoryMethod="createInspectMissingRefResult")
@Hidden
@GwtCompatible
public class InspectMissingRefResult extends GeneratedCdt  {
  public InspectMissingRefResult(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public InspectMissingRefResult(IsTypedValue ityped, ExtendedDataTypeProvider edtp) {
    super(ityped, edtp);
  }
  public InspectMissingRefResult(ExtendedDataTypeProvider edtp) {
    // Resolves this result's datatype by its qualified name constant from the provider.
    super(edtp.getTypeByQualifiedName(InspectMissingRefResultConstants.QNAME), edtp);
  }
  protected InspectMissingRefResult(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
  public void setReferringUuid(String referringUuid){
    setProperty("referringUuid", referringUuid);
  }
  
  public String getReferringUuid(){
    return getStringProperty("referringUuid");
  }
  
  public void setReferringType(Integer referringType){
    // The argument is stored as given, null included; the getter supplies the default.
    setProperty("referringType", referringType);
  }
  
  public Integer getReferringType(){
    // Casting to Number lets any boxed numeric type be stored. A Long 7 reads back as 7, and null
    // reads as 0, so an unset value and an explicit 0 look the same. intValue truncates
    // out-of-range values: a stored 4294967297L reads as 1. A non-numeric value throws
    // ClassCastException.
    Number n = (Number) getProperty("referringType");
    return n != null ? n.intValue() : 0;
  }
  
  public void setMissingRefUuid(String missingRefUuid){
    setProperty("missingRefUuid", missingRefUuid);
  }
  
  public String getMissingRefUuid(){
    return getStringProperty("missingRefUuid");
  }
  
  public void setMissingRefType(Integer missingRefType){
    setProperty("missingRefType", missingRefType);
  }
  
  public Integer getMissingRefType(){
    // Same defaulting as the referring type: a missing value reads as 0.
    Number n = (Number) getProperty("missingRefType");
    return n != null ? n.intValue() : 0;
  }
  
  @Override
  public int hashCode() {
    // Hashes the defaulted getter results, so an unset type and a stored 0 hash alike.
    return hash(
    getReferringUuid(),
    getReferringType(),
    getMissingRefUuid(),
    getMissingRefType());
  }
  
  @Override
  public boolean equals(Object oth) {
    if (!(oth instanceof InspectMissingRefResult)) {
      return false;
    }
    if (this == oth) {
      return true;
    }
    InspectMissingRefResult other = (InspectMissingRefResult)oth;
    // Compares the four getter results in order and stops at the first mismatch; the two type
    // fields are compared after defaulting.
    return 
    equal(getReferringUuid(), other.getReferringUuid()) &&
    equal(getReferringType(), other.getReferringType()) &&
    equal(getMissingRefUuid(), other.getMissingRefUuid()) &&
    equal(getMissingRefType(), other.getMissingRefType());
  }
  
  @Override
  @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue typed) {
    // Delegates to the shared factory with this object's provider; the unchecked cast means T is
    // trusted as given.
    return (T) CdtModelFactory.create(typed, getDatatypeProvider());
  }
  
}
