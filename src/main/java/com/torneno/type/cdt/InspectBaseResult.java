/*
 * Holds the fields shared by two inspection result kinds: uuid, name, type, typeName and iconInfo.
 * The class is abstract and registers InspectSuccessResult and InspectErrorResult with JAXB, so
 * binding can produce either concrete subtype. Getters and setters pair up on string keys stored
 * by the GeneratedCdt base, and equals and hashCode combine all five fields. The class has no
 * create override; each concrete subclass shown supplies its own.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.Type;
import com.torneno.core.expr.portable.cdt.InspectBaseResultConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="inspectBaseResult", namespace="http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso({
    InspectSuccessResult.class,
    InspectErrorResult.class})
@XmlType(name="InspectBaseResult", namespace="http://www.talsatra.com/ae/types/2009", propOrder={"uuid","name","type","typeName","iconInfo"}, factoryClass=ObjectFactory.class, factoryMethod="createInspectBaseResult")
@Hidden
@GwtCompatible
public abstract class InspectBaseResult extends GeneratedCdt  {
  public InspectBaseResult(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public InspectBaseResult(IsTypedValue ityped, ExtendedDataTypeProvider edtp) {
    super(ityped, edtp);
  }
  public InspectBaseResult(ExtendedDataTypeProvider edtp) {
    // Resolves the base type's own qualified name; the subclasses shown skip this constructor and
    // pass their own resolved type to the protected one instead.
    super(edtp.getTypeByQualifiedName(InspectBaseResultConstants.QNAME), edtp);
  }
  protected InspectBaseResult(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
  public void setUuid(String uuid){
    setProperty("uuid", uuid);
  }
  
  public String getUuid(){
    return getStringProperty("uuid");
  }
  
  public void setName(String name){
    setProperty("name", name);
  }
  
  public String getName(){
    return getStringProperty("name");
  }
  
  public void setType(Type type){
    setProperty("type", type);
  }
  
  public Type getType(){
    // The stored value is cast to Type, so any other kind of object stored under this key throws
    // ClassCastException here.
    return (Type) getProperty("type");
  }
  
  public void setTypeName(String typeName){
    setProperty("typeName", typeName);
  }
  
  public String getTypeName(){
    return getStringProperty("typeName");
  }
  
  public void setIconInfo(String iconInfo){
    setProperty("iconInfo", iconInfo);
  }
  
  public String getIconInfo(){
    return getStringProperty("iconInfo");
  }
  
  @Override
  public int hashCode() {
    // All five shared fields feed the hash, matching the fields that equals compares.
    return hash(
    getUuid(),
    getName(),
    getType(),
    getTypeName(),
    getIconInfo());
  }
  
  @Override
  public boolean equals(Object oth) {
    // Any subclass instance passes this check, so this comparison rests only on the five shared
    // fields.
    if (!(oth instanceof InspectBaseResult)) {
      return false;
    }
    if (this == oth) {
      return true;
    }
    InspectBaseResult other = (InspectBaseResult)oth;
    return 
    equal(getUuid(), other.getUuid()) &&
    equal(getName(), other.getName()) &&
    equal(getType(), other.getType()) &&
    equal(getTypeName(), other.getTypeName()) &&
    equal(getIconInfo(), other.getIconInfo());
  }
  
}
