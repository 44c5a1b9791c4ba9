package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.MultipleDropdownWidgetConstants;
import com.torneno.core.expr.portable.cdt.ProducesValue;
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

/**
 * Unlabeled dropdown that lets users pick one or more predefined choices. Its value is the list of
 * selections as Long. Properties are stored in the underlying typed value, and propOrder fixes the
 * XML element order.
 */
@XmlRootElement(name="multipleDropdownWidget", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
/**
 * A user-editable dropdown selection where users can only select one or more pre-defined options.
 */
@XmlType(name="MultipleDropdownWidget", namespace="http://www.talsatra.com/ae/types/2009", factoryMethod="createMultipleDropdownWidget", factoryClass=ObjectFactory.class, propOrder = {"required",
        "disabled",
        "choices",
        "value",
        "validations",
        "saveInto",
        "width",
        "actions",
        "placeholder",
        "showClearAllIcon",
        "inlineLabel",
        "isSearchable"})
@GwtCompatible
@Hidden
public class MultipleDropdownWidget extends Component implements HasDisabled, HasRequired, ProducesValue<List<Long>>, HasPlaceholder, HasValidations {

  /**
   * Creates a multipleDropdownWidget from an IsTypedValue
   */
  public MultipleDropdownWidget(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * Creates a multipleDropdownWidget from a TypedValue
   */
  public MultipleDropdownWidget(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * Creates a new clean multipleDropdownWidget
   */
  public MultipleDropdownWidget(ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty instance typed by MultipleDropdownWidgetConstants.QNAME, which the provider
    // must be able to resolve.
    super(datatypeProvider.getTypeByQualifiedName(MultipleDropdownWidgetConstants.QNAME), datatypeProvider);
  }

  protected MultipleDropdownWidget(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  /**
   * Sets the value of "required" property
   */
  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  /**
   * Returns the value of "required" property
   * @return the value of "required" property
   */
  @Override
  public boolean isRequired() {
    // An unset property reads as false, so unset and explicitly false compare equal.
    return this.<Boolean>getProperty("required", Boolean.valueOf(false)).booleanValue();
  }

  /**
   * Sets the value of "disabled" property
   */
  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  /**
   * Returns the value of "disabled" property
   * @return the value of "disabled" property
   */
  @Override
  public boolean isDisabled() {
    return this.<Boolean>getProperty("disabled", Boolean.valueOf(false)).booleanValue();
  }

  /**
   * Sets the value of "choices" property
   */
  public void setChoices(List<String> choices) {
    setProperty("choices", choices);
  }

  @XmlElement(nillable = true)
  /**
   * Returns the value of "choices" property
   * @return the value of "choices" property
   */
  public List<String> getChoices() {
    return this.<String>getListProperty("choices");
  }

  /**
   * Sets the value of "value" property
   */
  public void setValue(List<Long> value) {
    setProperty("value", value);
  }

  @Override
  @XmlElement(nillable = true)
  /**
   * Returns the value of "value" property
   * @return the value of "value" property
   */
  public List<Long> getValue() {
    return this.<Long>getListProperty("value");
  }

  /**
   * Sets the value of "validations" property
   */
  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @Override
  @XmlElement(nillable = false)
  /**
   * Returns the value of "validations" property
   * @return the value of "validations" property
   */
  public List<ValidationMessage> getValidations() {
    return this.<ValidationMessage>getListProperty("validations");
  }

  /**
   * Sets the value of "saveInto" property
   */
  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  /**
   * Returns the value of "saveInto" property
   * @return the value of "saveInto" property
   */
  @OmitFromEquals
  public List<String> getSaveInto() {
    return this.<String>getListProperty("saveInto");
  }

  /**
   * Sets the value of "width" property
   */
  public void setWidth(ComponentWidth width) {
    // Stored by enum name. Passing null stores null, and getWidth then returns null rather than
    // FULL.
    setProperty("width", width != null ? width.name() : null);
  }

  /**
   * Returns the value of "width" property as {@link ComponentWidth}
   * @return the value of "width" property as {@link ComponentWidth}
   */
  @XmlElement(defaultValue = "FULL")
  public ComponentWidth getWidth() {
    // An unset property reads "FULL" and an empty string gives null. A name with no matching
    // constant makes valueOf throw IllegalArgumentException.
    String value = getStringProperty("width", ComponentWidth.FULL.name());
    return isNullOrEmpty(value) ? null : ComponentWidth.valueOf(value);
  }

  /**
   * Sets the value of "actions" property
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  /**
   * Returns the value of "actions" property
   * @return the value of "actions" property
   */
  public List<Object> getActions() {
    return this.<Object>getListProperty("actions");
  }

  /**
   * Sets the value of "placeholder" property
   */
  public void setPlaceholder(String placeholder) {
    setProperty("placeholder", placeholder);
  }

  /**
   * Returns the value of "placeholder" property
   * @return the value of "placeholder" property
   */
  @Override
  public String getPlaceholder() {
    return this.<String>getStringProperty("placeholder");
  }

  /**
   * Sets the value of "showClearAllIcon" property
   */
  public void setShowClearAllIcon(boolean showClearAllIcon) {
    setProperty("showClearAllIcon", showClearAllIcon);
  }

  /**
   * Returns the value of "showClearAllIcon" property
   * @return the value of "showClearAllIcon" property
   */
  public boolean isShowClearAllIcon() {
    // Defaults to false when unset, like required, disabled and isSearchable.
    return this.<Boolean>getProperty("showClearAllIcon", Boolean.valueOf(false)).booleanValue();
  }

  /**
   * Sets the value of "inlineLabel" property
   */
  public void setInlineLabel(String inlineLabel) {
    setProperty("inlineLabel", inlineLabel);
  }

  @XmlElement(nillable = true)
  /**
   * Returns the value of "inlineLabel" property
   * @return the value of "inlineLabel" property
   */
  public String getInlineLabel() {
    return this.<String>getStringProperty("inlineLabel");
  }

  /**
   * Sets the value of "isSearchable" property
   */
  public void setIsSearchable(boolean isSearchable) {
    setProperty("isSearchable", isSearchable);
  }

  /**
   * Returns the value of "isSearchable" property
   * @return the value of "isSearchable" property
   */
  public boolean isIsSearchable() {
    return this.<Boolean>getProperty("isSearchable", Boolean.valueOf(false)).booleanValue();
  }

  /**
   * Returns the value of "forceLtr" property
   * @return the value of "forceLtr" property
   */
  public Boolean getForceLtr() {
    // Foreign attribute, not a property. It is included in hashCode and equals.
    return this.<Boolean>getBooleanForeignAttribute("forceLtr");
  }

  @Override
  public int hashCode() {
    // Lists exactly the values equals compares, with saveInto left out. A property added to one
    // method must be added to the other.
    return hash(isRequired(), isDisabled(), getChoices(), getValue(), getValidations(), getWidth(), getActions(), getPlaceholder(), isShowClearAllIcon(), getInlineLabel(), isIsSearchable(), getForceLtr());
  }

  @Override
  public boolean equals(Object rhs) {
    if (!(rhs instanceof MultipleDropdownWidget)) {
      return false;
    }
    if (this == rhs) {
      return true;
    }

    MultipleDropdownWidget obj = (MultipleDropdownWidget)rhs;
    // Compares through the getters, so defaults apply. For example, an unset width equals an
    // explicit FULL, and an unset showClearAllIcon equals an explicit false.
    return equal(isRequired(), obj.isRequired())
      && equal(isDisabled(), obj.isDisabled())
      && equal(getChoices(), obj.getChoices())
      && equal(getValue(), obj.getValue())
      && equal(getValidations(), obj.getValidations())
      && equal(getWidth(), obj.getWidth())
      && equal(getActions(), obj.getActions())
      && equal(getPlaceholder(), obj.getPlaceholder())
      && equal(isShowClearAllIcon(), obj.isShowClearAllIcon())
      && equal(getInlineLabel(), obj.getInlineLabel())
      && equal(isIsSearchable(), obj.isIsSearchable())
      && equal(getForceLtr(), obj.getForceLtr());
  }

  @Override
  public <T> T create(IsTypedValue iTyped) {
    return CdtModelFactory.<T>create(iTyped, getDatatypeProvider());
  }

  // Valid when validations is null or empty, or when every message reports valid. Returns false at
  // the first invalid message.
  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = getValidations();
    if (validations != null && !validations.isEmpty()) {
      for (ValidationMessage vm : validations) {
        if (!vm.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  // Appends to the list that getValidations returns, with no null or duplicate check.
  public void addValidationMessage(ValidationMessage message) {
    getValidations().add(message);
  }

  // Wraps plain text in a ValidationMessage built with this component's datatype provider, then
  // appends it through the overload above.
  public void addValidationMessage(String message) {
    ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
    vm.message(message);
    addValidationMessage(vm);
  }
}
