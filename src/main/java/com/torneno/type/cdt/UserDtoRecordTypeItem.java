package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordActionLaunchType;
import com.torneno.core.expr.portable.cdt.UserDtoRecordTypeItemConstants;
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
 * CDT Class for CDT UserDtoRecordTypeItem
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="userDtoRecordTypeItem", namespace="http://www.talsatra.com/ae/types/2009")
@XmlType(name="UserDtoRecordTypeItem", namespace="http://www.talsatra.com/ae/types/2009",
         propOrder={"uuid", "pluralName", "details", "urlStub", "facetOptionGroups",
                    "error", "iconId", "iconColor", "listAutoRefreshInterval",
                    "recordActionLaunchType"}, factoryClass=ObjectFactory.class,
         factoryMethod="createUserDtoRecordTypeItem")
@GwtCompatible
public class UserDtoRecordTypeItem extends GeneratedCdt {

  public UserDtoRecordTypeItem(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public UserDtoRecordTypeItem(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public UserDtoRecordTypeItem(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Resolves the datatype by qualified name, so the provider must already have
    // UserDtoRecordTypeItem registered.
    super(extendedDataTypeProvider.getTypeByQualifiedName(UserDtoRecordTypeItemConstants.QNAME), extendedDataTypeProvider);
  }

  protected UserDtoRecordTypeItem(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code uuid}.
   */
  public void setUuid(String uuid) {
    setProperty("uuid", uuid);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code uuid}.
   */
  public String getUuid() {
    return getStringProperty("uuid");
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code pluralName}.
   */
  public void setPluralName(String pluralName) {
    setProperty("pluralName", pluralName);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code pluralName}.
   */
  public String getPluralName() {
    return getStringProperty("pluralName");
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code details}.
   */
  public void setDetails(String details) {
    setProperty("details", details);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code details}.
   */
  public String getDetails() {
    return getStringProperty("details");
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code urlStub}.
   */
  public void setUrlStub(String urlStub) {
    setProperty("urlStub", urlStub);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code urlStub}.
   */
  public String getUrlStub() {
    return getStringProperty("urlStub");
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code facetOptionGroups}.
   */
  public void setFacetOptionGroups(List<UserDtoFacetOptionGroup> facetOptionGroups) {
    // Same element type as the record list's facet groups, but held per record type under this
    // object's own key.
    setProperty("facetOptionGroups", facetOptionGroups);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code facetOptionGroups}.
   */
  @XmlElement(nillable=false)
  public List<UserDtoFacetOptionGroup> getFacetOptionGroups() {
    return getListProperty("facetOptionGroups");
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code error}.
   */
  public void setError(String error) {
    setProperty("error", error);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code error}.
   */
  public String getError() {
    return getStringProperty("error");
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code iconId}.
   */
  public void setIconId(String iconId) {
    // required=true marks the element mandatory in the XML mapping only; this setter accepts null
    // without complaint.
    setProperty("iconId", iconId);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code iconId}.
   */
  @XmlElement(required=true)
  public String getIconId() {
    return getStringProperty("iconId");
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code iconColor}.
   */
  public void setIconColor(String iconColor) {
    setProperty("iconColor", iconColor);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code iconColor}.
   */
  @XmlElement(required=true)
  public String getIconColor() {
    return getStringProperty("iconColor");
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code listAutoRefreshInterval}.
   */
  public void setListAutoRefreshInterval(double listAutoRefreshInterval) {
    // Takes a primitive double, so the interval can be set to 0.0 but never cleared back to unset.
    setProperty("listAutoRefreshInterval", listAutoRefreshInterval);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code listAutoRefreshInterval}.
   */
  public double getListAutoRefreshInterval() {
    // An unset interval reads as 0.0.
    return getProperty("listAutoRefreshInterval", 0.0);
  }

  /**
   * Sets the {@code UserDtoRecordTypeItem} property {@code recordActionLaunchType}.
   */
  public void setRecordActionLaunchType(RecordActionLaunchType recordActionLaunchType) {
     // Stored as the constant's name string rather than the enum itself; a null argument stores
     // null so the property can be cleared.
     setProperty("recordActionLaunchType", recordActionLaunchType != null ? recordActionLaunchType.name() : null);
  }

  /**
   * Gets the {@code UserDtoRecordTypeItem} property {@code recordActionLaunchType}.
   */
  @XmlElement(defaultValue="SAME_TAB", required=true)
  public RecordActionLaunchType getRecordActionLaunchType() {
    // SAME_TAB's name is the fallback, matching the defaultValue declared on the XmlElement
    // annotation.
    String value = getStringProperty("recordActionLaunchType", RecordActionLaunchType.SAME_TAB.name());
    // An empty stored string yields null instead of a failed lookup. Any other string that is not
    // an exact constant name makes valueOf throw IllegalArgumentException, so only names written
    // by the setter are safe to store.
    return isNullOrEmpty(value) ? null : RecordActionLaunchType.valueOf(value);
  }

  @Override
  public int hashCode() {
    // Hashes the values the getters return, including the parsed enum, so it stays consistent with
    // equals, which compares the same getter results.
    return hash(getUuid(), getPluralName(), getDetails(), getUrlStub(), getFacetOptionGroups(),
                getError(), getIconId(), getIconColor(), getListAutoRefreshInterval(),
                getRecordActionLaunchType());
  }

  // Compares getter results, not raw stored values: an unset interval and an explicit 0.0 both
  // read 0.0 and count as equal.
  @Override
  public boolean equals(Object other) {
    // A null argument also ends here, because instanceof is false for null.
    if (!(other instanceof UserDtoRecordTypeItem)) {
      return false;
    }
    if (this == other) {
      return true;
    }

    UserDtoRecordTypeItem that = (UserDtoRecordTypeItem) other;

    return equal(this.getUuid(), that.getUuid())
      && equal(this.getPluralName(), that.getPluralName())
      && equal(this.getDetails(), that.getDetails())
      && equal(this.getUrlStub(), that.getUrlStub())
      && equal(this.getFacetOptionGroups(), that.getFacetOptionGroups())
      && equal(this.getError(), that.getError())
      && equal(this.getIconId(), that.getIconId())
      && equal(this.getIconColor(), that.getIconColor())
      && equal(this.getListAutoRefreshInterval(), that.getListAutoRefreshInterval())
      && equal(this.getRecordActionLaunchType(), that.getRecordActionLaunchType());
  }

  @Override
  public <T> T create(IsTypedValue productValue) {
    // Builds the model through the shared factory with this object's provider.
    return CdtModelFactory.create(productValue, getDatatypeProvider());
  }

}
