/*
 * Holds a radio-button group's required and disabled flags, choice strings, a Long selection,
 * validations, save targets, choice layout and actions in the property store inherited from
 * Component. Each setter and getter pair shares one named entry. The layout enum is kept as its
 * constant name and converted back on read. JAXB reads and writes through these accessors in
 * propOrder order, equals and hashCode cover everything but saveInto, and isValid reduces the
 * validation messages to one flag.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.RadioButtonGroupChoiceLayout;
import com.torneno.core.expr.portable.cdt.RadioButtonGroupConstants;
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
@XmlRootElement(name = "radioButtonGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RadioButtonGroup", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRadioButtonGroup", propOrder = {
    "required",
    "disabled",
    "choices",
    "value",
    "validations",
    "saveInto",
    "choiceLayout",
    "actions"
})
@GwtCompatible
public class RadioButtonGroup extends com.torneno.type.cdt.Component implements HasDisabled, HasRequired, ProducesValue<Long> , HasValidations {

  public void setRequired(boolean required) {
    this.setProperty("required", required);
  }

  @Override
  public boolean isRequired() {
    // A missing entry reads as false through the fallback argument; isDisabled below works the
    // same way.
    return getProperty("required", false);
  }

  public void setDisabled(boolean disabled) {
    this.setProperty("disabled", disabled);
  }

  @Override
  public boolean isDisabled() {
    return getProperty("disabled", false);
  }

  public void setChoices(List<String> choices) {
    this.setProperty("choices", choices);
  }

  @XmlElement(nillable = true)
  public List<String> getChoices() {
    return getListProperty("choices");
  }

  public void setValue(Long value) {
    this.setProperty("value", value);
  }

  @Override
  @XmlElement(nillable = true)
  public Long getValue() {
    // The cast expects the stored entry to be a Long or null; another type throws
    // ClassCastException.
    return (Long)getProperty("value");
  }

  public void setValidations(List<ValidationMessage> validations) {
    this.setProperty("validations", validations);
  }

  @Override
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setSaveInto(List<String> saveInto) {
    this.setProperty("saveInto", saveInto);
  }

  @Override
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setChoiceLayout(RadioButtonGroupChoiceLayout choiceLayout) {
    // Only the constant's name is stored, e.g. STACKED becomes "STACKED"; null is stored as null.
    this.setProperty("choiceLayout", choiceLayout != null ? choiceLayout.name() : null);
  }

  @XmlElement(defaultValue = "STACKED")
  public RadioButtonGroupChoiceLayout getChoiceLayout() {
    // STACKED's name is the fallback for an unset entry; a null or empty string yields null, and
    // text that names no constant makes valueOf throw IllegalArgumentException.
    String choiceLayout = getStringProperty("choiceLayout", RadioButtonGroupChoiceLayout.STACKED.name());
    return isNullOrEmpty(choiceLayout) ? null : RadioButtonGroupChoiceLayout.valueOf(choiceLayout);
  }

  public void setActions(List<Object> actions) {
    this.setProperty("actions", actions);
  }

  @Override
  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public RadioButtonGroup(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public RadioButtonGroup(IsTypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }

  public RadioButtonGroup(ExtendedDataTypeProvider edtp) {
    // Resolves this type's datatype from the provider by its qualified-name constant.
    super(edtp.getTypeByQualifiedName(RadioButtonGroupConstants.QNAME), edtp);
  }

  protected RadioButtonGroup(Datatype dt, ExtendedDataTypeProvider edtp) {
    super(dt, edtp);
  }

  @Override
  public int hashCode() {
    // Covers the seven properties that equals compares and leaves out saveInto; a property added
    // to one method must be added to the other.
    return hash(isRequired(), isDisabled(), getChoices(), getValue(), getValidations(), getChoiceLayout(), getActions());
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof RadioButtonGroup)) {
      return false;
    } else if (this == obj) {
      return true;
    } else {
      RadioButtonGroup that = ((RadioButtonGroup) obj);
      return equal(this.isRequired(), that.isRequired()) &&
        equal(this.isDisabled(), that.isDisabled()) &&
        equal(this.getChoices(), that.getChoices()) &&
        equal(this.getValue(), that.getValue()) &&
        equal(this.getValidations(), that.getValidations()) &&
        equal(this.getChoiceLayout(), that.getChoiceLayout()) &&
        equal(this.getActions(), that.getActions());
    }
  }

  @Override
  public <T> T create(IsTypedValue itv) {
    // Builds the model through CdtModelFactory with this group's provider; the unchecked cast
    // leaves type mismatches to surface at the caller's assignment.
    return (T) CdtModelFactory.create(itv, getDatatypeProvider());
  }

  // Valid only when every attached validation message is valid
  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = this.getValidations();
    // A null or empty list passes, and the first invalid message ends the scan with false.
    if (validations != null && !validations.isEmpty()) {
      for (ValidationMessage message : validations) {
        if (!message.isValid()) {
          return false;
        }
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage message) {
    // Appends to the list that getValidations returns; a null list throws NullPointerException.
    this.getValidations().add(message);
  }

  public void addValidationMessage(String message) {
    // Wraps the text in a new ValidationMessage tied to this group's datatype provider, then
    // appends it.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    this.addValidationMessage(validationMessage);
  }
}
