/*
 * Models a user summary component with a cover image, blurb, edit links, a user card, a validation
 * list and actions, all kept as named properties through inherited setProperty and getProperty
 * calls. Validation sits on top of these properties: addValidationMessage appends
 * ValidationMessage entries to the list that getValidations returns, and isValid scans that list
 * and fails as soon as one entry reports itself invalid. equals and hashCode use the same seven
 * getters, and create delegates to CdtModelFactory with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserSummaryLayoutConstants;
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
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB fills instances through ObjectFactory.createUserSummaryLayout and writes the seven
 * getter-backed elements in propOrder order. Only editUserCard is marked required.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "UserSummaryLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createUserSummaryLayout", propOrder = { "cover", "editCover", "blurb", "editBlurb", "editUserCard", "validations", "actions"})
@XmlRootElement(name = "userSummaryLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class UserSummaryLayout extends Component implements HasValidations, IsLayout {

	public UserSummaryLayout(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(typedValue, extendedDataTypeProvider);
	}
	public UserSummaryLayout(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(isTypedValue, extendedDataTypeProvider);
	}
	public UserSummaryLayout(ExtendedDataTypeProvider extendedDataTypeProvider) {
		// Resolves the datatype by the UserSummaryLayoutConstants qualified name, which the
		// provider must recognise.
		super(extendedDataTypeProvider.getTypeByQualifiedName(UserSummaryLayoutConstants.QNAME), extendedDataTypeProvider);
	}
	protected UserSummaryLayout(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(datatype, extendedDataTypeProvider);
	}

	public void setCover(DocumentImage cover) {
		setProperty(COVER,cover);
	}
	// nillable=true makes JAXB write a missing cover as an explicit nil element, unlike the
	// validations and actions lists, which are omitted when null.
	@XmlElement(nillable = true)
	public DocumentImage getCover() {
		return (DocumentImage) getProperty(COVER);
	}

	public void setEditCover(DynamicLink editCover) {
		setProperty(EDIT_COVER,editCover);
	}
	public DynamicLink getEditCover() {
		return (DynamicLink) getProperty(EDIT_COVER);
	}

	public void setBlurb(String blurb) {
		setProperty(BLURB,blurb);
	}
	public String getBlurb() {
		return getStringProperty(BLURB);
	}

	public void setEditBlurb(DynamicLink editBlurb) {
		setProperty(EDIT_BLURB,editBlurb);
	}
	public DynamicLink getEditBlurb() {
		return (DynamicLink) getProperty(EDIT_BLURB);
	}

	public void setEditUserCard(EditUserCard editUserCard) {
		setProperty(EDIT_USER_CARD,editUserCard);
	}
	@XmlElement(required = true)
	public EditUserCard getEditUserCard() {
		return (EditUserCard) getProperty(EDIT_USER_CARD);
	}

	public void setValidations(List<ValidationMessage> validations) {
		setProperty(VALIDATIONS,validations);
	}
	@Override
	@XmlElement(nillable = false)
	public List<ValidationMessage> getValidations() {
		return getListProperty(VALIDATIONS);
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
		// Hashes the same seven getters that equals compares, including validations, so two
		// layouts with different message lists are unequal.
		return hash(this.getCover(), this.getEditCover(), this.getBlurb(), this.getEditBlurb(), this.getEditUserCard(), this.getValidations(), this.getActions());
	}

	@Override
	public boolean equals(Object obj) {
		// Null and objects that are not UserSummaryLayout instances return false before the
		// identity shortcut is checked.
		if (!(obj instanceof UserSummaryLayout)) { return false; }
		if(this == obj) { return true; }
		UserSummaryLayout other = (UserSummaryLayout) obj;
		return equal(this.getCover(), other.getCover()) &&
		equal(this.getEditCover(), other.getEditCover()) &&
		equal(this.getBlurb(), other.getBlurb()) &&
		equal(this.getEditBlurb(), other.getEditBlurb()) &&
		equal(this.getEditUserCard(), other.getEditUserCard()) &&
		equal(this.getValidations(), other.getValidations()) &&
		equal(this.getActions(), other.getActions());
	}


	@Override
	public <T extends Object> T create(IsTypedValue typedValue) {
		// The cast is unchecked, so the caller's T must match what CdtModelFactory returns for the
		// typed value.
		T value = (T) CdtModelFactory.create(typedValue, this.getDatatypeProvider());
		return value;
	}
	@Override
	public boolean isValid() {
		List<ValidationMessage> validationMessages = this.getValidations();
		// A null or empty list means nothing failed, so the method falls through to true.
		// Otherwise one invalid entry is enough: given messages with texts "" and "Name required",
		// the first passes and the second makes the method return false.
		if (validationMessages != null && !validationMessages.isEmpty()) {
			for (ValidationMessage msg : validationMessages) {
				if(!msg.isValid()) {
					return false;
				}
			}
		}
		return true;
	}

	public void addValidationMessage(ValidationMessage validationMessage) {
		// Appends to the list that getValidations returns. No duplicate check is made here, so the
		// same message can be added twice.
		this.getValidations().add(validationMessage);
	}

	public void addValidationMessage(String message) {
		// Wraps the text in a new ValidationMessage that shares this layout's datatype provider.
		// Because a message with non-empty text reports itself invalid, such a message counts as a
		// failure when isValid scans the list.
		ValidationMessage validationMessage = new ValidationMessage(this.getDatatypeProvider());
		validationMessage.message(message);
		this.addValidationMessage(validationMessage);
	}

	/**
	* Property name for cover
	*/
	public static final String COVER = "cover";
	/**
	* Property name for editCover
	*/
	public static final String EDIT_COVER = "editCover";
	/**
	* Property name for blurb
	*/
	public static final String BLURB = "blurb";
	/**
	* Property name for editBlurb
	*/
	public static final String EDIT_BLURB = "editBlurb";
	/**
	* Property name for editUserCard
	*/
	public static final String EDIT_USER_CARD = "editUserCard";
	/**
	* Property name for validations
	*/
	public static final String VALIDATIONS = "validations";
	/**
	* Property name for actions
	*/
	public static final String ACTIONS = "actions";
}
