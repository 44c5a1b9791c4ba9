/*
 * Holds three string properties, a display name, an avatar URL and a description, kept by key in
 * the inherited property store, and implements the PeopleSuggestFieldValueDetailsLike contract.
 * JAXB binds the properties through the getter and setter pairs in propOrder order. equals and
 * hashCode compare all three strings through those getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.LegacyPeopleSuggestFieldValueDetailsConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType(name = "LegacyPeopleSuggestFieldValueDetails", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
        "displayName",
        "avatarUrl",
        "description",
}, factoryClass = ObjectFactory.class, factoryMethod = "createLegacyPeopleSuggestFieldValueDetails")
@XmlRootElement(name = "legacyPeopleSuggestFieldValueDetails", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class LegacyPeopleSuggestFieldValueDetails extends GeneratedCdt
	implements PeopleSuggestFieldValueDetailsLike {

	public LegacyPeopleSuggestFieldValueDetails(TypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	public LegacyPeopleSuggestFieldValueDetails(IsTypedValue tv, ExtendedDataTypeProvider tp) {super(tv,tp);}

	// Resolves its datatype by LegacyPeopleSuggestFieldValueDetailsConstants.QNAME, so the
	// provider must already know that name.
	public LegacyPeopleSuggestFieldValueDetails(ExtendedDataTypeProvider edtp) {super(edtp.getTypeByQualifiedName(LegacyPeopleSuggestFieldValueDetailsConstants.QNAME),edtp);}

	protected LegacyPeopleSuggestFieldValueDetails(Datatype type, ExtendedDataTypeProvider typeProvider) {super(type, typeProvider);}

	public void setDisplayName(String displayName) {setProperty("displayName", displayName);}

	public String getDisplayName() {return (String)getStringProperty("displayName");}

	// The avatar URL is kept as a plain string; nothing here checks its format.
	public void setAvatarUrl(String avatarUrl) {setProperty("avatarUrl", avatarUrl);}

	public String getAvatarUrl() {return (String)getStringProperty("avatarUrl");}

	public void setDescription(String description) {setProperty("description", description);}

	public String getDescription() {return (String)getStringProperty("description");}

	@Override
	public int hashCode () {
	   // Uses exactly the three values that equals compares, so equal instances hash alike.
	   return hash( getDisplayName(), getAvatarUrl(), getDescription());
	}

	@Override
	public boolean equals(Object o) {
	   // A null argument fails the instanceof test and returns false; for the same object, the
	   // identity check then skips the field comparisons.
	   if(!(o instanceof LegacyPeopleSuggestFieldValueDetails)) return false;
	   if(this==o) return true;
	   final LegacyPeopleSuggestFieldValueDetails other = (LegacyPeopleSuggestFieldValueDetails)o;
	   if(!equal(getDisplayName(), other.getDisplayName())) return false;
	   if(!equal(getAvatarUrl(), other.getAvatarUrl())) return false;
	   if(!equal(getDescription(), other.getDescription())) return false;
	   return true;
	}

	@Override
	public <T> T create(IsTypedValue tv) {return (T) CdtModelFactory.create(tv, getDatatypeProvider());}
}
