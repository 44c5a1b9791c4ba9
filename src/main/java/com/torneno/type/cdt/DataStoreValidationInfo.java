/*
 * Describes one data store inside a validation result: its id, name, URL and a list of message
 * strings. The pre-save and post-save validation types hold instances of it in their lists.
 * Instances are compared on all four properties, so two entries with the same id but different
 * messages are not equal. Only msgs is nillable; a null id, name or url is left out of the XML.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DataStoreValidationInfoConstants;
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
  Original name: DataStoreValidationInfo
namespace: http://www.talsatra.com/ae/types/2009
*/
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dataStoreValidationInfo", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DataStoreValidationInfo", namespace = "http://www.talsatra.com/ae/types/2009", propOrder= {"id","name","url","msgs"}, factoryClass = ObjectFactory.class, factoryMethod = "createDataStoreValidationInfo")
@GwtCompatible
public class DataStoreValidationInfo extends GeneratedCdt {
	public DataStoreValidationInfo(TypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	public DataStoreValidationInfo(IsTypedValue typedData, final ExtendedDataTypeProvider dataTypeProvider) {
		super(typedData, dataTypeProvider);
	}

	// Looks up the datatype by its qualified-name constant, so the provider must know this type.
	public DataStoreValidationInfo(ExtendedDataTypeProvider dataTypeProvider) {
		super(dataTypeProvider.getTypeByQualifiedName(DataStoreValidationInfoConstants.QNAME), dataTypeProvider);
	}

	protected DataStoreValidationInfo(Datatype type, ExtendedDataTypeProvider dtp) {
		super(type, dtp);
	}

	public void setId(Long id) {
		super.setProperty("id", id);
	}
	public Long getId() {
		// Cast from the stored value, so only a Long, or null, can be returned without an
		// exception.
		return ((Long) super.getProperty("id"));
	}
	public void setName(String name) {
		super.setProperty("name", name);
	}
	public String getName() {
		return ((String) super.getStringProperty("name"));
	}
	public void setUrl(String url) {
		super.setProperty("url", url);
	}
	public String getUrl() {
		return ((String) super.getStringProperty("url"));
	}
	public void setMsgs(List<String> msgs) {
		super.setProperty("msgs", msgs);
	}
	// Marked nillable, so a null list is written as an explicit nil element, unlike id, name and
	// url.
	@XmlElement(nillable = true)
	public List<String> getMsgs() {
		// The cast to List<String> is unchecked; a non-String element fails only when it is read.
		return ((List<String>) super.getListProperty("msgs"));
	}

	@Override
	public int hashCode() {
		// Uses the same four properties and order as equals, keeping hashCode consistent with it.
		return hash(getId(), getName(), getUrl(), getMsgs());
	}

	@Override
	public boolean equals(Object obj) {
		if ((obj instanceof  DataStoreValidationInfo == false)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		final DataStoreValidationInfo other = ((DataStoreValidationInfo) obj);
		// All four properties must match, and the OR stops at the first one that differs.
		return ((((!equal(getId(), other.getId()))
				|| (!equal(getName(), other.getName())))
				|| (!equal(getUrl(), other.getUrl())))
				|| (!equal(getMsgs(), other.getMsgs()))) == false;
	}

	@Override
	public <T> T create(IsTypedValue typedData) {
		// Builds the new object through CdtModelFactory with this instance's provider.
		return CdtModelFactory.<T> create(typedData, this.getDatatypeProvider());
	}
}
