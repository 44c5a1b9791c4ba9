/*
 * Pairs a user card with two optional edit links, one for the avatar and one for contact details,
 * plus a list of actions. Each value is kept under its own property key in the inherited Component
 * store. The XmlType propOrder lists the same four names for XML element order, and equals and
 * hashCode compare all four.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.EditUserCardConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "editUserCard", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createEditUserCard", name = "EditUserCard", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
	"userCard",
	"editAvatar",
	"editContactInfo",
	"actions"
})
@GwtCompatible
public class EditUserCard
extends Component
{


	public EditUserCard(TypedValue c, ExtendedDataTypeProvider edtp)
	{
		super(c, edtp);
	}

	public EditUserCard(IsTypedValue c, ExtendedDataTypeProvider edtp)
	{
		super(c, edtp);
	}

	public EditUserCard(ExtendedDataTypeProvider edtp)
	{
		// Looks up the card datatype by its qualified-name constant, so the provider must know
		// that type.
		super(edtp.getTypeByQualifiedName(EditUserCardConstants.QNAME), edtp);
	}

	protected EditUserCard(Datatype datatype, ExtendedDataTypeProvider edtp) {
		super(datatype, edtp);
	}

	public void setUserCard(UserCard value)
	{
		setProperty("userCard", value);
	}

	// Only the user card is required in the schema; the getters for both edit links carry no
	// required flag.
	@XmlElement(required = true)
	public UserCard getUserCard()
	{
		return (UserCard)getProperty("userCard");
	}

	public void setEditAvatar(DynamicLink value)
	{
		setProperty("editAvatar", value);
	}

	public DynamicLink getEditAvatar()
	{
		return (DynamicLink)getProperty("editAvatar");
	}

	public void setEditContactInfo(DynamicLink value)
	{
		setProperty("editContactInfo", value);
	}

	public DynamicLink getEditContactInfo()
	{
		return (DynamicLink)getProperty("editContactInfo");
	}

	public void setActions(List<Object> value)
	{
		setProperty("actions", value);
	}

/**
 * Any Actions
 */
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions()
	{
		// The cast does not check element types, so an element of an unexpected type surfaces only
		// when it is used.
		return (List<Object>)getListProperty("actions");
	}

	@Override
	public int hashCode() {
		// Hashes the same four values that equals compares, so equal cards hash alike.
		return hash(getUserCard(), getEditAvatar(), getEditContactInfo(), getActions());
	}

	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof EditUserCard)) {
			return false;
		}
		if(this == obj) {
			return true;
		} else {
			EditUserCard other = (EditUserCard)obj;
			// Compares the user card first, then the avatar link, the contact link and the
			// actions, and stops at the first difference.
			return (equal(getUserCard(), other.getUserCard()) && equal(getEditAvatar(), other.getEditAvatar()) &&
					equal(getEditContactInfo(), other.getEditContactInfo()) && equal(getActions(), other.getActions()));
		}
	}

	@Override
	public <T> T create(IsTypedValue cdt) {
		// Delegates to CdtModelFactory with this card's datatype provider, so created values
		// resolve against the same provider.
		return CdtModelFactory.create(cdt, getDatatypeProvider());
	}
}
