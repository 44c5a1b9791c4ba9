/*
 * Carries the record of a lock on a design object as a hidden, XML-bindable type. It holds a
 * numeric id, the object, user, session and UI-source identifiers, the time the lock was acquired
 * and a locked flag. Each value sits in the inherited property store under the key that propOrder
 * names, and JAXB serializes the seven values in that order. Equality and hashing compare all
 * seven, and create converts through CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.torneno.common.xml.TimestampAdapter;
import com.torneno.core.expr.portable.cdt.DesignObjectLockDtoConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@GwtCompatible
@XmlType(propOrder = { "id", "objectUuid", "username", "sessionUuid", "uiSourceUuid", "acquiredTimestamp", "isLocked" }, namespace = "http://www.talsatra.com/ae/types/2009", name = "DesignObjectLockDto", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createDesignObjectLockDto")
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "designObjectLockDto")
@XmlAccessorType(XmlAccessType.PROPERTY)
@Hidden
public class DesignObjectLockDto extends GeneratedCdt {
  public DesignObjectLockDto(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public DesignObjectLockDto(IsTypedValue cdtInstance, ExtendedDataTypeProvider edtp) {
    super(cdtInstance, edtp);
  }

  public DesignObjectLockDto(ExtendedDataTypeProvider edtp) {
    // Resolves the Datatype by this type's qualified-name constant, so only the provider is
    // needed.
    super(edtp.<Datatype>getTypeByQualifiedName(DesignObjectLockDtoConstants.QNAME), edtp);
  }

  protected DesignObjectLockDto(Datatype datatype, ExtendedDataTypeProvider edtp) {
    super(datatype, edtp);
  }

  public void setId(long id) {
    // The primitive id is autoboxed to a Long before it reaches the store.
    this.setProperty("id", id);
  }

  public long getId() {
    // A boxed zero is passed to getProperty with the key, and the result is unboxed into the
    // primitive long return.
    return getProperty("id", Long.valueOf(0L));
  }

  public void setObjectUuid(String objectUuid) {
    this.setProperty("objectUuid", objectUuid);
  }

  // With required true, the schema JAXB generates demands this element; the username, session and
  // UI-source getters below carry the same flag.
  @XmlElement(required = true)
  public String getObjectUuid() {
    return getStringProperty("objectUuid");
  }

  public void setUsername(String username) {
    this.setProperty("username", username);
  }

  @XmlElement(required = true)
  public String getUsername() {
    return getStringProperty("username");
  }

  public void setSessionUuid(String sessionUuid) {
    this.setProperty("sessionUuid", sessionUuid);
  }

  @XmlElement(required = true)
  public String getSessionUuid() {
    return getStringProperty("sessionUuid");
  }

  public void setUiSourceUuid(String uiSourceUuid) {
    this.setProperty("uiSourceUuid", uiSourceUuid);
  }

  @XmlElement(required = true)
  public String getUiSourceUuid() {
    return getStringProperty("uiSourceUuid");
  }

  public void setAcquiredTimestamp(Timestamp acquiredTimestamp) {
    this.setProperty("acquiredTimestamp", acquiredTimestamp);
  }

  // The adapter converts the Timestamp for XML, and the schema type declares the element as
  // xs:dateTime.
  @XmlJavaTypeAdapter(TimestampAdapter.class)
  @XmlSchemaType(name = "dateTime")
  public Timestamp getAcquiredTimestamp() {
    return getProperty("acquiredTimestamp");
  }

  public void setIsLocked(boolean isLocked) {
    this.setProperty("isLocked", isLocked);
  }

  // JavaBeans naming turns isIsLocked and setIsLocked into a property called isLocked, which is
  // the name propOrder uses; renaming either accessor would take the flag out of the binding. A
  // boxed false is passed to getProperty the same way the id getter passes a boxed zero.
  public boolean isIsLocked() {
    return getProperty("isLocked", Boolean.valueOf(false));
  }

  @Override
  public int hashCode() {
    // The primitive id and flag are autoboxed for hashing, and the fields and their order match
    // the comparison in equals.
    return hash(getId(), getObjectUuid(), getUsername(), getSessionUuid(), getUiSourceUuid(), getAcquiredTimestamp(), isIsLocked());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DesignObjectLockDto))
      return false;
    if (this == o)
      return true;
    DesignObjectLockDto that = (DesignObjectLockDto)o;
    return equal(getId(), that.getId()) &&
      equal(getObjectUuid(), that.getObjectUuid()) &&
      equal(getUsername(), that.getUsername()) &&
      equal(getSessionUuid(), that.getSessionUuid()) &&
      equal(getUiSourceUuid(), that.getUiSourceUuid()) &&
      equal(getAcquiredTimestamp(), that.getAcquiredTimestamp()) &&
      equal(isIsLocked(), that.isIsLocked());
  }

  @Override
  public <T> T create(IsTypedValue cdtInstance) {
    return CdtModelFactory.create(cdtInstance, getDatatypeProvider());
  }
}
