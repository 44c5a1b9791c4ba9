/*
 * Describes a UI container by three element properties (a description, a UI expression and a URL
 * stub) and by three attributes (id, uuid and name) that bind to XML attributes instead of
 * elements. Equality and hashing use all six values. The id getter turns a missing attribute into
 * 0.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.UiContainerConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@GwtCompatible
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "uiContainer", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "UiContainer", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createUiContainer", propOrder = {
		"description", "uiExpr", "urlStub" })
public class UiContainer extends GeneratedCdt {

	public UiContainer(TypedValue tv, ExtendedDataTypeProvider tp) {
		super(tv, tp);
	}

	public UiContainer(IsTypedValue itv, ExtendedDataTypeProvider tp) {
		super(itv, tp);
	}

	public UiContainer(ExtendedDataTypeProvider tp) {
		// Builds an empty container by resolving its datatype from the provider by qualified name.
		super(tp.getTypeByQualifiedName(UiContainerConstants.QNAME), tp);
	}

	protected UiContainer(Datatype d, ExtendedDataTypeProvider tp) {
		super(d, tp);
	}

	public void setDescription(String description) {
		setProperty("description", description);
	}

	public String getDescription() {
		return getStringProperty("description");
	}

	public void setUiExpr(String uiExpr) {
		setProperty("uiExpr", uiExpr);
	}

	public String getUiExpr() {
		return getStringProperty("uiExpr");
	}

	public void setUrlStub(String urlStub) {
		setProperty("urlStub", urlStub);
	}

	public String getUrlStub() {
		return getStringProperty("urlStub");
	}

	public void setId(Integer id) {
		// The id is stored through setAttribute, so it travels as an XML attribute and is not one
		// of the propOrder elements.
		setAttribute("id", id);
	}

	@XmlAttribute(name = "id", namespace = "http://www.talsatra.com/ae/types/2009")
	public Integer getId() {
		// The value is cast to Number rather than Integer, so any numeric attribute is accepted
		// and narrowed with intValue. For example, a Long 7 reads back as 7, while a non-numeric
		// value throws ClassCastException.
		Number n = (Number) getAttribute("id");
		// An absent id reads as 0, so setId(null), an unset id and setId(0) all look the same to
		// getId, equals and hashCode.
		return n != null ? n.intValue() : 0;
	}

	public void setUuid(String uuid) {
		setAttribute("uuid", uuid);
	}

	@XmlAttribute(name = "uuid", namespace = "http://www.talsatra.com/ae/types/2009")
	public String getUuid() {
		// The cast throws ClassCastException if a non-String value was stored under uuid.
		return (String) getAttribute("uuid");
	}

	public void setName(String name) {
		setAttribute("name", name);
	}

	// Unlike id and uuid, the name attribute is bound without a namespace.
	@XmlAttribute(name = "name")
	public String getName() {
		return (String) getAttribute("name");
	}

	public int hashCode() {
		return hash(getDescription(), getUiExpr(), getUrlStub(), getId(), getUuid(), getName());
	}

	public boolean equals(Object other) {
		// A null argument fails the instanceof test, so equals returns false without casting.
		if (!(other instanceof UiContainer)) {
			return false;
		}
		if (this == other) {
			return true;
		}
		UiContainer morphedOther = (UiContainer) other;
		return equal(getDescription(), morphedOther.getDescription())
				&& equal(getUiExpr(), morphedOther.getUiExpr()) && equal(getUrlStub(), morphedOther.getUrlStub())
				&& equal(getId(), morphedOther.getId()) && equal(getUuid(), morphedOther.getUuid())
				&& equal(getName(), morphedOther.getName());
	}

	// Delegates creation to CdtModelFactory using this container's datatype provider.
	public <T> T create(IsTypedValue itv) {
		return CdtModelFactory.create(itv, getDatatypeProvider());
	}

}
