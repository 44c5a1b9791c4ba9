/*
 * Represents a search box widget that carries more than a value, placeholder, save targets and
 * actions. It also holds button and clear-icon labels, a nested DropdownField for the search mode,
 * and three boolean flags, all stored as named Component properties and written to XML in the
 * listed propOrder. The working indicator style is kept in a foreign attribute. Equality and
 * hashing cover every field except saveInto: the flags are compared after defaulting, and the
 * style is read with a null default.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.SearchBoxWidgetConstants;
import com.torneno.core.expr.portable.cdt.WorkingIndicatorStyle;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "searchBoxWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "SearchBoxWidget", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createSearchBoxWidget", propOrder = {
    "value", "placeholder", "searchButtonLabel", "clearIconLabel", "searchModeDropdown", "isDesigner", "hideSearchButton", "disabled",
    "saveInto", "actions" })
@GwtCompatible
public class SearchBoxWidget extends Component implements HasDisabled, ProducesValue<String>, HasPlaceholder, HasValue, HasWorkingIndicatorStyle {

  public SearchBoxWidget(TypedValue typedValue, ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public SearchBoxWidget(IsTypedValue typedValue, ExtendedDataTypeProvider edtProvider) {
    super(typedValue, edtProvider);
  }

  public SearchBoxWidget(ExtendedDataTypeProvider edtProvider) {
    // Builds an empty widget by looking up its datatype by qualified name in the provider, so only
    // the provider is needed.
    super(edtProvider.getTypeByQualifiedName(SearchBoxWidgetConstants.QNAME), edtProvider);
  }

  protected SearchBoxWidget(Datatype datatype, ExtendedDataTypeProvider edtProvider) {
    // Protected so that subclasses can pass their own datatype.
    super(datatype, edtProvider);
  }

  public void setValue(String val) {
    setProperty("value", val);
  }

  @Override
  public String getValue() {
    return getStringProperty("value");
  }

  public void setPlaceholder(String value) {
    setProperty("placeholder", value);
  }

  @Override
  public String getPlaceholder() {
    return getStringProperty("placeholder");
  }

  public void setSearchButtonLabel(String label) {
    setProperty("searchButtonLabel", label);
  }

  public String getSearchButtonLabel() {
    return getStringProperty("searchButtonLabel");
  }

  public void setClearIconLabel(String label) {
    setProperty("clearIconLabel", label);
  }

  public String getClearIconLabel() {
    return getStringProperty("clearIconLabel");
  }

  public void setSearchModeDropdown(DropdownField value) {
    setProperty("searchModeDropdown", value);
  }

  public DropdownField getSearchModeDropdown() {
    // Casts the generic property value; anything of another type stored under this key fails here
    // with ClassCastException.
    return (DropdownField) getProperty("searchModeDropdown");
  }

  public void setIsDesigner(boolean val) {
    setProperty("isDesigner", val);
  }

  public boolean isIsDesigner() {
    // An unset flag reads as false, so an unset flag and an explicit false give the same result,
    // the same hash and equal comparisons.
    return getProperty("isDesigner", Boolean.FALSE).booleanValue();
  }

  public void setHideSearchButton(boolean val) {
    setProperty("hideSearchButton", val);
  }

  public boolean isHideSearchButton() {
    return getProperty("hideSearchButton", Boolean.FALSE).booleanValue();
  }

  public void setDisabled(boolean val) {
    setProperty("disabled", val);
  }

  @Override
  public boolean isDisabled() {
    return getProperty("disabled", Boolean.FALSE).booleanValue();
  }

  public void setSaveInto(List<String> val) {
    setProperty("saveInto", val);
  }

  @Override
  @OmitFromEquals
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  public List<String> getSaveInto() {
    // Marked to be left out of equality and absent from hashCode and equals, so widgets that
    // differ only in save targets compare equal.
    return getListProperty("saveInto");
  }

  public void setActions(List<Object> actionList) {
    setProperty("actions", actionList);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  private WorkingIndicatorStyle getWorkingIndicatorStyle() {
    // Uses a null default, so a widget with no style attribute yields null and matches another
    // widget that also has none.
    return getWorkingIndicatorStyle(null);
  }

  @Override
  @OmitFromEquals
  public WorkingIndicatorStyle getWorkingIndicatorStyle(WorkingIndicatorStyle defaultValue) {
    return getEnumForeignAttribute("workingIndicatorStyle", defaultValue, WorkingIndicatorStyle.values());
  }

  @Override
  public int hashCode() {
    // Hashes the same ten values that equals compares, in the same order, with saveInto left out
    // of both.
    return hash(getValue(),
            getPlaceholder(),
            getSearchButtonLabel(),
            getClearIconLabel(),
            getSearchModeDropdown(),
            isIsDesigner(),
            isHideSearchButton(),
            isDisabled(),
            getActions(),
            getWorkingIndicatorStyle());
  }

  @Override
  public boolean equals(Object o) {
    // Rejects null and unrelated types before the cast; subclass instances pass this test.
    if(!(o instanceof SearchBoxWidget))
      return false;
    if(this == o)
      return true;

    SearchBoxWidget other = (SearchBoxWidget) o;

    // Stops at the first differing field; the boolean flags are compared after defaulting, so a
    // missing flag equals false.
    return equal(getValue(), other.getValue())
            && equal(getPlaceholder(), other.getPlaceholder())
            && equal(getSearchButtonLabel(), other.getSearchButtonLabel())
            && equal(getClearIconLabel(), other.getClearIconLabel())
            && equal(getSearchModeDropdown(), other.getSearchModeDropdown())
            && equal(isIsDesigner(), other.isIsDesigner())
            && equal(isHideSearchButton(), other.isHideSearchButton())
            && equal(isDisabled(), other.isDisabled())
            && equal(getActions(), other.getActions())
            && equal(getWorkingIndicatorStyle(), other.getWorkingIndicatorStyle());
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Builds the model for the given typed value using this widget's datatype provider; T is
    // inferred by the caller.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }
}
