/*
 * Represents a user card with seventeen properties: active flag, avatar, names, email link,
 * phones, address parts, title, actions and scoreboards, all held in the base property store. The
 * setter and getter of each property share one string key, and JAXB serializes the values in
 * propOrder order. hashCode and equals walk the same seventeen getters in that order. Adding a
 * property means touching the key pair, the propOrder list, hashCode and equals together.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserCardConstants;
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
 * propOrder lists the JAXB property names in output order; every name here must have a matching
 * getter and setter below.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "userCard")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createUserCard", namespace = "http://www.talsatra.com/ae/types/2009", name = "UserCard", propOrder = {
        "active",
        "avatar",
        "userDisplayName",
        "email",
        "phoneOffice",
        "phoneMobile",
        "actions",
        "scoreBoards",
        "displayName",
        "address1",
        "address2",
        "address3",
        "city",
        "state",
        "zipCode",
        "country",
        "title"
})
@GwtCompatible
public class UserCard extends Component implements HasSecondaryActions
{
  public UserCard(TypedValue tv, ExtendedDataTypeProvider typeProvider)
  {
    super(tv, typeProvider);
  }

  public UserCard(IsTypedValue inputSpace, ExtendedDataTypeProvider typeProvider)
  {
    super(inputSpace, typeProvider);
  }

  public UserCard(ExtendedDataTypeProvider typeProvider)
  {
    // The provider must have a datatype registered under the card's qualified-name constant, or
    // the protected constructor receives whatever the lookup returns.
    this (typeProvider.getTypeByQualifiedName(UserCardConstants.QNAME), typeProvider);
  }

  protected UserCard(Datatype datatype, ExtendedDataTypeProvider typeProvider)
  {
    super(datatype, typeProvider);
  }

  public void setActive(boolean active)
  {
    setProperty("active", active);
  }

  public boolean isActive()
  {
    // Only this getter passes false as a fallback argument. The Boolean result is unboxed to
    // boolean, and a null reaching that unboxing would throw NullPointerException.
    return (Boolean)getProperty("active", false);
  }

  public void setAvatar(DocumentImage avatar)
  {
    setProperty("avatar", avatar);
  }

  // required true marks the avatar element as mandatory in the generated schema.
  @XmlElement(required = true)
  public DocumentImage getAvatar()
  {
    return (DocumentImage)getProperty("avatar");
  }

  public void setUserDisplayName(String userDisplayName)
  {
    setProperty("userDisplayName", userDisplayName);
  }

  @XmlElement(required = true)
  public String getUserDisplayName()
  {
    return (String)getStringProperty("userDisplayName");
  }

  public void setEmail(SafeLink email)
  {
    setProperty("email", email);
  }

  // nillable true makes JAXB write a null email as an element with xsi:nil rather than omitting
  // it. The phone, name and address getters below do the same.
  @XmlElement(nillable = true)
  public SafeLink getEmail()
  {
    return (SafeLink)getProperty("email");
  }

  public void setPhoneOffice(String phoneOffice)
  {
    setProperty("phoneOffice", phoneOffice);
  }

  @XmlElement(nillable = true)
  public String getPhoneOffice()
  {
    return (String)getStringProperty("phoneOffice");
  }

  public void setPhoneMobile(String phoneMobile)
  {
    setProperty("phoneMobile", phoneMobile);
  }

  @XmlElement(nillable = true)
  public String getPhoneMobile()
  {
    return (String)getStringProperty("phoneMobile");
  }

  public void setActions(List<Object> actions)
  {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = true)
  public List<Object> getActions()
  {
    return (List<Object>)getListProperty("actions");
  }

  public void setScoreBoards(List<Scoreboard> scoreBoards)
  {
    setProperty("scoreBoards", scoreBoards);
  }

  // The scoreboards element is both required and non-nillable, so the schema expects it present
  // and never nil.
  @XmlElement(nillable = false, required = true)
  public List<Scoreboard> getScoreBoards()
  {
    return (List<Scoreboard>)getListProperty("scoreBoards");
  }

  public void setDisplayName(String displayName)
  {
    setProperty("displayName", displayName);
  }

  @XmlElement(nillable = true)
  public String getDisplayName()
  {
    return (String)getStringProperty("displayName");
  }

  public void setAddress1(String address1)
  {
    setProperty("address1", address1);
  }

  @XmlElement(nillable = true)
  public String getAddress1()
  {
    return (String)getStringProperty("address1");
  }

  public void setAddress2(String address2)
  {
    setProperty("address2", address2);
  }

  @XmlElement(nillable = true)
  public String getAddress2()
  {
    return (String)getStringProperty("address2");
  }

  public void setAddress3(String address3)
  {
    setProperty("address3", address3);
  }

  @XmlElement(nillable = true)
  public String getAddress3()
  {
    return (String)getStringProperty("address3");
  }

  public void setCity(String city)
  {
    setProperty("city", city);
  }

  @XmlElement(nillable = true)
  public String getCity()
  {
    return (String)getStringProperty("city");
  }

  public void setState(String state)
  {
    setProperty("state", state);
  }

  @XmlElement(nillable = true)
  public String getState()
  {
    return (String)getStringProperty("state");
  }

  public void setZipCode(String zipCode)
  {
    setProperty("zipCode", zipCode);
  }

  @XmlElement(nillable = true)
  public String getZipCode()
  {
    return (String)getStringProperty("zipCode");
  }

  public void setCountry(String country)
  {
    setProperty("country", country);
  }

  @XmlElement(nillable = true)
  public String getCountry()
  {
    return (String)getStringProperty("country");
  }

  public void setTitle(String title)
  {
    setProperty("title", title);
  }

  @XmlElement(nillable = true)
  public String getTitle()
  {
    return (String)getStringProperty("title");
  }

  @Override
  public int hashCode()
  {
    // The property list matches equals one for one; a getter left out of either method would break
    // the rule that equal objects hash equally.
    return hash(
        isActive(), 
        getAvatar(), 
        getUserDisplayName(), 
        getEmail(), 
        getPhoneOffice(), 
        getPhoneMobile(), 
        getActions(), 
        getScoreBoards(), 
        getDisplayName(), 
        getAddress1(), 
        getAddress2(), 
        getAddress3(), 
        getCity(), 
        getState(), 
        getZipCode(), 
        getCountry(), 
        getTitle());
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof UserCard)) 
      return false;
    UserCard otherObject = (UserCard) o;
    // The identity shortcut comes after the cast, so it only saves the field comparisons below.
    if (this == otherObject) 
      return true;
    // The && chain stops at the first differing property. For example, two cards whose active
    // flags differ return false without comparing the other sixteen values.
    return  
        equal(isActive(), otherObject.isActive()) && 
        equal(getAvatar(), otherObject.getAvatar()) &&
        equal(getUserDisplayName(), otherObject.getUserDisplayName()) &&
        equal(getEmail(), otherObject.getEmail()) &&
        equal(getPhoneOffice(), otherObject.getPhoneOffice()) &&
        equal(getPhoneMobile(), otherObject.getPhoneMobile()) &&
        equal(getActions(), otherObject.getActions()) &&
        equal(getScoreBoards(), otherObject.getScoreBoards()) &&
        equal(getDisplayName(), otherObject.getDisplayName()) &&
        equal(getAddress1(), otherObject.getAddress1()) &&
        equal(getAddress2(), otherObject.getAddress2()) &&
        equal(getAddress3(), otherObject.getAddress3()) &&
        equal(getCity(), otherObject.getCity()) &&
        equal(getState(), otherObject.getState()) &&
        equal(getZipCode(), otherObject.getZipCode()) &&
        equal(getCountry(), otherObject.getCountry()) &&
        equal(getTitle(), otherObject.getTitle());
  }

  @Override
  public <T> T create(IsTypedValue ts)
  {
    return CdtModelFactory.create(ts, getDatatypeProvider());
  }
}
