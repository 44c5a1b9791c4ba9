/*
 * Wraps a typed value holding nine string fields of card payment data: three track strings, holder
 * name, account number, expiration year and month, a device id and eParms. Every value, expiration
 * parts included, is stored and returned as a string with no parsing, trimming or range check, so
 * any format rules belong to callers. PaymentInfoField uses this type as its value, and its
 * equality depends on these fields. hashCode and equals cover all nine getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.PaymentInfoConstants;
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
 * No getter carries an XmlElement annotation, so each property is mapped by default rules in the
 * propOrder sequence.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "paymentInfo", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "PaymentInfo", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "track1", "track2", "track3", "accountHolderName", "accountNumber", "expirationYear", "expirationMonth", "deviceId", "eParms" }, factoryClass = ObjectFactory.class, factoryMethod = "createPaymentInfo")
  @GwtCompatible
  public class PaymentInfo extends GeneratedCdt {

  public PaymentInfo(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public PaymentInfo(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }
  public PaymentInfo(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Looks up the datatype by PaymentInfoConstants.QNAME; the provider must know that name.
    super(extendedDataTypeProvider.getTypeByQualifiedName(PaymentInfoConstants.QNAME), extendedDataTypeProvider);
  }
  protected PaymentInfo(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }
  public void setTrack1(String track1) {
    // Stored verbatim; no length or character check happens here.
    setProperty("track1", track1);
  }
  public String getTrack1() {
    return getStringProperty("track1");
  }
  public void setTrack2(String track2) {
    setProperty("track2", track2);
  }
  public String getTrack2() {
    return getStringProperty("track2");
  }
  public void setTrack3(String track3) {
    setProperty("track3", track3);
  }
  public String getTrack3() {
    return getStringProperty("track3");
  }
  public void setAccountHolderName(String accountHolderName) {
    setProperty("accountHolderName", accountHolderName);
  }
  public String getAccountHolderName() {
    return getStringProperty("accountHolderName");
  }
  public void setAccountNumber(String accountNumber) {
    // Kept as a string, so leading zeros and separators survive exactly as supplied.
    setProperty("accountNumber", accountNumber);
  }
  public String getAccountNumber() {
    return getStringProperty("accountNumber");
  }
  public void setExpirationYear(String expirationYear) {
    // A string, not a number: no digit or range check happens, and ordering two years compares
    // text.
    setProperty("expirationYear", expirationYear);
  }
  public String getExpirationYear() {
    return getStringProperty("expirationYear");
  }
  public void setExpirationMonth(String expirationMonth) {
    // Also a string, so a value such as "13" is accepted unchanged.
    setProperty("expirationMonth", expirationMonth);
  }
  public String getExpirationMonth() {
    return getStringProperty("expirationMonth");
  }
  public void setDeviceId(String deviceId) {
    setProperty("deviceId", deviceId);
  }
  public String getDeviceId() {
    return getStringProperty("deviceId");
  }
  // The accessor names keep the lowercase e of the property; the "eParms" entry in propOrder and
  // the "eParms" store key must stay in step with them.
  public void seteParms(String eParms) {
    setProperty("eParms", eParms);
  }
  public String geteParms() {
    return getStringProperty("eParms");
  }
  @Override
  public int hashCode() {
    // Hashes all nine fields, the same set equals compares.
    return hash(getTrack1(), getTrack2(), getTrack3(), getAccountHolderName(), getAccountNumber(), getExpirationYear(), getExpirationMonth(), getDeviceId(), geteParms());
  }
  @Override
  public boolean equals(Object obj) {
    // Rejects null and non-PaymentInfo arguments before the cast.
    if (!(obj instanceof PaymentInfo)) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    PaymentInfo o = (PaymentInfo) obj;
    // All nine fields must match; comparison stops at the first that differs.
    return equal(getTrack1(),o.getTrack1()) && equal(getTrack2(),o.getTrack2()) && equal(getTrack3(),o.getTrack3()) && equal(getAccountHolderName(),o.getAccountHolderName()) && equal(getAccountNumber(),o.getAccountNumber()) && equal(getExpirationYear(),o.getExpirationYear()) && equal(getExpirationMonth(),o.getExpirationMonth()) && equal(getDeviceId(),o.getDeviceId()) && equal(geteParms(),o.geteParms());
  }
  @Override
  public <T> T create(IsTypedValue isTypedValue) {
    ExtendedDataTypeProvider extendedDataTypeProvider = getDatatypeProvider();
    // Creates related model objects through CdtModelFactory with this instance's provider.
    return CdtModelFactory.<T>create(isTypedValue, extendedDataTypeProvider);
  }
}
