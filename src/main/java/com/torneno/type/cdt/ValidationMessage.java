/*
 * Represents one validation message: a text plus secondary actions, both stored as named
 * properties. Validity depends on the text alone: isValid is true only when the text is null or
 * empty, so any text marks a failure. UserSummaryLayout's isValid relies on this rule when it
 * scans its messages. The fluent message method lets callers create and fill an instance in one
 * expression.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ValidationMessageConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "ValidationMessage", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createValidationMessage", propOrder = { "message", "actions"})
@XmlRootElement(name = "validationMessage", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class ValidationMessage extends GeneratedCdt implements HasSecondaryActions {

	public ValidationMessage(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(typedValue, extendedDataTypeProvider);
	}
	public ValidationMessage(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(isTypedValue, extendedDataTypeProvider);
	}
	public ValidationMessage(ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(extendedDataTypeProvider.getTypeByQualifiedName(ValidationMessageConstants.QNAME), extendedDataTypeProvider);
	}
	protected ValidationMessage(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(datatype, extendedDataTypeProvider);
	}

	// Exposes foreign XML attributes to JAXB through XmlAnyAttribute and marks them
	// OmitFromEquals. hashCode and equals below also ignore them, so two messages that differ only
	// in extra attributes are equal.
	@OmitFromEquals
	@Override
	@XmlAnyAttribute
	public Map<QName, String> getForeignAttributes() {
		return super.getForeignAttributes();
	}

	public void setMessage(String message) {
		setProperty(MESSAGE,message);
	}
	public String getMessage() {
		return getStringProperty(MESSAGE);
	}

	public void setActions(List<Object> actions) {
		setProperty(ACTIONS,actions);
	}
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty(ACTIONS);
	}

	@Override
	public int hashCode() {
		return hash(this.getMessage(), this.getActions());
	}

	@Override
	public boolean equals(Object obj) {
		// null fails the instanceof test and returns false.
		if (!(obj instanceof ValidationMessage)) { return false; }
		if(this == obj) { return true; }
		ValidationMessage other = (ValidationMessage) obj;
		return equal(this.getMessage(), other.getMessage()) &&
		equal(this.getActions(), other.getActions());
	}


	@Override
	public <T extends Object> T create(IsTypedValue typedValue) {
		// The cast to T is unchecked, so the caller must expect the type that CdtModelFactory
		// produces.
		T value = (T) CdtModelFactory.create(typedValue, this.getDatatypeProvider());
		return value;
	}
	public ValidationMessage message(String message) {
		// Sets the text and returns this same instance. For example, new
		// ValidationMessage(p).message("Required") yields a message whose isValid returns false.
		this.setMessage(message);
		return this;
	}

	// A message without text carries no validation error.
	public boolean isValid() {
		// Actions play no part in validity; only the text decides.
		return isNullOrEmpty(this.getMessage());
	}

	/**
	* Property name for message
	*/
	public static final String MESSAGE = "message";
	/**
	* Property name for actions
	*/
	public static final String ACTIONS = "actions";
}
