/*
 * Describes a masked text input component with fifteen properties: five strings (label,
 * instructions, placeholder, value and help tooltip), three boolean flags, a validation message
 * list, a saveInto list, four enum settings stored by name, and an action list. Each setter writes
 * into the inherited property store and each getter reads back by the same key. The booleans pass
 * false as their fallback, and the enum getters decode stored names with a fixed fallback name.
 * hashCode and equals cover every property except saveInto, while isValid and the two
 * addValidationMessage overloads work on the validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.Keyboard;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.MaskedTextFieldConstants;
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
 * JAXB creates instances through ObjectFactory.createMaskedTextField because no no-argument
 * constructor exists, and propOrder fixes the order of the fifteen elements.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "maskedTextField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
  factoryClass = com.torneno.type.cdt.ObjectFactory.class,
  factoryMethod = "createMaskedTextField",
  name = "MaskedTextField",
  namespace = "http://www.talsatra.com/ae/types/2009",
  propOrder = {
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
    "keyboard",
    "labelPosition",
    "align",
    "actions",
    "helpTooltip",
  })
@GwtCompatible
public class MaskedTextField
    extends Component
    implements HasHelpTooltip, HasValidations, IsTextField<String>
{
  public MaskedTextField(final TypedValue value, final ExtendedDataTypeProvider edtp) {
    super(value, edtp);
  }

  public MaskedTextField(final IsTypedValue tv, final ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public MaskedTextField(final ExtendedDataTypeProvider edtp) {
    // A new field takes its type from the provider, looked up by the MaskedTextField qualified
    // name.
    super(edtp.getTypeByQualifiedName(MaskedTextFieldConstants.QNAME), edtp);
  }

  protected MaskedTextField(final Datatype sup, final ExtendedDataTypeProvider edtp) {
    super(sup, edtp);
  }

  public void setLabel(final String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions(final String instructions) {
    setProperty("instructions", instructions);
  }

  @Override
  public String getInstructions() {
    return getStringProperty("instructions");
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // false is passed as the fallback, so the primitive return never comes back null; isReadOnly
    // and isDisabled follow the same rule.
    return getProperty("required", false);
  }

  public void setReadOnly(boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  @Override
  public boolean isReadOnly() {
    return getProperty("readOnly", false);
  }

  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false);
  }

  public void setPlaceholder(final String placeholder) {
    setProperty("placeholder", placeholder);
  }

  @Override
  public String getPlaceholder() {
    return getStringProperty("placeholder");
  }

  public void setValue(final String value) {
    setProperty("value", value);
  }

  @Override
  public String getValue() {
    return getStringProperty("value");
  }

  public void setValidations(final List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @XmlElement(nillable = false)
  @Override
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setSaveInto(final List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // saveInto carries the OmitFromEquals marker and is left out of both hashCode and equals below,
  // so two fields that differ only in saveInto compare equal.
  @XmlElement(nillable = true)
  @XmlSchemaType(
    name = "Save",
    namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  @Override
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setRefreshAfterMode(final RefreshAfterMode refreshAfterMode) {
    // Stores the value under refreshAfter rather than refreshAfterMode, matching the element name
    // given on the getter; a null mode stores null.
    setProperty("refreshAfter", refreshAfterMode == null ? null : refreshAfterMode.name());
  }

  @XmlElement(
    name = "refreshAfter",
    defaultValue = "UNFOCUS")
  @Override
  public RefreshAfterMode getRefreshAfterMode() {
    // UNFOCUS is passed as the fallback name, mirroring the XmlElement defaultValue. A null or
    // empty string gives null, and any other string must be a RefreshAfterMode name, or valueOf
    // throws IllegalArgumentException.
    final String refreshAfterMode = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
    return isNullOrEmpty(refreshAfterMode) ? null : RefreshAfterMode.valueOf(refreshAfterMode);
  }

  public void setKeyboard(final Keyboard keyboard) {
    setProperty("keyboard", keyboard == null ? null : keyboard.name());
  }

  @XmlElement(defaultValue = "STANDARD")
  public Keyboard getKeyboard() {
    // Decodes the same way as refreshAfter, with STANDARD as the fallback name. For example,
    // setKeyboard(Keyboard.STANDARD) stores the string STANDARD, which valueOf turns back into
    // Keyboard.STANDARD.
    final String keyboard = getStringProperty("keyboard", Keyboard.STANDARD.name());
    return isNullOrEmpty(keyboard) ? null : Keyboard.valueOf(keyboard);
  }

  public void setLabelPosition(final LabelPosition labelPosition) {
    setProperty("labelPosition", labelPosition == null ? null : labelPosition.name());
  }

  @XmlElement(defaultValue = "ABOVE")
  @Override
  public LabelPosition getLabelPosition() {
    // Uses ABOVE as the fallback name; the rest of the decoding matches the other enum getters.
    final String labelPosition = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
  }

  public void setAlign(final Align align) {
    setProperty("align", align == null ? null : align.name());
  }

  @XmlElement(defaultValue = "DEFAULT")
  @Override
  public Align getAlign() {
    // Uses DEFAULT as the fallback name; an unknown stored name makes valueOf throw
    // IllegalArgumentException.
    final String align = getStringProperty("align", Align.DEFAULT.name());
    return isNullOrEmpty(align) ? null : Align.valueOf(align);
  }

  public void setActions(final List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  @Override
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setHelpTooltip(final String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  @Override
  public int hashCode() {
    // Fourteen values, everything except saveInto, in the same order that equals checks them,
    // which keeps the two methods consistent.
    return hash(
        getLabel(),
        getInstructions(),
        isRequired(),
        isReadOnly(),
        isDisabled(),
        getPlaceholder(),
        getValue(),
        getValidations(),
        getRefreshAfterMode(),
        getKeyboard(),
        getLabelPosition(),
        getAlign(),
        getActions(),
        getHelpTooltip()
    );
  }

  @Override
  public boolean equals(final Object o) {
    // A null argument fails instanceof and returns false. Subclass instances pass the test, so
    // only the fourteen compared getters decide equality.
    if (!(o instanceof MaskedTextField)) {
      return false;
    }

    if (this == o) {
      return true;
    }

    final MaskedTextField that = (MaskedTextField) o;

    if (!equal(getLabel(), that.getLabel())) {
      return false;
    }
    if (!equal(getInstructions(), that.getInstructions())) {
      return false;
    }
    if (!equal(isRequired(), that.isRequired())) {
      return false;
    }
    if (!equal(isReadOnly(), that.isReadOnly())) {
      return false;
    }
    if (!equal(isDisabled(), that.isDisabled())) {
      return false;
    }
    if (!equal(getPlaceholder(), that.getPlaceholder())) {
      return false;
    }
    if (!equal(getValue(), that.getValue())) {
      return false;
    }
    if (!equal(getValidations(), that.getValidations())) {
      return false;
    }
    if (!equal(getRefreshAfterMode(), that.getRefreshAfterMode())) {
      return false;
    }
    if (!equal(getKeyboard(), that.getKeyboard())) {
      return false;
    }
    if (!equal(getLabelPosition(), that.getLabelPosition())) {
      return false;
    }
    if (!equal(getAlign(), that.getAlign())) {
      return false;
    }
    if (!equal(getActions(), that.getActions())) {
      return false;
    }
    if (!equal(getHelpTooltip(), that.getHelpTooltip())) {
      return false;
    }
    return true;
  }

  @Override
  public <T> T create(IsTypedValue content) {
    return CdtModelFactory.create(content, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    final List<ValidationMessage> validationMessages = getValidations();

    // A null or empty list counts as valid. Otherwise the loop stops at the first message whose
    // isValid is false: for messages reporting true, false, true, it returns false at the second.
    if (validationMessages != null && !validationMessages.isEmpty()) {
      for (ValidationMessage validationMessage : validationMessages) {
        if (!validationMessage.isValid()) {
          return false;
        }
      }
    }

    return true;
  }

  public void addValidationMessage(final ValidationMessage message) {
    // Appends to the list that getValidations returns, without calling setValidations afterwards.
    getValidations().add(message);
  }

  public void addValidationMessage(final String message) {
    // Builds the message with this field's datatype provider, passes the text to message, and then
    // hands the message to the overload above.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());

    validationMessage.message(message);

    addValidationMessage(validationMessage);
  }
}
