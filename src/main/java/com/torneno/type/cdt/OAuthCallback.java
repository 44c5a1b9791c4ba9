/*
 * Wraps a typed value that holds a single property, queryParams, and reads and writes it through
 * the inherited property store under the key "queryParams". Equality and hashing depend only on
 * that property, so two distinct instances holding equal query parameters compare equal. The four
 * constructors differ only in where the backing value or datatype comes from.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.OAuthCallbackConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Object representing the Authentication URL Query Parameter values set on the
 * Users Authentication Redirect URI.
 * </p>
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "oAuthCallback", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
		factoryClass = ObjectFactory.class,
		factoryMethod = "createOAuthCallback",
		name = "OAuthCallback",
		namespace = "http://www.talsatra.com/ae/types/2009",
		propOrder = { 
			"queryParams"
})
@GwtCompatible
public class OAuthCallback extends GeneratedCdt {

	public OAuthCallback(TypedValue back, ExtendedDataTypeProvider edtp) {
		super(back, edtp);
	}

	public OAuthCallback(IsTypedValue v, ExtendedDataTypeProvider edtp) {
		super(v, edtp);
	}

	public OAuthCallback(ExtendedDataTypeProvider edtp) {
		// Looks up this type's datatype by its qualified name, so a new empty instance can be
		// built from the provider alone.
		super(edtp.getTypeByQualifiedName(OAuthCallbackConstants.QNAME), edtp);
	}

	protected OAuthCallback(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
		super(datatype, datatypeProvider);
	}

	/*############################
	# queryParams Property
	############################*/
	
	/** 
	 * Parameters from the Authentication URL Query generally persisted as
	 * a Dictionary(String, String)
	 */
	public void setQueryParams(TypedValue queryParams) {
		setProperty("queryParams", queryParams);
	}

	/** 
	 * Parameters from the Authentication URL Query generally persisted as
	 * a Dictionary(String, String)
	 */
	@XmlElement(required = true)
	public TypedValue getQueryParams() {
		// Marked required for XML binding, but the getter itself does no null check and returns
		// whatever the typed-value accessor yields for an unset property.
		return getTypedValueProperty("queryParams");
	}

	/*############################
	# General Class Methods
	############################*/
	
	@Override
	public int hashCode() {
		// Hashes only queryParams, the same property equals compares, so equal instances always
		// hash alike.
		return hash(getQueryParams());
	}

	@Override
	public boolean equals(Object x) {
		// A null argument fails instanceof, so equals(null) returns false before the identity
		// check is reached.
		if (!(x instanceof OAuthCallback)) {
			return false;
		}

		if (this == x) {
			return true;
		}

		final OAuthCallback other = (OAuthCallback) x;
		return equal(getQueryParams(), other.getQueryParams());
	}

	@Override
	public <E> E create(IsTypedValue value) {
		// Delegates to the shared factory with this instance's provider, so the created value is
		// resolved against the same datatype provider.
		return CdtModelFactory.create(value, getDatatypeProvider());
	}
}
