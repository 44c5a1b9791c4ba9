package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserProfileConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.UserRef;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * CDT Class for CDT UserProfile
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="userProfile", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="UserProfile", namespace="http://www.talsatra.com/ae/types/2009",
         propOrder={"active", "username", "firstName", "middleName", "lastName", "displayName",
                    "email", "address1", "address2", "address3", "city", "state", "zipCode",
                    "province", "country", "phoneHome", "phoneMobile", "phoneOffice",
                    "supervisor", "blurb", "title"}, factoryClass=ObjectFactory.class,
         factoryMethod="createUserProfile")
@GwtCompatible
public class UserProfile extends GeneratedCdt {

  public UserProfile(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public UserProfile(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public UserProfile(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Resolves the datatype by qualified name, so the provider must already have UserProfile
    // registered before an empty profile can be built.
    super(extendedDataTypeProvider.getTypeByQualifiedName(UserProfileConstants.QNAME), extendedDataTypeProvider);
  }

  protected UserProfile(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  /**
   * Sets the {@code UserProfile} property {@code active}.
   */
  public void setActive(boolean active) {
    // Takes a primitive boolean, so the flag can be set to false but never cleared back to unset.
    setProperty("active", active);
  }

  /**
   * Gets the {@code UserProfile} property {@code active}.
   */
  public boolean isActive() {
    // An unset flag reads as false, so a profile whose flag was never written looks the same as an
    // inactive one.
    return getProperty("active", false).booleanValue();
  }

  /**
   * Sets the {@code UserProfile} property {@code username}.
   */
  public void setUsername(String username) {
    setProperty("username", username);
  }

  /**
   * Gets the {@code UserProfile} property {@code username}.
   */
  @XmlElement(required=true)
  public String getUsername() {
    // username, firstName, lastName and email are the only elements marked required=true. The
    // setters do not enforce this, so a profile missing them can exist in memory and fail only
    // where the XML mapping applies.
    return getStringProperty("username");
  }

  /**
   * Sets the {@code UserProfile} property {@code firstName}.
   */
  public void setFirstName(String firstName) {
    setProperty("firstName", firstName);
  }

  /**
   * Gets the {@code UserProfile} property {@code firstName}.
   */
  @XmlElement(required=true)
  public String getFirstName() {
    return getStringProperty("firstName");
  }

  /**
   * Sets the {@code UserProfile} property {@code middleName}.
   */
  public void setMiddleName(String middleName) {
    setProperty("middleName", middleName);
  }

  /**
   * Gets the {@code UserProfile} property {@code middleName}.
   */
  @XmlElement(nillable=true)
  public String getMiddleName() {
    // Fields marked nillable=true may appear as explicit nil elements in XML, unlike the required
    // ones.
    return getStringProperty("middleName");
  }

  /**
   * Sets the {@code UserProfile} property {@code lastName}.
   */
  public void setLastName(String lastName) {
    setProperty("lastName", lastName);
  }

  /**
   * Gets the {@code UserProfile} property {@code lastName}.
   */
  @XmlElement(required=true)
  public String getLastName() {
    return getStringProperty("lastName");
  }

  /**
   * Sets the {@code UserProfile} property {@code displayName}.
   */
  public void setDisplayName(String displayName) {
    setProperty("displayName", displayName);
  }

  /**
   * Gets the {@code UserProfile} property {@code displayName}.
   */
  @XmlElement(nillable=true)
  public String getDisplayName() {
    return getStringProperty("displayName");
  }

  /**
   * Sets the {@code UserProfile} property {@code email}.
   */
  public void setEmail(String email) {
    setProperty("email", email);
  }

  /**
   * Gets the {@code UserProfile} property {@code email}.
   */
  @XmlElement(required=true)
  public String getEmail() {
    return getStringProperty("email");
  }

  /**
   * Sets the {@code UserProfile} property {@code address1}.
   */
  public void setAddress1(String address1) {
    setProperty("address1", address1);
  }

  /**
   * Gets the {@code UserProfile} property {@code address1}.
   */
  @XmlElement(nillable=true)
  public String getAddress1() {
    return getStringProperty("address1");
  }

  /**
   * Sets the {@code UserProfile} property {@code address2}.
   */
  public void setAddress2(String address2) {
    setProperty("address2", address2);
  }

  /**
   * Gets the {@code UserProfile} property {@code address2}.
   */
  @XmlElement(nillable=true)
  public String getAddress2() {
    return getStringProperty("address2");
  }

  /**
   * Sets the {@code UserProfile} property {@code address3}.
   */
  public void setAddress3(String address3) {
    setProperty("address3", address3);
  }

  /**
   * Gets the {@code UserProfile} property {@code address3}.
   */
  @XmlElement(nillable=true)
  public String getAddress3() {
    return getStringProperty("address3");
  }

  /**
   * Sets the {@code UserProfile} property {@code city}.
   */
  public void setCity(String city) {
    setProperty("city", city);
  }

  /**
   * Gets the {@code UserProfile} property {@code city}.
   */
  @XmlElement(nillable=true)
  public String getCity() {
    return getStringProperty("city");
  }

  /**
   * Sets the {@code UserProfile} property {@code state}.
   */
  public void setState(String state) {
    setProperty("state", state);
  }

  /**
   * Gets the {@code UserProfile} property {@code state}.
   */
  @XmlElement(nillable=true)
  public String getState() {
    return getStringProperty("state");
  }

  /**
   * Sets the {@code UserProfile} property {@code zipCode}.
   */
  public void setZipCode(String zipCode) {
    setProperty("zipCode", zipCode);
  }

  /**
   * Gets the {@code UserProfile} property {@code zipCode}.
   */
  @XmlElement(nillable=true)
  public String getZipCode() {
    return getStringProperty("zipCode");
  }

  /**
   * Sets the {@code UserProfile} property {@code province}.
   */
  public void setProvince(String province) {
    setProperty("province", province);
  }

  /**
   * Gets the {@code UserProfile} property {@code province}.
   */
  @XmlElement(nillable=true)
  public String getProvince() {
    return getStringProperty("province");
  }

  /**
   * Sets the {@code UserProfile} property {@code country}.
   */
  public void setCountry(String country) {
    setProperty("country", country);
  }

  /**
   * Gets the {@code UserProfile} property {@code country}.
   */
  @XmlElement(nillable=true)
  public String getCountry() {
    return getStringProperty("country");
  }

  /**
   * Sets the {@code UserProfile} property {@code phoneHome}.
   */
  public void setPhoneHome(String phoneHome) {
    setProperty("phoneHome", phoneHome);
  }

  /**
   * Gets the {@code UserProfile} property {@code phoneHome}.
   */
  @XmlElement(nillable=true)
  public String getPhoneHome() {
    return getStringProperty("phoneHome");
  }

  /**
   * Sets the {@code UserProfile} property {@code phoneMobile}.
   */
  public void setPhoneMobile(String phoneMobile) {
    setProperty("phoneMobile", phoneMobile);
  }

  /**
   * Gets the {@code UserProfile} property {@code phoneMobile}.
   */
  @XmlElement(nillable=true)
  public String getPhoneMobile() {
    return getStringProperty("phoneMobile");
  }

  /**
   * Sets the {@code UserProfile} property {@code phoneOffice}.
   */
  public void setPhoneOffice(String phoneOffice) {
    setProperty("phoneOffice", phoneOffice);
  }

  /**
   * Gets the {@code UserProfile} property {@code phoneOffice}.
   */
  @XmlElement(nillable=true)
  public String getPhoneOffice() {
    return getStringProperty("phoneOffice");
  }

  /**
   * Sets the {@code UserProfile} property {@code supervisor}.
   */
  public void setSupervisor(UserRef supervisor) {
    // Holds a UserRef, not a nested UserProfile, so comparing profiles compares supervisor
    // references through UserRef's own equals.
    setProperty("supervisor", supervisor);
  }

  /**
   * Gets the {@code UserProfile} property {@code supervisor}.
   */
  @XmlElement(nillable=true)
  public UserRef getSupervisor() {
    return getProperty("supervisor");
  }

  /**
   * Sets the {@code UserProfile} property {@code blurb}.
   */
  public void setBlurb(String blurb) {
    setProperty("blurb", blurb);
  }

  /**
   * Gets the {@code UserProfile} property {@code blurb}.
   */
  @XmlElement(nillable=true)
  public String getBlurb() {
    return getStringProperty("blurb");
  }

  /**
   * Sets the {@code UserProfile} property {@code title}.
   */
  public void setTitle(String title) {
    setProperty("title", title);
  }

  /**
   * Gets the {@code UserProfile} property {@code title}.
   */
  @XmlElement(nillable=true)
  public String getTitle() {
    return getStringProperty("title");
  }

  @Override
  public int hashCode() {
    // All 21 properties are hashed in propOrder order. Any new field must be added to its setter
    // and getter keys, propOrder, this hash and equals together, or equal profiles may hash
    // differently.
    return hash(isActive(), getUsername(), getFirstName(), getMiddleName(), getLastName(),
                getDisplayName(), getEmail(), getAddress1(), getAddress2(), getAddress3(),
                getCity(), getState(), getZipCode(), getProvince(), getCountry(),
                getPhoneHome(), getPhoneMobile(), getPhoneOffice(), getSupervisor(),
                getBlurb(), getTitle());
  }

  @Override
  public boolean equals(Object other) {
    // A null argument also ends here, because instanceof is false for null.
    if (!(other instanceof UserProfile)) {
      return false;
    }
    if (this == other) {
      return true;
    }

    UserProfile that = (UserProfile) other;

    // The primitive flags are boxed to pass to equal; because isActive falls back to false, an
    // unset flag and an explicit false compare equal.
    return equal(Boolean.valueOf(this.isActive()), Boolean.valueOf(that.isActive()))
      && equal(this.getUsername(), that.getUsername())
      && equal(this.getFirstName(), that.getFirstName())
      && equal(this.getMiddleName(), that.getMiddleName())
      && equal(this.getLastName(), that.getLastName())
      && equal(this.getDisplayName(), that.getDisplayName())
      && equal(this.getEmail(), that.getEmail())
      && equal(this.getAddress1(), that.getAddress1())
      && equal(this.getAddress2(), that.getAddress2())
      && equal(this.getAddress3(), that.getAddress3())
      && equal(this.getCity(), that.getCity())
      && equal(this.getState(), that.getState())
      && equal(this.getZipCode(), that.getZipCode())
      && equal(this.getProvince(), that.getProvince())
      && equal(this.getCountry(), that.getCountry())
      && equal(this.getPhoneHome(), that.getPhoneHome())
      && equal(this.getPhoneMobile(), that.getPhoneMobile())
      && equal(this.getPhoneOffice(), that.getPhoneOffice())
      && equal(this.getSupervisor(), that.getSupervisor())
      && equal(this.getBlurb(), that.getBlurb())
      && equal(this.getTitle(), that.getTitle());
  }

  @Override
  public <T> T create(IsTypedValue productValue) {
    // Builds the model through the shared factory with this object's provider, so the supervisor
    // reference and other nested values resolve against the same types.
    return CdtModelFactory.create(productValue, getDatatypeProvider());
  }

}
