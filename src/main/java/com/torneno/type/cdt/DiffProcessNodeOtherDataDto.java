/*
 * Holds ten further settings of a process node in a typed value of the datatype named by
 * DiffProcessNodeOtherDataDtoConstants.QNAME. Most are Boolean flags; the rest are a confirmation
 * URL string and two nested objects, a DiffProcessNodeMultipleInstanceDto and a
 * DiffProcessDeadlineDto. Each accessor reads or writes one entry of the superclass's property
 * store under a fixed string key. JAXB serializes them as properties in propOrder sequence and
 * creates instances through ObjectFactory. The hasMultipleInstance flag and the multipleInstance
 * object are stored separately, and nothing here keeps them consistent.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffProcessNodeOtherDataDtoConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffProcessNodeOtherDataDto", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffProcessNodeOtherDataDto", name = "DiffProcessNodeOtherDataDto", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "hasMultipleInstance", "multipleInstance", "deadline",
    "refreshDefaultValues", "confirmationUrl", "allowsBack",
    "onCompleteDeletePreviousCompleted", "onCompleteKeepFormData",
    "onCreateIgnoreIfActive", "onCreateDeletePreviousActive" })
@GwtCompatible
public class DiffProcessNodeOtherDataDto extends GeneratedCdt {

  public DiffProcessNodeOtherDataDto(TypedValue tv, ExtendedDataTypeProvider tp) {
    super(tv, tp);
  }

  public DiffProcessNodeOtherDataDto(IsTypedValue cdt, ExtendedDataTypeProvider tp) {
    super(cdt, tp);
  }

  // Resolves the datatype through the provider by its qualified name, so the name must be
  // registered there first.
  public DiffProcessNodeOtherDataDto(ExtendedDataTypeProvider tp) {
    super(tp.getTypeByQualifiedName(DiffProcessNodeOtherDataDtoConstants.QNAME), tp);
  }

  protected DiffProcessNodeOtherDataDto(Datatype type, ExtendedDataTypeProvider tp) {
    super(type, tp);
  }

  public void setHasMultipleInstance(Boolean hasMultipleInstance) {
    setProperty("hasMultipleInstance", hasMultipleInstance);
  }

  public java.lang.Boolean isHasMultipleInstance() {
    // A plain cast, so an unset flag reads as null, not false. The same holds for every Boolean
    // getter in this class.
    return (java.lang.Boolean) getProperty("hasMultipleInstance");
  }

  public void setMultipleInstance(DiffProcessNodeMultipleInstanceDto multipleInstance) {
    setProperty("multipleInstance", multipleInstance);
  }

  public com.torneno.type.cdt.DiffProcessNodeMultipleInstanceDto getMultipleInstance() {
    // Casts whatever the store holds under this key, so the value there must be a
    // DiffProcessNodeMultipleInstanceDto or null for the read to succeed.
    return (com.torneno.type.cdt.DiffProcessNodeMultipleInstanceDto) getProperty("multipleInstance");
  }

  public void setDeadline(DiffProcessDeadlineDto deadline) {
    setProperty("deadline", deadline);
  }

  public com.torneno.type.cdt.DiffProcessDeadlineDto getDeadline() {
    // Same rule as getMultipleInstance: the stored value must be a DiffProcessDeadlineDto or null,
    // or the cast throws ClassCastException.
    return (com.torneno.type.cdt.DiffProcessDeadlineDto) getProperty("deadline");
  }

  public void setRefreshDefaultValues(Boolean refreshDefaultValues) {
    setProperty("refreshDefaultValues", refreshDefaultValues);
  }

  public java.lang.Boolean isRefreshDefaultValues() {
    return (java.lang.Boolean) getProperty("refreshDefaultValues");
  }

  public void setConfirmationUrl(String confirmationUrl) {
    setProperty("confirmationUrl", confirmationUrl);
  }

  public java.lang.String getConfirmationUrl() {
    // Read through getStringProperty rather than a cast, unlike the Boolean flags around it.
    return this.getStringProperty("confirmationUrl");
  }

  public void setAllowsBack(Boolean allowsBack) {
    setProperty("allowsBack", allowsBack);
  }

  public java.lang.Boolean isAllowsBack() {
    return (java.lang.Boolean) getProperty("allowsBack");
  }

  public void setOnCompleteDeletePreviousCompleted(Boolean onCompleteDeletePreviousCompleted) {
    // The two onComplete flags are independent entries; no check here keeps one from contradicting
    // the other.
    setProperty("onCompleteDeletePreviousCompleted", onCompleteDeletePreviousCompleted);
  }

  public java.lang.Boolean isOnCompleteDeletePreviousCompleted() {
    return (java.lang.Boolean) getProperty("onCompleteDeletePreviousCompleted");
  }

  public void setOnCompleteKeepFormData(Boolean onCompleteKeepFormData) {
    setProperty("onCompleteKeepFormData", onCompleteKeepFormData);
  }

  public java.lang.Boolean isOnCompleteKeepFormData() {
    return (java.lang.Boolean) getProperty("onCompleteKeepFormData");
  }

  public void setOnCreateIgnoreIfActive(Boolean onCreateIgnoreIfActive) {
    // The two onCreate flags are likewise separate entries, and setting one does not change the
    // other.
    setProperty("onCreateIgnoreIfActive", onCreateIgnoreIfActive);
  }

  public java.lang.Boolean isOnCreateIgnoreIfActive() {
    return (java.lang.Boolean) getProperty("onCreateIgnoreIfActive");
  }

  public void setOnCreateDeletePreviousActive(Boolean onCreateDeletePreviousActive) {
    setProperty("onCreateDeletePreviousActive", onCreateDeletePreviousActive);
  }

  public java.lang.Boolean isOnCreateDeletePreviousActive() {
    return (java.lang.Boolean) getProperty("onCreateDeletePreviousActive");
  }

  /**
   * This hashCode include all properties.
   * @return this hashCode
   */
  @Override
  public int hashCode() {
    // Covers all ten properties in propOrder sequence. The two nested objects are passed to hash
    // as whole values, so a change inside either one can change this result.
    return hash(isHasMultipleInstance(), getMultipleInstance(), getDeadline(), isRefreshDefaultValues(), getConfirmationUrl(), isAllowsBack(), isOnCompleteDeletePreviousCompleted(), isOnCompleteKeepFormData(),
      isOnCreateIgnoreIfActive(), isOnCreateDeletePreviousActive());
  }

  /**
   * This equals method compares all properties.
   * @param other
   * @return this equals other
   */
  @Override
  public boolean equals(Object other) {
    // Null and foreign types fail here before the cast; subclasses pass.
    if (!(other instanceof DiffProcessNodeOtherDataDto)) {
      return false;
    }
    if (this == other) {
      return true;
    }
    DiffProcessNodeOtherDataDto that = (DiffProcessNodeOtherDataDto) other;
    // Returns true only when all ten getter pairs match, stopping at the first mismatch. The
    // nested multipleInstance and deadline objects are handed to equal as whole values.
    return !(
    !equal((this.isHasMultipleInstance()), (that.isHasMultipleInstance())) ||
    !equal((this.getMultipleInstance()), (that.getMultipleInstance())) ||
    !equal((this.getDeadline()), (that.getDeadline())) ||
    !equal((this.isRefreshDefaultValues()), (that.isRefreshDefaultValues())) ||
    !equal((this.getConfirmationUrl()), (that.getConfirmationUrl())) ||
    !equal((this.isAllowsBack()), (that.isAllowsBack())) ||
    !equal((this.isOnCompleteDeletePreviousCompleted()), (that.isOnCompleteDeletePreviousCompleted())) ||
    !equal((this.isOnCompleteKeepFormData()), (that.isOnCompleteKeepFormData())) ||
    !equal((this.isOnCreateIgnoreIfActive()), (that.isOnCreateIgnoreIfActive())) ||
    !equal((this.isOnCreateDeletePreviousActive()), (that.isOnCreateDeletePreviousActive()))
    );
  }

  @Override
  public <T> T create(IsTypedValue cdt) {
    // Builds the model object for the given value through CdtModelFactory, using this instance's
    // provider.
    return CdtModelFactory.create(cdt, this.getDatatypeProvider());
  }
}
