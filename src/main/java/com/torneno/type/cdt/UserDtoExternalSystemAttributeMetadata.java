/*
 * Describes one attribute of an external system as name, key and value strings plus a masked flag.
 * All four sit in the base property store under keys equal to the property names. None of the
 * getters carries an XmlElement annotation, so JAXB uses its default mapping for each, in
 * propOrder order. equals and hashCode cover all four properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserDtoExternalSystemAttributeMetadataConstants;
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

/**
 * The four propOrder names must match the property keys and getter names below.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "userDtoExternalSystemAttributeMetadata")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createUserDtoExternalSystemAttributeMetadata", namespace = "http://www.talsatra.com/ae/types/2009", name = "UserDtoExternalSystemAttributeMetadata", propOrder = {
        "name",
        "key",
        "value",
        "masked"
})
@GwtCompatible
public class UserDtoExternalSystemAttributeMetadata extends GeneratedCdt
{
  public UserDtoExternalSystemAttributeMetadata(TypedValue tv, ExtendedDataTypeProvider typeProvider)
  {
    super(tv, typeProvider);
  }

  public UserDtoExternalSystemAttributeMetadata(IsTypedValue inputSpace, ExtendedDataTypeProvider typeProvider)
  {
    super(inputSpace, typeProvider);
  }

  public UserDtoExternalSystemAttributeMetadata(ExtendedDataTypeProvider typeProvider)
  {
    this (typeProvider.getTypeByQualifiedName(UserDtoExternalSystemAttributeMetadataConstants.QNAME), typeProvider);
  }

  protected UserDtoExternalSystemAttributeMetadata(Datatype datatype, ExtendedDataTypeProvider typeProvider)
  {
    super(datatype, typeProvider);
  }

  public void setName(String name)
  {
    setProperty("name", name);
  }

  public String getName()
  {
    // getStringProperty reads the "name" key; the setter above must write under the same string,
    // or the value would be stored but never returned.
    return (String)getStringProperty("name");
  }

  public void setKey(String key)
  {
    setProperty("key", key);
  }

  public String getKey()
  {
    return (String)getStringProperty("key");
  }

  public void setValue(String value)
  {
    setProperty("value", value);
  }

  public String getValue()
  {
    return (String)getStringProperty("value");
  }

  // masked is a Boolean wrapper rather than a primitive, so it can hold null as well as true or
  // false.
  public void setMasked(Boolean masked)
  {
    setProperty("masked", masked);
  }

  // Unlike UserCard.isActive, this passes no fallback and returns the Boolean without unboxing. An
  // unset flag therefore reaches the caller as whatever getProperty returns, with no primitive
  // conversion here.
  public Boolean isMasked()
  {
    return (Boolean)getProperty("masked");
  }

  @Override
  public int hashCode()
  {
    // All four properties feed the hash, including the possibly-null masked value, in the same
    // order that equals checks them.
    return hash(
        getName(), 
        getKey(), 
        getValue(), 
        isMasked());
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof UserDtoExternalSystemAttributeMetadata)) 
      return false;
    UserDtoExternalSystemAttributeMetadata otherObject = (UserDtoExternalSystemAttributeMetadata) o;
    if (this == otherObject) 
      return true;
    // The comparison stops at the first mismatch. For example, two attributes that differ only in
    // masked are compared through name, key and value before returning false.
    return  
        equal(getName(), otherObject.getName()) &&
        equal(getKey(), otherObject.getKey()) &&
        equal(getValue(), otherObject.getValue()) &&
        equal(isMasked(), otherObject.isMasked());
  }

  @Override
  public <T> T create(IsTypedValue ts)
  {
    // Conversion is delegated to CdtModelFactory with this object's provider; the caller's
    // assignment fixes the result type T.
    return CdtModelFactory.create(ts, getDatatypeProvider());
  }
}
