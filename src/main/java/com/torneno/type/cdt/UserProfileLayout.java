/*
 * Models a user-profile menu component as a typed value. None of its eight properties live in
 * fields: each setter stores its argument under a key constant through the inherited setProperty,
 * and the matching getter reads that key back. equals and hashCode walk the same eight getters,
 * which keeps the two consistent. JAXB binds the class through these getter/setter pairs, and
 * create passes new values to CdtModelFactory with this instance's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UserProfileLayoutConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.SafeUri;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With property access, each getter/setter pair is one XML element, and elements are written in
 * propOrder order. JAXB builds instances through ObjectFactory.createUserProfileLayout. Each
 * propOrder entry must name an existing bean property, so renaming a getter means editing this
 * list too.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "UserProfileLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = com.torneno.type.cdt.ObjectFactory.class, factoryMethod = "createUserProfileLayout", propOrder = { "logoutLink", "profileLink", "settingsLink", "avatarImageUri", "openMenuLabel", "signedInAsLabelPrefix", "currentUserFullname", "actions"})
@XmlRootElement(name = "userProfileLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class UserProfileLayout extends Component {

	public UserProfileLayout(TypedValue typedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(typedValue, extendedDataTypeProvider);
	}
	public UserProfileLayout(IsTypedValue isTypedValue, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(isTypedValue, extendedDataTypeProvider);
	}
	public UserProfileLayout(ExtendedDataTypeProvider extendedDataTypeProvider) {
		// Resolves the datatype from the provider by this type's qualified-name constant before
		// the superclass receives it, so the provider must already know that name.
		super(extendedDataTypeProvider.getTypeByQualifiedName(UserProfileLayoutConstants.QNAME), extendedDataTypeProvider);
	}
	protected UserProfileLayout(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
		super(datatype, extendedDataTypeProvider);
	}

	public void setLogoutLink(Object logoutLink) {
		// Link properties are typed Object, so any value is stored as given and read back without
		// a cast.
		setProperty(LOGOUT_LINK,logoutLink);
	}
	@XmlElement(required = true)
	public Object getLogoutLink() {
		return getProperty(LOGOUT_LINK);
	}

	public void setProfileLink(Object profileLink) {
		setProperty(PROFILE_LINK,profileLink);
	}
	@XmlElement(required = true)
	public Object getProfileLink() {
		return getProperty(PROFILE_LINK);
	}

	public void setSettingsLink(Object settingsLink) {
		setProperty(SETTINGS_LINK,settingsLink);
	}
	@XmlElement(required = true)
	public Object getSettingsLink() {
		return getProperty(SETTINGS_LINK);
	}

	public void setAvatarImageUri(SafeUri avatarImageUri) {
		setProperty(AVATAR_IMAGE_URI,avatarImageUri);
	}
	@XmlElement(required = true)
	public SafeUri getAvatarImageUri() {
		// Casts the stored value back to SafeUri, so anything else stored under this key fails
		// here with ClassCastException.
		return (SafeUri) getProperty(AVATAR_IMAGE_URI);
	}

	public void setOpenMenuLabel(String openMenuLabel) {
		setProperty(OPEN_MENU_LABEL,openMenuLabel);
	}
	@XmlElement(required = true)
	public String getOpenMenuLabel() {
		return getStringProperty(OPEN_MENU_LABEL);
	}

	public void setSignedInAsLabelPrefix(String signedInAsLabelPrefix) {
		setProperty(SIGNED_IN_AS_LABEL_PREFIX,signedInAsLabelPrefix);
	}
	@XmlElement(required = true)
	public String getSignedInAsLabelPrefix() {
		return getStringProperty(SIGNED_IN_AS_LABEL_PREFIX);
	}

	public void setCurrentUserFullname(String currentUserFullname) {
		setProperty(CURRENT_USER_FULLNAME,currentUserFullname);
	}
	@XmlElement(required = true)
	public String getCurrentUserFullname() {
		return getStringProperty(CURRENT_USER_FULLNAME);
	}

	public void setActions(List<Object> actions) {
		setProperty(ACTIONS,actions);
	}
	@Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		// With nillable=false, JAXB omits a null list from the XML instead of writing a nil
		// element.
		return getListProperty(ACTIONS);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the values that equals compares, so two layouts that equals accepts
		// always hash alike. Changing one list of getters means changing the other.
		return hash(this.getLogoutLink(), this.getProfileLink(), this.getSettingsLink(), this.getAvatarImageUri(), this.getOpenMenuLabel(), this.getSignedInAsLabelPrefix(), this.getCurrentUserFullname(), this.getActions());
	}

	@Override
	public boolean equals(Object obj) {
		// The type test runs first, so null returns false, and instances of subclasses pass.
		if (!(obj instanceof UserProfileLayout)) { return false; }
		if(this == obj) { return true; }
		UserProfileLayout other = (UserProfileLayout) obj;
		// The comparison uses short-circuit AND, so the first differing property, in propOrder
		// sequence, ends it.
		return equal(this.getLogoutLink(), other.getLogoutLink()) &&
		equal(this.getProfileLink(), other.getProfileLink()) &&
		equal(this.getSettingsLink(), other.getSettingsLink()) &&
		equal(this.getAvatarImageUri(), other.getAvatarImageUri()) &&
		equal(this.getOpenMenuLabel(), other.getOpenMenuLabel()) &&
		equal(this.getSignedInAsLabelPrefix(), other.getSignedInAsLabelPrefix()) &&
		equal(this.getCurrentUserFullname(), other.getCurrentUserFullname()) &&
		equal(this.getActions(), other.getActions());
	}


	@Override
	public <T extends Object> T create(IsTypedValue typedValue) {
		// Builds the value through CdtModelFactory with this object's provider. The cast to T is
		// unchecked, so a wrong T surfaces as a ClassCastException where the result is assigned.
		T value = (T) CdtModelFactory.create(typedValue, this.getDatatypeProvider());
		return value;
	}

	/**
	* Property name for logoutLink
	*/
	public static final String LOGOUT_LINK = "logoutLink";
	/**
	* Property name for profileLink
	*/
	public static final String PROFILE_LINK = "profileLink";
	/**
	* Property name for settingsLink
	*/
	public static final String SETTINGS_LINK = "settingsLink";
	/**
	* Property name for avatarImageUri
	*/
	public static final String AVATAR_IMAGE_URI = "avatarImageUri";
	/**
	* Property name for openMenuLabel
	*/
	public static final String OPEN_MENU_LABEL = "openMenuLabel";
	/**
	* Property name for signedInAsLabelPrefix
	*/
	public static final String SIGNED_IN_AS_LABEL_PREFIX = "signedInAsLabelPrefix";
	/**
	* Property name for currentUserFullname
	*/
	public static final String CURRENT_USER_FULLNAME = "currentUserFullname";
	/**
	* Property name for actions
	*/
	public static final String ACTIONS = "actions";
}
