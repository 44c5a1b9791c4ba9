/*
 * Wraps a single string, recordIdentifier, that identifies a user card. It extends GeneratedCdt
 * rather than Component and stores the value under the key "recordIdentifier". JAXB serializes
 * that one property, and equals and hashCode depend on it alone, so two instances with the same
 * identifier are equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserCardIdentifierConstants;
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
 * JAXB constructs this type through the ObjectFactory method named here, since every constructor
 * takes arguments.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "userCardIdentifier")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createUserCardIdentifier", namespace = "http://www.talsatra.com/ae/types/2009", name = "UserCardIdentifier", propOrder = {
        "recordIdentifier"
})
@GwtCompatible
public class UserCardIdentifier extends GeneratedCdt
{
  public UserCardIdentifier(TypedValue tv, ExtendedDataTypeProvider typeProvider)
  {
    super(tv, typeProvider);
  }

  public UserCardIdentifier(IsTypedValue inputSpace, ExtendedDataTypeProvider typeProvider)
  {
    super(inputSpace, typeProvider);
  }

  public UserCardIdentifier(ExtendedDataTypeProvider typeProvider)
  {
    // The lookup uses the identifier's own qualified-name constant, separate from the one UserCard
    // uses.
    this (typeProvider.getTypeByQualifiedName(UserCardIdentifierConstants.QNAME), typeProvider);
  }

  protected UserCardIdentifier(Datatype datatype, ExtendedDataTypeProvider typeProvider)
  {
    super(datatype, typeProvider);
  }

  public void setRecordIdentifier(String recordIdentifier)
  {
    setProperty("recordIdentifier", recordIdentifier);
  }

  // Without an XmlElement annotation, JAXB applies its default element mapping under the property
  // name recordIdentifier.
  public String getRecordIdentifier()
  {
    return (String)getStringProperty("recordIdentifier");
  }

  @Override
  public int hashCode()
  {
    // Only the identifier feeds the hash, so objects equal by the method below always share a hash
    // code.
    return hash(
        getRecordIdentifier());
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof UserCardIdentifier)) 
      return false;
    UserCardIdentifier otherObject = (UserCardIdentifier) o;
    if (this == otherObject) 
      return true;
    // Two identifiers are equal exactly when their recordIdentifier values are equal under the
    // base class's equal helper.
    return  
        equal(getRecordIdentifier(), otherObject.getRecordIdentifier());
  }

  @Override
  public <T> T create(IsTypedValue ts)
  {
    return CdtModelFactory.create(ts, getDatatypeProvider());
  }
}
