/*
 * A model object for an integer input field, with its label, instructions, three flags,
 * placeholder, value, validation messages, save targets, actions and accessibility text. Each
 * setter stores one string key through setProperty, and the matching getter reads that key back,
 * so each key string must match its propOrder entry for XML binding to line up. equals and
 * hashCode are built from the same getters. isValid and addValidationMessage both work through the
 * list that getValidations returns.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.IntegerFieldConstants;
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
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "integerField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createIntegerField", name = "IntegerField", namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { "label", "instructions", "required", "readOnly", "disabled", "placeholder", "value", "validations", "saveInto", "actions", "accessibilityText" })
public class IntegerField extends Component implements 
		HasValidations,
		IntegerFieldLike
		{

	public IntegerField(TypedValue tv, ExtendedDataTypeProvider edtp) {
    super(tv, edtp);
  }
  public IntegerField(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
    super(itv, edtp);
  }
  // Looks up the field's datatype by its qualified name in the provider, so the provider must know
  // that name before any property is set.
  public IntegerField(ExtendedDataTypeProvider edtp) {
    super(edtp.getTypeByQualifiedName(IntegerFieldConstants.QNAME), edtp);
  }
  protected IntegerField(Datatype type, ExtendedDataTypeProvider edtp) {
    super(type, edtp);
  }
  
	public void setLabel(String label) {
		setProperty("label", label);
	}
	
	@Override
	public String getLabel() {
		return getStringProperty("label");
	} 
	
	public void setInstructions(String instructions) {
		setProperty("instructions", instructions);
	}
	
	@Override
	public String getInstructions() {
		return getStringProperty("instructions");
	} 
	
	// Flags are stored as booleans, and their getters pass false as the default value, so a flag
	// that was never set reads as false rather than null.
	public void setRequired(boolean required) {
		setProperty("required", required);
	}

	@Override
	public boolean isRequired() {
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
	
	public void setPlaceholder(String placeholder) {
		setProperty("placeholder", placeholder);
	}
	
	@Override
	public String getPlaceholder() {
		return getStringProperty("placeholder");
	} 
	
	// The value is stored as an Integer, but getValue accepts any Number under this key.
	public void setValue(Integer value) {
		setProperty("value", value);
	}
	
	// An unset value reads as null, so callers can tell unset from zero. Any stored
	// Number is narrowed with intValue; for example, a Long 4294967297 reads as 1.
	@Override
	public Integer getValue() {
		Number n = (Number) getProperty("value");
		return n != null ? Integer.valueOf(n.intValue()) : null;
	} 
	
	public void setValidations(List<ValidationMessage> validations) {
		setProperty("validations", validations);
	}
	
	@Override
@XmlElement(nillable = false)
	public List<ValidationMessage> getValidations() {
		return getListProperty("validations");
	} 
	
	public void setSaveInto(List<String> saveInto) {
		setProperty("saveInto", saveInto);
	}
	
	// saveInto is marked to be left out of equality and is nillable, so it can be written as an
	// explicit nil element, unlike validations and actions.
	@Override
@OmitFromEquals
@XmlElement(nillable = true)
@XmlSchemaType(name="Save", namespace="http://www.talsatra.com/ae/types/2009")
	public List<String> getSaveInto() {
		return getListProperty("saveInto");
	} 
	
	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}
	
	@Override
@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	} 
	
	public void setAccessibilityText(String accessibilityText) {
		setProperty("accessibilityText", accessibilityText);
	}
	
	public String getAccessibilityText() {
		return getStringProperty("accessibilityText");
	} 
	
	@Override
  public int hashCode() {
    // Hashes the same ten properties that equals compares and leaves out saveInto, so two fields
    // that differ only in where they save still hash alike.
    return hash(getLabel(), getInstructions(), isRequired(), isReadOnly(), isDisabled(), getPlaceholder(), getValue(), getValidations(), getActions(), getAccessibilityText());
  }

  @Override
  public boolean equals(Object obj) {
    // The instanceof test runs before the identity shortcut and turns a null argument into false;
    // instances of subclasses also pass it.
    if (!(obj instanceof IntegerField)) return false;
    if (this == obj) return true;
    IntegerField ilike = (IntegerField) obj;
    // Values go through getValue, so an unset value and 0 compare unequal.
    return equal(this.getLabel(), ilike.getLabel()) && equal(this.getInstructions(), ilike.getInstructions()) && equal(this.isRequired(), ilike.isRequired()) && equal(this.isReadOnly(), ilike.isReadOnly()) && equal(this.isDisabled(), ilike.isDisabled()) && equal(this.getPlaceholder(), ilike.getPlaceholder()) && equal(this.getValue(), ilike.getValue()) && equal(this.getValidations(), ilike.getValidations()) && equal(this.getActions(), ilike.getActions()) && equal(this.getAccessibilityText(), ilike.getAccessibilityText());
  }
  
  // Builds a model object of whatever type itv carries through CdtModelFactory, reusing this
  // object's datatype provider.
  @Override
  public <T> T create(IsTypedValue itv) {
    return CdtModelFactory.create(itv, getDatatypeProvider());
  }
  
  @Override
  public boolean isValid() {
    // A missing or empty message list counts as valid; otherwise every message must report valid,
    // so with three messages where one is invalid the result is false.
    List<ValidationMessage> validationMessages = getValidations();
    if (validationMessages == null || validationMessages.isEmpty()) {
      return true;
    } else {
      return validationMessages.stream().allMatch(ValidationMessage::isValid);
    }
  }
  
  // Appends straight to the list that getValidations returns, without calling setValidations, so
  // that list must exist and accept additions.
  public void addValidationMessage(ValidationMessage validationMessage) {
    List<ValidationMessage> validationMessages = getValidations();
    validationMessages.add(validationMessage);
  }

  // Builds a new message with this field's datatype provider, sets its text, and hands it to the
  // list-based overload.
  public void addValidationMessage(String message) {
    ValidationMessage validationMessage = new ValidationMessage(getDatatypeProvider());
    validationMessage.message(message);
    addValidationMessage(validationMessage);
  }
}
