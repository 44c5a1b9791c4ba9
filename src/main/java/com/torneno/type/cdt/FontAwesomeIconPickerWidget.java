/*
 * Models the icon picker as a bare widget with the same value, icon list, validation, save and
 * action properties as the labelled field, but without label, label position or help tooltip.
 * Values live in the inherited Component and are read and written under string keys, and lists
 * come back through unchecked casts. The XmlType propOrder fixes the XML element order. equals and
 * hashCode use every property except saveInto, and isValid is derived from the validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FontAwesomeIconPickerWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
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
 * Font Awesome icon picker widget with disabled, required, value, and validations.
 * <p/>
 * A generic Java object that implements the same data structure as a
 * {@code FontAwesomeIconPickerWidget} runtime value, with convenience getters and setters
 * for the properties of this {@code FontAwesomeIconPickerWidget}.
 *
 * @see com.torneno.suiteapi.type.Datatype
 * @see com.torneno.suiteapi.type.TypedValue
 */
@Hidden
@XmlRootElement(name = "fontAwesomeIconPickerWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "FontAwesomeIconPickerWidget", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFontAwesomeIconPickerWidget", propOrder = { "required", "disabled", "value", "iconIds", "iconFriendlyNames", "validations", "saveInto", "actions" })
@GwtCompatible
public class FontAwesomeIconPickerWidget extends Component implements HasDisabled, HasRequired, ProducesValue<String>, HasValidations {
  public FontAwesomeIconPickerWidget(TypedValue data, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(data, extendedDataTypeProvider);
  }

  public FontAwesomeIconPickerWidget(IsTypedValue data, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(data, extendedDataTypeProvider);
  }

  public FontAwesomeIconPickerWidget(ExtendedDataTypeProvider extendedDataTypeProvider) {
    // Resolves the datatype from the widget's qualified name constant, so the provider alone is
    // enough to build one.
    super(extendedDataTypeProvider.getTypeByQualifiedName(FontAwesomeIconPickerWidgetConstants.QNAME), extendedDataTypeProvider);
  }

  protected FontAwesomeIconPickerWidget(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
    super(datatype, extendedDataTypeProvider);
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // Reads false when nothing was set, through the fallback argument.
    return getProperty("required", false);
  }

  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    // Same false fallback as required, so an unset widget reads as enabled.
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
    // Unchecked cast: element types are not verified on read, so a wrongly typed element fails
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
    // Read the same way as iconIds, through an unchecked cast of the stored list.
    return (List<String>) getListProperty("iconFriendlyNames");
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

  // Excluded from equality by @OmitFromEquals, and left out of hashCode and equals below to match.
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
    // Hashes the seven properties that equals compares, so equal widgets hash alike.
    return hash(isRequired(), isDisabled(), getValue(), getIconIds(),
        getIconFriendlyNames(), getValidations(), getActions());
  }

  @Override
  public boolean equals(Object that) {
    // null and foreign types fail here before the identity check, while subclass instances pass.
    if (!(that instanceof FontAwesomeIconPickerWidget)) {
      return false;
    }

    if (this == that) {
      return true;
    }

    FontAwesomeIconPickerWidget thatFontAwesomeIconPickerWidget = (FontAwesomeIconPickerWidget) that;
    // Short-circuits on the first differing property, checking them in the same order as hashCode.
    if (!equal(this.isRequired(), thatFontAwesomeIconPickerWidget.isRequired()) ||
        !equal(this.isDisabled(), thatFontAwesomeIconPickerWidget.isDisabled()) ||
        !equal(this.getValue(), thatFontAwesomeIconPickerWidget.getValue()) ||
        !equal(this.getIconIds(), thatFontAwesomeIconPickerWidget.getIconIds()) ||
        !equal(this.getIconFriendlyNames(), thatFontAwesomeIconPickerWidget.getIconFriendlyNames()) ||
        !equal(this.getValidations(), thatFontAwesomeIconPickerWidget.getValidations()) ||
        !equal(this.getActions(), thatFontAwesomeIconPickerWidget.getActions())
        ) {
      return false;
    }

    return true;
  }

  @Override
  public <T> T create(IsTypedValue typedValue) {
    // Delegates to CdtModelFactory with this widget's provider and leaves the result type to the
    // caller.
    return CdtModelFactory.create(typedValue, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    // Null or empty validations mean valid. Otherwise any message reporting invalid returns false
    // at once, so a list holding a single invalid message is enough to fail.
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
    // Relies on getValidations returning a list that is non-null and accepts add.
    getValidations().add(validationMessage);
  }
  
  public void addValidationMessage(String message) {
    // The new message takes this widget's datatype provider before it is appended through the
    // other overload.
    ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
    vm.message(message);
    addValidationMessage(vm);
  }
}
