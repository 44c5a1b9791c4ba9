/*
 * Wraps a typed value as a checkbox group whose attributes are read and written by key in the
 * inherited property store. Booleans are stored boxed and read with a false fallback. Alignment
 * and choice layout are stored as enum constant names and converted back on every read, with START
 * and STACKED as fallbacks. equals and hashCode compare eight properties, leaving out saveInto,
 * and isValid checks each stored validation message.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.CheckboxGroupChoiceLayout;
import com.torneno.core.expr.portable.cdt.CheckboxGroupConstants;
import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.suiteapi.type.Hidden;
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
 * Under PROPERTY access, JAXB binds the getter/setter pairs in propOrder sequence and obtains
 * instances from ObjectFactory.createCheckboxGroup.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "checkboxGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "CheckboxGroup", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createCheckboxGroup", propOrder = {
    "align",
    "choices",
    "choiceLayout",
    "disabled",
    "required",
    "saveInto",
    "validations",
    "value",
    "actions"
})
@GwtCompatible
public class CheckboxGroup extends Component
  implements HasDisabled, HasRequired, ProducesValue<List<Long>>, HasValidations {
  public CheckboxGroup(com.torneno.suiteapi.type.TypedValue value,
                       com.torneno.type.ExtendedDataTypeProvider provider) {
    super(value, provider);
  }

  public CheckboxGroup(IsTypedValue value, com.torneno.type.ExtendedDataTypeProvider provider) {
    super(value, provider);
  }

  public CheckboxGroup(com.torneno.type.ExtendedDataTypeProvider provider) {
    // Finds the checkbox group datatype through the provider by its qualified-name constant and
    // passes it to the Datatype-based super constructor.
    super(provider.getTypeByQualifiedName(CheckboxGroupConstants.QNAME), provider);
  }

  protected
  CheckboxGroup(com.torneno.suiteapi.type.Datatype param,
                com.torneno.type.ExtendedDataTypeProvider provider) {
    super(param, provider);
  }

  public void setAlign(ComponentAlign align) {
    // Stores the constant's name string, or null for a null argument. For example,
    // ComponentAlign.START is stored as "START".
    setProperty("align", align != null ? align.name() : null);
  }

  @XmlElement(defaultValue = "START")
  public ComponentAlign getAlign() {
    // Falls back to START's name, matching the XmlElement default. A null or empty stored string
    // returns null; any other string goes through valueOf, which throws IllegalArgumentException
    // for a name that matches no ComponentAlign constant.
    String defaultAlign = com.torneno.core.expr.portable.cdt.ComponentAlign.START.name();
    String align = getStringProperty("align", defaultAlign);
    return isNullOrEmpty(align) ? null : com.torneno.core.expr.portable.cdt.ComponentAlign.valueOf(align);
  }

  public void setChoices(List<String> choices) {
    setProperty("choices", choices);
  }

  @XmlElement(nillable = true)
  public List<String> getChoices() {
    return getListProperty("choices");
  }

  public void setChoiceLayout(CheckboxGroupChoiceLayout choiceLayout) {
    setProperty("choiceLayout", choiceLayout != null ? choiceLayout.name() : null);
  }

  @XmlElement(defaultValue = "STACKED")
  public CheckboxGroupChoiceLayout getChoiceLayout() {
    // Works like getAlign, but with STACKED as the fallback name, matching the XmlElement default
    // "STACKED".
    String defaultLayout = CheckboxGroupChoiceLayout.STACKED.name();
    String layout = getStringProperty("choiceLayout", defaultLayout);
    return isNullOrEmpty(layout) ? null : CheckboxGroupChoiceLayout.valueOf(layout);
  }

  public void setDisabled(boolean disabled) {
    setProperty("disabled", Boolean.valueOf(disabled));
  }

  public boolean isDisabled() {
    // Boolean.FALSE is the fallback passed to getProperty, which lets the value be unboxed;
    // isRequired below does the same.
    return getProperty("disabled", Boolean.valueOf(false)).booleanValue();
  }

  public void setRequired(boolean required) {
    setProperty("required", Boolean.valueOf(required));
  }

  public boolean isRequired() {
    return getProperty("required", Boolean.valueOf(false)).booleanValue();
  }

  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // OmitFromEquals agrees with hashCode and equals below, neither of which includes saveInto.
  @XmlElement(nillable = true)
  @XmlSchemaType(
    name = "Save",
    namespace = "http://www.talsatra.com/ae/types/2009")
  @OmitFromEquals
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations()
  {
    return getListProperty("validations");
  }

  public void setValue(List<Long> value) {
    setProperty("value", value);
  }

  @XmlElement(nillable = true)
  public List<Long> getValue() {
    return getListProperty("value");
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  // Covers the same eight properties, in the same order, as equals, so equal groups always hash
  // alike. A property added to one method must also be added to the other.
  @Override
  public int hashCode() {
    return hash(
      getAlign(),
      getChoices(),
      getChoiceLayout(),
      isDisabled(),
      isRequired(),
      getValidations(),
      getValue(),
      getActions());
  }

  @Override
  public boolean equals(Object that) {
    // A null argument fails instanceof and returns false.
    if (!(that instanceof CheckboxGroup)) return false;

    if (this == that) return true;

    CheckboxGroup obj = (CheckboxGroup) that;
    // Evaluation stops at the first property that differs. Enums are compared after conversion, so
    // an unset align and an explicit START compare equal.
    boolean equal = equal(getAlign(), obj.getAlign())
      && equal(getChoices(), obj.getChoices())
      && equal(getChoiceLayout(), obj.getChoiceLayout())
      && equal(isDisabled(), obj.isDisabled())
      && equal(isRequired(), obj.isRequired())
      && equal(getValidations(), obj.getValidations())
      && equal(getValue(), obj.getValue())
      && equal(getActions(), obj.getActions());

    return equal;
  }

  @Override
  public <T> T create(IsTypedValue value) {
    // Delegates to CdtModelFactory with this group's datatype provider. The cast to T is
    // unchecked, so a wrong T surfaces as a ClassCastException at the call site.
    return (T) com.torneno.type.cdt.CdtModelFactory.create(value, getDatatypeProvider());
  }

  @Override
  public boolean isValid() {
    List<ValidationMessage> validations = getValidations();
    // A null or empty list means valid. Otherwise the loop returns false on the first message that
    // reports invalid, so messages reporting true then false give false.
    if (validations != null && !validations.isEmpty()) {
      for (ValidationMessage vm : validations) {
        if (!vm.isValid()) return false;
      }
    }
    return true;
  }

  public void addValidationMessage(ValidationMessage v) {
    // Adds to the list returned by getValidations and makes no setProperty call.
    getValidations().add(v);
  }

  public void addValidationMessage(String message) {
    // Builds a message with this group's datatype provider, sets its text, then appends it through
    // the ValidationMessage overload.
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
