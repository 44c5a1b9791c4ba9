/*
 * Models a Font Awesome icon picker field as typed properties held by the inherited Component,
 * each one written and read under a string key through setProperty and the get*Property helpers.
 * Enum values such as the label position are stored as their names and parsed back on read, and
 * lists come back through unchecked casts. The XmlType propOrder fixes the XML element order.
 * equals and hashCode compare every property except saveInto. isValid is derived from the
 * validations list, which addValidationMessage appends to.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FontAwesomeIconPickerFieldConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LabelPosition;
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
 * Font Awesome icon picker field with label, disabled, required, value, and validations.
 * <p/>
 * A generic Java object that implements the same data structure as a
 * {@code FontAwesomeIconPickerField} runtime value, with convenience getters and setters
 * for the properties of this {@code FontAwesomeIconPickerField}.
 *
 * @see com.torneno.suiteapi.type.Datatype
 * @see com.torneno.suiteapi.type.TypedValue
 */
@Hidden
@XmlRootElement(name = "fontAwesomeIconPickerField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "FontAwesomeIconPickerField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFontAwesomeIconPickerField", propOrder = { "label", "labelPosition", "required", "disabled",
    "value", "iconIds", "iconFriendlyNames", "helpTooltip", "validations", "saveInto", "actions" })
@GwtCompatible
public class FontAwesomeIconPickerField extends Component implements HasDisabled, HasLabel, HasLabelPosition, HasRequired, ProducesValue<String>, HasHelpTooltip, HasValidations {
  public FontAwesomeIconPickerField(TypedValue data, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(data, extendedDataTypeProvider);
  }

  public FontAwesomeIconPickerField(IsTypedValue data, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(data, extendedDataTypeProvider);
  }

  // Looks up the datatype by the qualified name constant, so a new field can be built from the
  // provider alone.
  public FontAwesomeIconPickerField(ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(extendedDataTypeProvider.getTypeByQualifiedName(FontAwesomeIconPickerFieldConstants.QNAME), extendedDataTypeProvider);
  }

  protected FontAwesomeIconPickerField(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  @Override
  public String getLabel() {
    return getStringProperty("label");
  }

  public void setLabelPosition(LabelPosition labelPosition) {
    // Stores the enum constant's name rather than the enum itself, and a null position stores
    // null.
    setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  @Override
  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
    // Passes the ABOVE name as the fallback, matching the XmlElement default. An empty string
    // yields null, and a name that matches no constant makes LabelPosition.valueOf throw
    // IllegalArgumentException.
    String value = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
    return isNullOrEmpty(value) ? null : LabelPosition.valueOf(value);
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // Falls back to false, so a field that never had required set reads as not required.
    return getProperty("required", false);
  }

  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false);
  }

  public void setValue(String value) {
    setProperty("value", value);
  }

  @Override
  @XmlElement(required = true)
  public String getValue() {
    return getStringProperty("value");
  }

  public void setIconIds(List<String> iconIds) {
    setProperty("iconIds",
        iconIds);
  }

  @XmlElement(nillable = false, required = true)
  @SuppressWarnings("unchecked")
  public List<String> getIconIds() {
    // The cast is unchecked, so element types are not verified here; a non-String element surfaces
    // only where it is used.
    return (List<String>) getListProperty("iconIds");
  }

  public void setIconFriendlyNames(List<String> iconFriendlyNames) {
    setProperty("iconFriendlyNames",
        iconFriendlyNames);
  }

  @XmlElement(nillable = false, required = true)
  @SuppressWarnings("unchecked")
  public List<String> getIconFriendlyNames() {
    return (List<String>) getListProperty("iconFriendlyNames");
  }

  public void setHelpTooltip(String helpTooltip) {
    setProperty("helpTooltip", helpTooltip);
  }

  @Override
  public String getHelpTooltip() {
    return getStringProperty("helpTooltip");
  }

  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @Override
  @XmlElement(nillable = false)
  @SuppressWarnings("unchecked")
  public List<ValidationMessage> getValidations() {
    return (List<ValidationMessage>) getListProperty("validations");
  }


  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // @OmitFromEquals excludes saveInto, and hashCode and equals below also leave it out. Two fields
  // that differ only in where they save therefore compare equal.
  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  @SuppressWarnings("unchecked")
  public List<String> getSaveInto() {
    return (List<String>) getListProperty("saveInto");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  @SuppressWarnings("unchecked")
  public List<Object> getActions() {
    return (List<Object>) getListProperty("actions");
  }

  @Override
  public int hashCode() {
    // Covers the same ten properties that equals compares, so equal fields produce equal hashes.
    return hash(getLabel(), getLabelPosition(), isRequired(), isDisabled(), getValue(),
        getIconIds(), getIconFriendlyNames(), getHelpTooltip(), getValidations(), getActions());
  }

  @Override
  public boolean equals(Object that) {
    // Runs before the identity check, so null and unrelated types return false, while any subclass
    // instance passes this test.
    if (!(that instanceof FontAwesomeIconPickerField)) {
      return false;
    }

    if (this == that) {
      return true;
    }

    FontAwesomeIconPickerField thatFontAwesomeIconPickerField = (FontAwesomeIconPickerField) that;
    // Compares through the getters, so the label position is compared after its fallback is
    // applied. Evaluation stops at the first property that differs.
    if (!equal(this.getLabel(), thatFontAwesomeIconPickerField.getLabel()) ||
        !equal(this.getLabelPosition(), thatFontAwesomeIconPickerField.getLabelPosition()) ||
        !equal(this.isRequired(), thatFontAwesomeIconPickerField.isRequired()) ||
        !equal(this.isDisabled(), thatFontAwesomeIconPickerField.isDisabled()) ||
        !equal(this.getValue(), thatFontAwesomeIconPickerField.getValue()) ||
        !equal(this.getIconIds(), thatFontAwesomeIconPickerField.getIconIds()) ||
        !equal(this.getIconFriendlyNames(), thatFontAwesomeIconPickerField.getIconFriendlyNames()) ||
        !equal(this.getHelpTooltip(), thatFontAwesomeIconPickerField.getHelpTooltip()) ||
        !equal(this.getValidations(), thatFontAwesomeIconPickerField.getValidations()) ||
        !equal(this.getActions(), thatFontAwesomeIconPickerField.getActions())
        ) {
      return false;
    }

    return true;
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this field's datatype provider, and the caller's expected
    // type decides T.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // A null or empty list counts as valid. Otherwise the first message whose isValid is false
    // ends the loop; for example, messages [valid, invalid, valid] return false at the second one.
    List<ValidationMessage> validationMessages = getValidations();
    if (validationMessages != null && !validationMessages.isEmpty()) {
      for (ValidationMessage vm : validationMessages) {
        if (!vm.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage validationMessage) {
    // Appends to the list returned by getValidations, so that list must be present and must accept
    // additions.
    getValidations().add(validationMessage);
  }

  public void addValidationMessage(String message) {
    // Builds a message with the same datatype provider as this field, sets its text, and adds it
    // through the overload above.
    ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
    vm.message(message);
    addValidationMessage(vm);
  }
}
