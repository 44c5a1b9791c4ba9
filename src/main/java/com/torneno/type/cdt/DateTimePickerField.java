/*
 * Models a date-time picker form field as a typed value with no fields of its own: every getter
 * and setter reads or writes one named property through the Component base. JAXB maps it to XML
 * through these getter and setter pairs, with propOrder fixing the element order. Boolean flags
 * read back as false when unset. Label position is stored as the enum constant's name and turned
 * back into the enum on read. equals and hashCode compare the same seventeen properties and leave
 * out saveInto, while isValid and the addValidationMessage overloads work only on the general
 * validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DateTimePickerFieldConstants;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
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
 * Under property access, JAXB expects each mapped getter and setter pair to appear in propOrder,
 * so a property added or renamed below must be changed in propOrder too.
 */
@Hidden
@XmlRootElement(name = "dateTimePickerField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "DateTimePickerField", factoryClass=ObjectFactory.class, factoryMethod="createDateTimePickerField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"label", "instructions", "required", "readOnly", "disabled", "value", "datePlaceholder", "timePlaceholder", "todayLabel", "noneLabel", "validations", "dateValidations", "timeValidations", "saveInto", "labelPosition", "actions", "helpTooltip", "accessibilityText"})
@GwtCompatible
public class DateTimePickerField extends Component implements HasLabelPosition, DateTimeFieldLike<Object>, HasHelpTooltip, HasValidations
{

  // Wraps an existing TypedValue together with the provider used to resolve datatypes.
  public DateTimePickerField(TypedValue tv, ExtendedDataTypeProvider eti) {
    super(tv, eti);
  }

  public DateTimePickerField(IsTypedValue tv, ExtendedDataTypeProvider eti) {
    super(tv, eti);
  }

  // Builds an empty field by looking up this component's datatype under
  // DateTimePickerFieldConstants.QNAME and handing the result straight to the base constructor.
  public DateTimePickerField(ExtendedDataTypeProvider edp) {
    super(edp.getTypeByQualifiedName(DateTimePickerFieldConstants.QNAME), edp);
  }

  // Lets subclasses pass an already resolved Datatype and skip the QNAME lookup.
  protected DateTimePickerField(Datatype type, ExtendedDataTypeProvider edp) {
    super(type, edp);
  }

  public void setLabel(String label) {
    setProperty("label", label);
  }

  public String getLabel() {
    return getStringProperty("label");
  }

  public void setInstructions(String instructions) {
    setProperty("instructions", instructions);
  }

  public String getInstructions() {
    return getStringProperty("instructions");
  }

  public void setRequired(boolean required) {
    setProperty("required", required);
  }

  public boolean isRequired() {
    // Reads with false as the default and unboxes the stored Boolean, so a field whose flag was
    // never set reports false.
    return (Boolean) getProperty("required", false);
  }

  public void setReadOnly(boolean readOnly) {
    setProperty("readOnly", readOnly);
  }

  public boolean isReadOnly() {
    return (Boolean) getProperty("readOnly", false);
  }

  public void setDisabled(boolean disabled) {
    setProperty("disabled", disabled);
  }

  public boolean isDisabled() {
    return (Boolean) getProperty("disabled", false);
  }

  public void setValue(Object value) {
    setProperty("value", value);
  }

  public Object getValue() {
    return getProperty("value");
  }

  public void setDatePlaceholder(String datePlaceholder) {
    setProperty("datePlaceholder", datePlaceholder);
  }

  public String getDatePlaceholder() {
    return getStringProperty("datePlaceholder");
  }

  public void setTimePlaceholder(String timePlaceholder) {
    setProperty("timePlaceholder", timePlaceholder);
  }

  public String getTimePlaceholder() {
    return getStringProperty("timePlaceholder");
  }

  public void setTodayLabel(String todayLabel) {
    setProperty("todayLabel", todayLabel);
  }

  public String getTodayLabel() {
    return getStringProperty("todayLabel");
  }

  public void setNoneLabel(String noneLabel) {
    setProperty("noneLabel", noneLabel);
  }

  public String getNoneLabel() {
    return getStringProperty("noneLabel");
  }

  public void setValidations(List<ValidationMessage> validations) {
    setProperty("validations", validations);
  }

  // With nillable=false, a null list is written as no element at all rather than as an explicit
  // nil element.
  @XmlElement(nillable = false)
  public List<ValidationMessage> getValidations() {
    return getListProperty("validations");
  }

  public void setDateValidations(List<ValidationMessage> dateValidations) {
    setProperty("dateValidations", dateValidations);
  }

  @XmlElement(nillable = false)
  public List<ValidationMessage> getDateValidations() {
    return getListProperty("dateValidations");
  }

  public void setTimeValidations(List<ValidationMessage> timeValidations) {
    setProperty("timeValidations", timeValidations);
  }

  @XmlElement(nillable = false)
  public List<ValidationMessage> getTimeValidations() {
    return getListProperty("timeValidations");
  }

  public void setSaveInto(List<String> saveInto) {
    setProperty("saveInto", saveInto);
  }

  // saveInto is marked to be left out of equality and is also absent from hashCode and equals
  // below. nillable=true lets a null list appear in XML as an explicit nil element.
  @OmitFromEquals
  @XmlElement(nillable = true)
  @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
  public List<String> getSaveInto() {
    return getListProperty("saveInto");
  }

  public void setLabelPosition(LabelPosition labelPosition) {
      // Stores the enum's name string, not the enum itself; a null argument stores null.
      setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
  }

  @XmlElement(defaultValue = "ABOVE")
  public LabelPosition getLabelPosition() {
      // An unset property falls back to the name of ABOVE, which matches the XML defaultValue. A
      // stored null or empty string yields null. Any other string must match a constant name
      // exactly, or Enum.valueOf throws IllegalArgumentException. For example, a stored "ABOVE"
      // returns LabelPosition.ABOVE.
      String lp = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
      return isNullOrEmpty(lp) ? null : LabelPosition.valueOf(lp);
  }

  public void setActions(List<Object> actions) {
    setProperty("actions", actions);
  }

  @XmlElement(nillable = false)
  public List<Object> getActions() {
    return getListProperty("actions");
  }

  public void setHelpTooltip(String helpTooltip) {
  	setProperty("helpTooltip", helpTooltip);
  }

  public String getHelpTooltip() {
  	return getStringProperty("helpTooltip");
  }

  public void setAccessibilityText(String accessibilityText) {
    setProperty("accessibilityText", accessibilityText);
  }

  public String getAccessibilityText() {
    return getStringProperty("accessibilityText");
  }


	@Override
		public int hashCode() {
			// Hashes the same seventeen properties that equals compares, leaving out saveInto.
			// Adding a property here but not to equals would let equal objects hash differently.
			return hash(getLabel(), getInstructions(), isRequired(), isReadOnly(), isDisabled(), getValue(), getDatePlaceholder(), getTimePlaceholder(), getTodayLabel(), getNoneLabel(), getValidations(), getDateValidations(), getTimeValidations(), getLabelPosition(), getActions(), getHelpTooltip(), getAccessibilityText());
		}

		@Override
		public boolean equals(final Object object)  {
			// The instanceof test also rejects null, so a null argument returns false before the
			// identity check runs.
			if (!(object instanceof DateTimePickerField)) {
				return false;
			}

			if (this == object) {
				return true;
			}

			DateTimePickerField other = (DateTimePickerField) object;

			// Returns true only when every getter pair matches under equal; the chained negations
			// stop at the first pair that differs.
			return !(!equal(getLabel(), other.getLabel()) || !equal(getInstructions(), other.getInstructions()) || !equal(isRequired(), other.isRequired()) || !equal(isReadOnly(), other.isReadOnly()) || !equal(isDisabled(), other.isDisabled()) || !equal(getValue(), other.getValue()) || !equal(getDatePlaceholder(), other.getDatePlaceholder()) || !equal(getTimePlaceholder(), other.getTimePlaceholder()) || !equal(getTodayLabel(), other.getTodayLabel()) || !equal(getNoneLabel(), other.getNoneLabel()) || !equal(getValidations(), other.getValidations()) || !equal(getDateValidations(), other.getDateValidations()) || !equal(getTimeValidations(), other.getTimeValidations()) || !equal(getLabelPosition(), other.getLabelPosition()) || !equal(getActions(), other.getActions()) || !equal(getHelpTooltip(), other.getHelpTooltip()) || !equal(getAccessibilityText(), other.getAccessibilityText()));
		}

	// Builds a typed model object from typedValue through CdtModelFactory, using this field's
	// datatype provider. The caller chooses T, and nothing here checks it.
	public <T> T create(IsTypedValue typedValue) {
		return CdtModelFactory.<T>create(typedValue, getDatatypeProvider());
	}

	/**
	 * Checks whether the current DateTimePickerField instance is valid
	 * @return <code>true</code> indicates that the DateTimePickerField instance is valid
	 *         <code>false</code> indicates that the DateTimePickerField instance is invalid
	 */
	public boolean isValid() {
		// Only the general validations list is consulted, not dateValidations or timeValidations.
		// A null or empty list counts as valid; otherwise the loop returns false at the first
		// failing message. For example, [valid, invalid, valid] stops at the second entry.
		List<ValidationMessage> vms = getValidations();
		if (vms == null || vms.isEmpty()) {
			return true;
		}

		for (ValidationMessage vm : vms) {
			if (!vm.isValid()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Add a ValidationMessage to validations field
	 */
	public void addValidationMessage(ValidationMessage vm) {
		// Appends to whatever list getValidations returns. Unlike isValid, there is no null check
		// here, so a null list makes this line throw NullPointerException.
		this.getValidations().add(vm);
	}

	/**
	 * Add a ValidationMessage to validations field
	 * @param message the ValidationMessage's message string value
	 */
	public void addValidationMessage(String message) {
		// The new message is built with this field's datatype provider, given its text, and then
		// passed to the overload above, so both paths append the same way.
		ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
		vm.message(message);
		this.addValidationMessage(vm);
	}
}
