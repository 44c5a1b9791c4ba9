package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.BarcodeFieldConstants;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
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
 * Class for configuring displays of a barcode field component.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "barcodeField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "BarcodeField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "required",
    "readOnly",
    "disabled",
    "placeholder",
    "value",
    "validations",
    "saveInto",
    "refreshAfterMode",
    "labelPosition",
    "align",
    "actions",
    "masked",
    "acceptedTypes",
    "helpTooltip",
    "accessibilityText"
}, factoryClass = ObjectFactory.class, factoryMethod = "createBarcodeField")
@GwtCompatible
public class BarcodeField extends Component implements HasHelpTooltip, HasValidations, IsTextField<Object> {

  public BarcodeField(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public BarcodeField(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public BarcodeField(ExtendedDataTypeProvider xtp) {
    // A new, empty field takes its datatype from the provider, looked up by
    // BarcodeFieldConstants.QNAME.
    super(xtp.getTypeByQualifiedName(BarcodeFieldConstants.QNAME), xtp);
  }

  // Protected so a subclass can supply its own datatype.
  protected BarcodeField(Datatype type, ExtendedDataTypeProvider xtp) {
    super(type, xtp);
  }


  /**
   * Sets the label for the BarcodeField.
   *
   * @param label a {@link String} defining the label. Default is {@code null}.
   */
  public void setLabel(String label) {
    setProperty("label", label);
  }

  /**
   * Returns the label for the BarcodeField.
   *
   * @return a {@link String} containing the label.
   */
  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  /**
   * Associates instructions with the BarcodeField. Default is {@code a!null}.
   *
   * @param instructions the instructions to attach to the BarcodeField.
   */
  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  /**
   * Returns any instructions that have been attached to the BarcodeField.
   *
   * @return a String containing the instructions for the input.
   */
  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  /**
   * Sets whether this component is required for the user to submit a form. Default is {@code false}.
   *
   * @param required True if the BarcodeField is required.
   */
  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  /**
   * Returns whether this BarcodeField is required.
   *
   * @return True if the BarcodeField is required.
   */
  @Override
  public boolean isRequired() {
    // An unset flag reads as false, so an unset field and one set to false compare equal.
    return getProperty("required", false).booleanValue();
  }

  /**
   * Sets whether this BarcodeField is read-only. Default is {@code false}.
   *
   * @param readOnly True if the BarcodeField read-only.
   */
  public void setReadOnly(boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  /**
   * Returns whether this BarcodeField is read-only.
   *
   * @return True if the BarcodeField is read-only.
   */
  @Override
  public boolean isReadOnly() {
    return getProperty("readOnly", false).booleanValue();
  }

  /**
   * Sets whether this BarcodeField is disabled. Default is {@code false}.
   *
   * @param disabled True if the BarcodeField is disabled.
   */
  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  /**
   * Returns whether this BarcodeField is disabled.
   *
   * @return True if the BarcodeField is disabled.
   */
  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false).booleanValue();
  }

  /**
   * Adds placeholder text on a textfield. This text is visible until the user enters a value.
   * Default is {@code a!null}.
   *
   * @param placeholder The text to show on the textfield until the user enters their own data.
   */
  public void setPlaceholder(String placeholder) {
    setProperty("placeholder", placeholder);
  }

  /**
   * Returns any text that is showing as placeholder on the BarcodeField.
   *
   * @return The placeholder text.
   */
  @Override
  public String getPlaceholder() {
    return getStringProperty("placeholder");
  }

  /**
   * Sets the current value of the barcode field. Default is {@code a!null}.
   *
   * @param value A {@link BarcodeData} object, typically the result of a barcode scan.
   */
  public void setValue(BarcodeData value) {
    setProperty("value", value);
  }

  /**
   * Returns the current value of the BarcodeField.
   *
   * @return The value, an {@link BarcodeData} object for a BarcodeField.
   */
  @Override
  public BarcodeData getValue() {
    // The stored value is cast directly; anything other than a BarcodeData or null throws
    // ClassCastException.
    return (BarcodeData)getProperty("value");
  }

  /**
   * Sets a List of validation messages for displaying custom error messages. You can
   * create a ValidationMessage using {@link ValidationMessage}
   *
   * @param messages A list of {@link ValidationMessage} items to use as custom messages.
   */
  public void setValidations(List<ValidationMessage> messages) {
    setProperty("validations", messages);
  }

  /**
   * Returns the list of defined validations messages showing on this BarcodeField.
   *
   * @return a List of {@link ValidationMessage} objects.
   */
  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  /**
   * Sets a List of strings that describe what this component will store data into
   * when the parent interface or dashboard is submitted.
   *
   * @param saveInto A list of definitions or values defining where to save the component data.
   */
  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  /**
   * Returns the list of definitions or values defining where the component's data will be stored
   * when the parent interface or dashboard is submitted.
   *
   * @return a List of save targets.
   */
  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    // Save targets carry @OmitFromEquals and are left out of both equals and hashCode.
    return getListProperty("saveInto");
  }

  /**
   * Sets which component-triggered event will result in all components on the page
   * re-evaluating. Default is {@link RefreshAfterMode#UNFOCUS a!refreshAfterUnfocus()}.
   *
   * @param refreshAfterMode The refresh mode to set for this BarcodeField.
   */
  public void setRefreshAfterMode(RefreshAfterMode refreshAfterMode) {
    // The enum is stored by name under the key "refreshAfter", which matches the XmlElement name
    // on the getter. Renaming either one alone breaks the round trip.
    setProperty("refreshAfter", refreshAfterMode != null ? refreshAfterMode.name() : null);
  }

  /**
   * Returns the refresh mode controlling when updates to this BarcodeField trigger
   * all components on the page to re-evaluate.
   *
   * @return The {@link RefreshAfterMode}.
   */
  @Override
  @XmlElement(name = "refreshAfter", defaultValue = "UNFOCUS")
  public RefreshAfterMode getRefreshAfterMode() {
    // If nothing is stored, the UNFOCUS name is used. An empty name gives null rather than the
    // default. A name that RefreshAfterMode does not define makes valueOf throw
    // IllegalArgumentException.
    String name = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
    return isNullOrEmpty(name) ? null : RefreshAfterMode.valueOf(name);
  }

  /**
   * Sets the label position for the BarcodeField. Default is {@link LabelPosition#ABOVE}.
   *
   * @param labelPosition The label position for this BarcodeField.
   */
  public void setLabelPosition(LabelPosition labelPosition) {
    // Stored as the enum name. Null is stored as null rather than as ABOVE.
    setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  /**
   * Returns the label position for the BarcodeField.
   *
   * @return The {@link LabelPosition}.
   */
  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // ABOVE is used when nothing is stored. An empty name maps to null, and an unknown name makes
    // valueOf throw.
    String name = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(name) ? null : LabelPosition.valueOf(name);
  }

  /**
   * Sets the alignment for the BarcodeField. See {@link Align} for a full list of possible values. Default is {@link Align#DEFAULT}.
   *
   * @param align The alignment for this BarcodeField.
   */
  public void setAlign(Align align) {
    // Stored as the enum name. Null is stored as null rather than as DEFAULT.
    setProperty("align", align != null ? align.name() : null);
  }

  /**
   * Returns the alignment for the BarcodeField.
   *
   * @return The {@link Align}.
   */
  @Override
  @XmlElement(defaultValue = "DEFAULT")
  public Align getAlign() {
    // DEFAULT is used when nothing is stored. An empty name maps to null, and an unknown name
    // makes valueOf throw.
    String name = getStringProperty("align", Align.DEFAULT.name());
    return isNullOrEmpty(name) ? null : Align.valueOf(name);
  }

  /**
   * Sets a list of actions to take on events defined using the custom event function.
   *
   * @param actions The list of actions to take on the custom event.
   */
  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  /**
   * Returns the list of actions to take on events defined using the custom event function.
   *
   * @return The list of actions on this BarcodeField.
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  /**
   * Specifies whether the value in the field will be masked. Default is {@code null}.
   *
   * @param masked Whether the BarcodeField is masked.
   */
  public void setMasked(Boolean masked) {
    setProperty("masked", masked);
  }

  /**
   * Returns whether the BarcodeField is masked.
   *
   * @return Whether the BarcodeField is masked.
   */
  public Boolean isMasked() {
    // Unlike required, this flag has no default. An unset flag reads as null, so null, true and
    // false are three distinct states in equals.
    return (Boolean) getProperty("masked");
  }

  /**
   * Sets the list of accepted barcode types for this field.
   *
   * @param acceptedTypes A list of strings representing the barcode types supported by this field.
   */
  public void setAcceptedTypes(List<String> acceptedTypes) {
    setProperty("acceptedTypes", acceptedTypes);
  }

  /**
   * Returns the current list of accepted barcode types allowed to be entered in this field.
   *
   * @return A list of strings containing the accepted barcode types.
   */
  @XmlElement(nillable = true)
  public List<String> getAcceptedTypes() {
    return getListProperty("acceptedTypes");
  }

  /**
   * Sets a tooltip that is shown when the user hovers over the ? icon. Default is {@code a!null}.
   *
   * @param helpTooltip The tooltip message to set to the BarcodeField.
   */
  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  /**
   * Returns the current tooltip text shown when the user hovers over the ? icon.
   *
   * @return The current tooltip message.
   */
  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  /**
   * Sets text describing this component for use with accessibility. Screen readers can use this
   * text alternative to describe the component rather than reading the content of the component.
   * Default is {@code a!null}.
   *
   * @param accessibilityText A screen reader-friendly description of this component.
   */
  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  /**
   * Returns the current screen reader-friendly description text for this component.
   *
   * @return A screen reader-friendly description of this component.
   */
  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }

  // Lists exactly the properties compared in equals, and saveInto is in neither. A new property
  // has to be added to both methods or equal fields may hash differently.
  @Override
  public int hashCode() {
    return hash(getLabel(), getInstructions(), isRequired(), isReadOnly(), isDisabled(),
        getPlaceholder(), getValue(), getValidations(), getRefreshAfterMode(), getLabelPosition(),
        getAlign(), getActions(), isMasked(), getAcceptedTypes(), getHelpTooltip(),
        getAccessibilityText());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false before the cast.
    if (!(obj instanceof BarcodeField)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    BarcodeField b = (BarcodeField) obj;
    // All comparisons go through the getters, so defaults apply. An unset align equals an explicit
    // Align.DEFAULT, and an unset refresh mode equals UNFOCUS.
    return !(!equal(this.getLabel(), b.getLabel())
        || !equal(this.getInstructions(), b.getInstructions())
        || !equal(this.isRequired(), b.isRequired())
        || !equal(this.isReadOnly(), b.isReadOnly())
        || !equal(this.isDisabled(), b.isDisabled())
        || !equal(this.getPlaceholder(), b.getPlaceholder())
        || !equal(this.getValue(), b.getValue())
        || !equal(this.getValidations(), b.getValidations())
        || !equal(this.getRefreshAfterMode(), b.getRefreshAfterMode())
        || !equal(this.getLabelPosition(), b.getLabelPosition())
        || !equal(this.getAlign(), b.getAlign())
        || !equal(this.getActions(), b.getActions())
        || !equal(this.isMasked(), b.isMasked())
        || !equal(this.getAcceptedTypes(), b.getAcceptedTypes())
        || !equal(this.getHelpTooltip(), b.getHelpTooltip())
        || !equal(this.getAccessibilityText(), b.getAccessibilityText()));
  }

  // The caller chooses T, and the model is built with this component's datatype provider.
  @Override
  public <T> T create(IsTypedValue isTypedValue) {
    return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // A null or empty list counts as valid. Otherwise every message must report isValid, and the
    // null check must stay first to avoid calling isEmpty on null.
    return getValidations() == null || getValidations().isEmpty() || getValidations().stream().allMatch(ValidationMessage::isValid);
  }

  /**
   * Adds an {@link ValidationMessage} to the list of custom validation messages in this BarcodeField.
   *
   * @param validationMessage Custom validation messages to add.
   */
  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to the list returned by getValidations; no new list is created or stored here.
    getValidations().add(validationMessage);
  }

  /**
   * Adds a new plain-text validation message to the list of custom validation messages in this BarcodeField.
   *
   * @param message Custom validation text.
   */
  public void addValidationMessage(String message) {
    // The new message is built with this field's datatype provider, then added through the
    // overload above.
    ValidationMessage validation = new ValidationMessage(getDatatypeProvider());
    validation.message(message);
    addValidationMessage(validation);
  }
}
