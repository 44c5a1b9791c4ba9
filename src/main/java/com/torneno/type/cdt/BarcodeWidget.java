package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BarcodeWidgetConstants;
import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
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
 * Class for configuring displays of a barcode Widget component.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "barcodeWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "BarcodeWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "required",
    "readOnly",
    "disabled",
    "placeholder",
    "value",
    "validations",
    "saveInto",
    "refreshAfterMode",
    "align",
    "width",
    "masked",
    "acceptedTypes",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createBarcodeWidget")
@GwtCompatible
public class BarcodeWidget extends Component implements HasDisabled, HasReadOnly, HasRequired,
    HasPlaceholder, HasRefreshAfterMode, HasValidations {

  public BarcodeWidget(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(typedValue, extendedDataTypeProvider);
  }

  public BarcodeWidget(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(isTypedValue, extendedDataTypeProvider);
  }

  public BarcodeWidget(ExtendedDataTypeProvider xtp) {
    // A new, empty widget takes its datatype from the provider, looked up by
    // BarcodeWidgetConstants.QNAME.
    super(xtp.getTypeByQualifiedName(BarcodeWidgetConstants.QNAME), xtp);
  }

  // Protected so a subclass can supply its own datatype.
  protected BarcodeWidget(Datatype type, ExtendedDataTypeProvider xtp) {
    super(type, xtp);
  }


  /**
   * Sets whether this component is required for the user to submit a form. Default is {@code false}.
   *
   * @param required True if the BarcodeWidget is required.
   */
  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  /**
   * Returns whether this BarcodeWidget is required.
   *
   * @return True if the BarcodeWidget is required.
   */
  @Override
  public boolean isRequired() {
    // An unset flag reads as false, the same as an explicit false.
    return getProperty("required", false).booleanValue();
  }

  /**
   * Sets whether this BarcodeWidget is read-only. Default is {@code false}.
   *
   * @param readOnly True if the BarcodeWidget is read-only.
   */
  public void setReadOnly(boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  /**
   * Returns whether this BarcodeWidget is read-only.
   *
   * @return True if the BarcodeWidget is read-only.
   */
  @Override
  public boolean isReadOnly() {
    return getProperty("readOnly", false).booleanValue();
  }

  /**
   * Sets whether this BarcodeWidget is disabled. Default is {@code false}.
   *
   * @param disabled True if the BarcodeWidget is disabled.
   */
  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  /**
   * Returns whether this BarcodeWidget is disabled.
   *
   * @return True if the BarcodeWidget is disabled.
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
   * Returns any text that is showing as placeholder on the BarcodeWidget.
   *
   * @return The placeholder text.
   */
  @Override
  public String getPlaceholder() {
    return getStringProperty("placeholder");
  }

  /**
   * Sets the current value of the barcode widget. Default is {@code a!null}.
   *
   * @param value A {@link BarcodeData} object, typically the result of a barcode scan.
   */
  public void setValue(BarcodeData value) {
    setProperty("value", value);
  }

  /**
   * Returns the current value of the BarcodeWidget.
   *
   * @return The value, an {@link BarcodeData} object for a BarcodeWidget.
   */
  public BarcodeData getValue() {
    // Cast directly from the stored property; a value of another type throws ClassCastException.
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
   * Returns the list of defined validations messages showing on this BarcodeWidget.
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
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    // Marked @OmitFromEquals, and excluded from both equals and hashCode below.
    return getListProperty("saveInto");
  }

  /**
   * Sets which component-triggered event will result in all components on the page
   * re-evaluating. Default is {@link RefreshAfterMode#UNFOCUS a!refreshAfterUnfocus()}.
   *
   * @param refreshAfterMode The refresh mode to set for this BarcodeWidget.
   */
  public void setRefreshAfterMode(RefreshAfterMode refreshAfterMode) {
    // Stored by enum name under "refreshAfter", the same key used by the getter and its XmlElement
    // name.
    setProperty("refreshAfter", refreshAfterMode != null ? refreshAfterMode.name() : null);
  }

  /**
   * Returns the refresh mode controlling when updates to this BarcodeWidget trigger
   * all components on the page to re-evaluate.
   *
   * @return The {@link RefreshAfterMode}.
   */
  @Override
  @XmlElement(name = "refreshAfter", defaultValue = "UNFOCUS")
  public RefreshAfterMode getRefreshAfterMode() {
    // UNFOCUS applies only when nothing is stored. An empty name gives null, and a name outside
    // RefreshAfterMode makes valueOf throw IllegalArgumentException.
    String name = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
    return isNullOrEmpty(name) ? null : RefreshAfterMode.valueOf(name);
  }

  /**
   * Sets the alignment for the BarcodeWidget. See {@link ComponentAlign} for a full list of possible values. Default is {@link ComponentAlign#START}.
   *
   * @param align The alignment for this BarcodeWidget.
   */
  public void setAlign(ComponentAlign align) {
    // Stored by enum name. Null is stored as null, not as START.
    setProperty("align", align != null ? align.name() : null);
  }

  /**
   * Returns the alignment for the BarcodeWidget.
   *
   * @return The {@link ComponentAlign}.
   */
  @XmlElement(defaultValue = "START")
  public ComponentAlign getAlign() {
    // START is used when nothing is stored. An empty name yields null, and an unknown name makes
    // valueOf throw.
    String name = getStringProperty("align", ComponentAlign.START.name());
    return isNullOrEmpty(name) ? null : ComponentAlign.valueOf(name);
  }

  /**
   * Sets the width for the BarcodeWidget. See {@link ComponentWidth} for a full list of possible values. Default is {@link ComponentWidth#FULL}.
   *
   * @param width The width for this BarcodeWidget.
   */
  public void setWidth(ComponentWidth width) {
    // Stored by enum name. Null is stored as null, not as FULL.
    setProperty("width", width != null ? width.name() : null);
  }

  /**
   * Returns the width for the BarcodeWidget.
   *
   * @return The {@link ComponentWidth}.
   */
  @XmlElement(defaultValue = "FULL")
  public ComponentWidth getWidth() {
    // FULL is used when nothing is stored. An empty name yields null, and an unknown name makes
    // valueOf throw.
    String name = getStringProperty("width", ComponentWidth.FULL.name());
    return isNullOrEmpty(name) ? null : ComponentWidth.valueOf(name);
  }

  /**
   * Specifies whether the value in the field will be masked. Default is {@code null}.
   *
   * @param masked Whether the BarcodeWidget is masked.
   */
  public void setMasked(Boolean masked) {
    setProperty("masked", masked);
  }

  /**
   * Returns whether the BarcodeWidget is masked.
   *
   * @return Whether the BarcodeWidget is masked.
   */
  public Boolean isMasked() {
    // There is no default here, so an unset masked flag reads as null and differs from false in
    // equals.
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
   * @return The list of actions on this BarcodeWidget.
   */
  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  // Uses the same twelve properties as equals. Label-style properties do not exist on this widget,
  // and saveInto is omitted from both methods.
  @Override
  public int hashCode() {
    return hash(isRequired(), isReadOnly(), isDisabled(), getPlaceholder(), getValue(),
        getValidations(), getRefreshAfterMode(), getAlign(), getWidth(), isMasked(),
        getAcceptedTypes(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false before the cast.
    if (!(obj instanceof BarcodeWidget)) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    BarcodeWidget b = (BarcodeWidget) obj;
    // Comparing through the getters means the defaults count. An unset width equals an explicit
    // FULL, and an unset align equals START.
    return !(!equal(this.isRequired(), (b.isRequired()))
        || !equal((this.isReadOnly()), b.isReadOnly())
        || !equal((this.isDisabled()), b.isDisabled())
        || !equal(this.getPlaceholder(), b.getPlaceholder())
        || !equal(this.getValue(), b.getValue())
        || !equal(this.getValidations(), b.getValidations())
        || !equal(this.getRefreshAfterMode(), b.getRefreshAfterMode())
        || !equal(this.getAlign(), b.getAlign())
        || !equal(this.getWidth(), b.getWidth())
        || !equal(this.isMasked(), b.isMasked())
        || !equal(this.getAcceptedTypes(), b.getAcceptedTypes())
        || !equal(this.getActions(), b.getActions()));
  }

  // The caller chooses T, and the model is built with this widget's datatype provider.
  @Override
  public <T> T create(IsTypedValue isTypedValue) {
    return CdtModelFactory.create(isTypedValue, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // No validations, or an empty list, counts as valid. Otherwise every message must be valid.
    return getValidations() == null || getValidations().isEmpty() || getValidations().stream().allMatch(ValidationMessage::isValid);
  }

  /**
   * Adds an {@link ValidationMessage} to the list of custom validation messages in this BarcodeWidget.
   *
   * @param validationMessage Custom validation messages to add.
   */
  public void addValidationMessage(ValidationMessage validationMessage) {
    // Adds to the list returned by getValidations without storing a new one.
    getValidations().add(validationMessage);
  }

  /**
   * Adds a new plain-text validation message to the list of custom validation messages in this BarcodeWidget.
   *
   * @param message Custom validation text.
   */
  public void addValidationMessage(String message) {
    // The message shares this widget's datatype provider and is added through the overload above.
    ValidationMessage validation = new ValidationMessage(getDatatypeProvider());
    validation.message(message);
    addValidationMessage(validation);
  }
}
