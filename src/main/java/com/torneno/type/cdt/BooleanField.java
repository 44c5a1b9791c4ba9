/*
 * Models a boolean input field as a component whose label, instructions, flags, input type, true
 * and false labels, value, validations, save targets and actions are held as named properties
 * through the inherited property accessors. It provides read access through BooleanFieldLike and
 * adds validation support through HasValidations: isValid scans the stored messages, and two
 * helpers append new ones. hashCode and equals cover every property except saveInto, which is also
 * marked OmitFromEquals.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BooleanFieldConstants;
import com.torneno.core.expr.portable.cdt.LegacyBooleanFieldInputType;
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
 * propOrder fixes the XML element order for the eleven properties bound through the getter and
 * setter pairs.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "booleanField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "BooleanField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createBooleanField", propOrder = {
        "label", "instructions", "required", "disabled", "inputType", "trueLabel", "falseLabel", "value", "validations",
        "saveInto", "actions" })
@GwtCompatible
public class BooleanField
    extends Component
    implements BooleanFieldLike, HasValidations
{

    public BooleanField(TypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public BooleanField(IsTypedValue value, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(value, extendedDataTypeProvider);
    }

    public BooleanField(ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(BooleanFieldConstants.QNAME), extendedDataTypeProvider);
    }

    protected BooleanField(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

    public void setLabel(String v) {
        setProperty("label", v);
    }

	@Override
	public String getLabel() {
        return getStringProperty("label");
    }

    public void setInstructions(String v) {
        setProperty("instructions", v);
    }

	@Override
	public String getInstructions() {
        return getStringProperty("instructions");
    }

    public void setRequired(boolean v) {
        setProperty("required", v);
    }

	@Override
	public boolean isRequired() {
        // Reads a primitive boolean with false as the fallback, unlike getValue, which returns a
        // nullable Boolean.
        return getProperty("required", false);
    }

    public void setDisabled(boolean v) {
        setProperty("disabled", v);
    }

	@Override
	public boolean isDisabled() {
        return getProperty("disabled", false);
    }

    public void setInputType(LegacyBooleanFieldInputType v) {
        setProperty("inputType", v != null ? v.name() : null);
    }

	@Override
	public LegacyBooleanFieldInputType getInputType() {
        // No fallback name is passed here, so a null or empty stored name yields null; any other
        // text must exactly match a LegacyBooleanFieldInputType constant, or valueOf throws.
        String str = getStringProperty("inputType");
        return isNullOrEmpty(str) ? null : LegacyBooleanFieldInputType.valueOf(str);
    }

    public void setTrueLabel(String v) {
        setProperty("trueLabel", v);
    }

	@Override
	public String getTrueLabel() {
        return getStringProperty("trueLabel");
    }

    public void setFalseLabel(String v) {
        setProperty("falseLabel", v);
    }

	@Override
	public String getFalseLabel() {
        return getStringProperty("falseLabel");
    }

    public void setValue(Boolean v) {
        setProperty("value", v);
    }

	@Override
	public Boolean getValue() {
        // Returned as a nullable Boolean with no fallback, unlike isRequired and isDisabled.
        return getProperty("value");
    }

    public void setValidations(List<ValidationMessage> v) {
        setProperty("validations", v);
    }

	@Override
	@XmlElement(nillable = false)
    public List<ValidationMessage> getValidations() {
        return getListProperty("validations");
    }

    public void setSaveInto(List<String> v) {
        setProperty("saveInto", v);
    }

	// nillable true lets JAXB write an explicit nil element for a null list, and XmlSchemaType
	// gives the element the Save schema type; OmitFromEquals matches its absence from hashCode and
	// equals.
	@Override
	@XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    public void setActions(List<Object> v) {
        setProperty("actions", v);
    }

	@Override
	@XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

	@Override
	public int hashCode() {
		// Hashes ten getters, everything but saveInto, so two fields that differ only in their
		// save targets are equal and hash alike.
		return hash(getLabel(),getInstructions(),isRequired(),isDisabled(),getInputType(),getTrueLabel(),getFalseLabel(),getValue(),getValidations(),getActions());
	}

	@Override
	public boolean equals(Object obj) {
		// Null and other types return false before the identity check runs, and a subclass
		// instance passes the instanceof test.
		if (!(obj instanceof BooleanField)) {
			return false;
		}
		else if (this == obj) {
			return true;
		}
		else {
			BooleanField myClass = (BooleanField)obj;
			return 	equal(this.getLabel(),myClass.getLabel()) 
 &&				equal(this.getInstructions(),myClass.getInstructions()) 
 &&				equal(this.isRequired(),myClass.isRequired()) 
 &&				equal(this.isDisabled(),myClass.isDisabled()) 
 &&				equal(this.getInputType(),myClass.getInputType()) 
 &&				equal(this.getTrueLabel(),myClass.getTrueLabel()) 
 &&				equal(this.getFalseLabel(),myClass.getFalseLabel()) 
 &&				equal(this.getValue(),myClass.getValue()) 
 &&				equal(this.getValidations(),myClass.getValidations()) 
 &&				equal(this.getActions(),myClass.getActions()) 
;
		}
	}

	@Override
	public <T> T create(IsTypedValue value) {
		return CdtModelFactory.create(value, getDatatypeProvider());
	}

	@Override
	public boolean isValid() {
		// A null or empty list yields true, and so does a list whose messages all report valid;
		// for example, with messages [valid, invalid, valid] the loop returns false at the second
		// one.
		List<ValidationMessage> validations = getValidations();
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
		// Appends to whatever list getValidations returns, so that list must be non-null and
		// modifiable; this class does not create one.
		getValidations().add(message);
	}

	public void addValidationMessage(String text) {
		// Creates a message bound to this field's datatype provider, sets its text through
		// message, and then appends it through the overload above.
		ValidationMessage message = new ValidationMessage(getDatatypeProvider());
		message.message(text);
		addValidationMessage(message);
	}

}
