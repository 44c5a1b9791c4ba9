package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.MultipleDropdownFieldConstants;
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
 * Labeled dropdown that lets users pick one or more predefined choices. Its value is the list of
 * selections as Long. Properties are stored in the underlying typed value, and propOrder fixes the
 * XML element order.
 */
@XmlRootElement(name="multipleDropdownField", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
/**
 * A user-editable dropdown selection where users can only select one or more pre-defined options.
 */
@XmlType(name="MultipleDropdownField", namespace="http://www.talsatra.com/ae/types/2009", factoryMethod="createMultipleDropdownField", factoryClass=ObjectFactory.class, propOrder = {"label",
        "instructions",
        "required",
        "disabled",
        "choices",
        "value",
        "validations",
        "saveInto",
        "labelPosition",
        "actions",
        "placeholder",
        "helpTooltip",
        "width",
        "accessibilityText"})
@GwtCompatible
@Hidden
public class MultipleDropdownField extends Component implements HasLabelPosition, DropdownFieldLike<String, List<Long>>, HasHelpTooltip, HasValidations {

  /**
   * Creates a multipleDropdownField from an IsTypedValue
   */
  public MultipleDropdownField(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * Creates a multipleDropdownField from a TypedValue
   */
  public MultipleDropdownField(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
    super(typedValue, datatypeProvider);
  }

  /**
   * Creates a new clean multipleDropdownField
   */
  public MultipleDropdownField(ExtendedDataTypeProvider datatypeProvider) {
    // Builds an empty instance typed by MultipleDropdownFieldConstants.QNAME, which the provider
    // must be able to resolve.
    super(datatypeProvider.getTypeByQualifiedName(MultipleDropdownFieldConstants.QNAME), datatypeProvider);
  }

  protected MultipleDropdownField(Datatype type, ExtendedDataTypeProvider datatypeProvider) {
    super(type, datatypeProvider);
  }

  /**
   * Sets the value of "label" property
   */
  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  @XmlElement(nillable = true)
  /**
   * Returns the value of "label" property
   * @return the value of "label" property
   */
  public String getLabel() {
    return this.<String>getStringProperty("label");
  }

  /**
   * Sets the value of "instructions" property
   */
  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  @Override
  @XmlElement(nillable = true)
  /**
   * Returns the value of "instructions" property
   * @return the value of "instructions" property
   */
  public String getInstructions() {
    return this.<String>getStringProperty("instructions");
  }

  /**
   * Sets the value of "required" property
   */
  public void setRequired(boolean required) {
    // Stored as a Boolean, so an explicit false and an unset value both read back as false from
    // isRequired.
    setProperty("required", required);
  }

  /**
   * Returns the value of "required" property
   * @return the value of "required" property
   */
  @Override
  public boolean isRequired() {
    // An unset property reads as false. Equality therefore cannot tell unset from explicitly
    // false.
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

  @Override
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
   * Sets the value of "labelPosition" property
   */
  public void setLabelPosition(LabelPosition labelPosition) {
    // Stored by enum name. Passing null stores null, and getLabelPosition then returns null rather
    // than ABOVE.
    setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  /**
   * Returns the value of "labelPosition" property as {@link LabelPosition}
   * @return the value of "labelPosition" property as {@link LabelPosition}
   */
  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    String value = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    // An unset property reads "ABOVE" and an empty string gives null. A name with no matching
    // constant makes valueOf throw IllegalArgumentException.
    return isNullOrEmpty(value) ? null : LabelPosition.valueOf(value);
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
  public String getPlaceholder() {
    return this.<String>getStringProperty("placeholder");
  }

  /**
   * Sets the value of "helpTooltip" property
   */
  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  /**
   * Returns the value of "helpTooltip" property
   * @return the value of "helpTooltip" property
   */
  @Override
  public String getHelpTooltip() {
    return this.<String>getStringProperty("helpTooltip");
  }

  /**
   * Sets the value of "width" property
   */
  public void setWidth(ComponentWidth width) {
    setProperty("width", width != null ? width.name() : null);
  }

  /**
   * Returns the value of "width" property as {@link ComponentWidth}
   * @return the value of "width" property as {@link ComponentWidth}
   */
  @XmlElement(defaultValue = "FULL")
  public ComponentWidth getWidth() {
    // Same rule as labelPosition, with FULL as the value used when the property is unset.
    String value = getStringProperty("width", ComponentWidth.FULL.name());
    return isNullOrEmpty(value) ? null : ComponentWidth.valueOf(value);
  }

  /**
   * Sets the value of "accessibilityText" property
   */
  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  /**
   * Returns the value of "accessibilityText" property
   * @return the value of "accessibilityText" property
   */
  public String getAccessibilityText() {
    return this.<String>getStringProperty("accessibilityText");
  }

  /**
   * Returns the value of "forceLtr" property
   * @return the value of "forceLtr" property
   */
  public Boolean getForceLtr() {
    // Foreign attribute, not a property. Unlike saveInto, it is included in hashCode and equals,
    // so a differing forceLtr makes two fields unequal.
    return this.<Boolean>getBooleanForeignAttribute("forceLtr");
  }

  @Override
  public int hashCode() {
    // Lists exactly the values equals compares, with saveInto left out. Keep the two methods in
    // step when adding a property.
    return hash(getLabel(), getInstructions(), isRequired(), isDisabled(), getChoices(), getValue(), getValidations(), getLabelPosition(), getActions(), getPlaceholder(), getHelpTooltip(), getWidth(), getAccessibilityText(), getForceLtr());
  }

  @Override
  public boolean equals(Object rhs) {
    if (!(rhs instanceof MultipleDropdownField)) {
      return false;
    }
    if (this == rhs) {
      return true;
    }

    MultipleDropdownField obj = (MultipleDropdownField)rhs;
    // Compares through the getters, so defaults apply. An unset labelPosition and an explicit
    // ABOVE compare equal, as do an unset width and an explicit FULL.
    return equal(getLabel(), obj.getLabel())
      && equal(getInstructions(), obj.getInstructions())
      && equal(isRequired(), obj.isRequired())
      && equal(isDisabled(), obj.isDisabled())
      && equal(getChoices(), obj.getChoices())
      && equal(getValue(), obj.getValue())
      && equal(getValidations(), obj.getValidations())
      && equal(getLabelPosition(), obj.getLabelPosition())
      && equal(getActions(), obj.getActions())
      && equal(getPlaceholder(), obj.getPlaceholder())
      && equal(getHelpTooltip(), obj.getHelpTooltip())
      && equal(getWidth(), obj.getWidth())
      && equal(getAccessibilityText(), obj.getAccessibilityText())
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

  // Appends to the list that getValidations returns. The message is added as given, with no null
  // or duplicate check.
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
