/*
 * Models a navigation link with actions, a selected flag, a primary and a secondary label, a typed
 * value and a list of save targets. Each is a named property read and written through the
 * accessors inherited from Component. The link supplies its value through ProducesValue by
 * returning the stored typed value. The save-target list is marked OmitFromEquals and is left out
 * of both hashCode and equals, so two links that differ only in their save targets compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignViewNavLinkConstants;
import com.torneno.core.expr.portable.cdt.ProducesValue;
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
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designViewNavLink", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignViewNavLink", factoryClass = ObjectFactory.class, factoryMethod = "createDesignViewNavLink", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
		"actions",
		"selected",
		"primaryLabel",
		"secondaryLabel",
		"value",
		"saveInto"
})
@GwtCompatible
public class DesignViewNavLink extends Component implements ProducesValue<TypedValue> {

	public DesignViewNavLink(TypedValue object, ExtendedDataTypeProvider typeService) {
		super(object, typeService);
	}
	
	public DesignViewNavLink(IsTypedValue object, ExtendedDataTypeProvider typeService) {
		super(object, typeService);
	}
	
	// Builds an empty link for the type registered under its qualified name constant.
	public DesignViewNavLink(ExtendedDataTypeProvider typeService) {
		super(typeService.getTypeByQualifiedName(DesignViewNavLinkConstants.QNAME), typeService);
	}
	
	protected DesignViewNavLink(Datatype dataType, ExtendedDataTypeProvider typeService) {
		super(dataType, typeService);
	}
	
	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}
	
    @Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	}
	
	public void setSelected(Boolean selected) {
		setProperty("selected", selected);
	}
	
	public Boolean isSelected() {
		// Returns a boxed Boolean from a plain cast, so an unset flag may come back as null;
		// callers that unbox it must check for null first.
		return (Boolean) getProperty("selected");
	}
	
	public void setPrimaryLabel(String primaryLabel) {
		setProperty("primaryLabel", primaryLabel);
	}
	
	public String getPrimaryLabel() {
		return getStringProperty("primaryLabel");
	}
	
	public void setSecondaryLabel(String secondaryLabel) {
		setProperty("secondaryLabel", secondaryLabel);
	}
	
	public String getSecondaryLabel() {
		return getStringProperty("secondaryLabel");
	}
	
	public void setValue(TypedValue value) {
		setProperty("value", value);
	}
	
	@Override
	public TypedValue getValue() {
		// Returns the typed value that this link produces for the ProducesValue contract.
		return getTypedValueProperty("value");
	}
	
	public void setSaveInto(List<String> saveInto) {
		setProperty("saveInto", saveInto);
	}
	
	@Override
	@XmlElement(nillable = true)
	@XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
	@OmitFromEquals
	public List<String> getSaveInto() {
		// Written as a nillable XML element of the Save schema type, and left out of equality by
		// the annotation above.
		return getListProperty("saveInto");
	}
	
	@Override
	public <T> T create(IsTypedValue object) {
		return CdtModelFactory.create(object, getDatatypeProvider());
	}
	
	@Override
	public int hashCode() {
		// Hashes the five compared properties and leaves out saveInto, in step with equals.
		return hash(getActions(), isSelected(), getPrimaryLabel(),
            getSecondaryLabel(), getValue());
	}
	
	@Override
	public boolean equals(final Object obj) {
		// Rejects null and objects of other types before the identity check.
		if (!(obj instanceof DesignViewNavLink)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		DesignViewNavLink other = ((DesignViewNavLink)obj);
		return equal(this.getActions(), other.getActions()) &&
            equal(this.isSelected(), other.isSelected()) &&
            equal(this.getPrimaryLabel(), other.getPrimaryLabel()) &&
            equal(this.getSecondaryLabel(), other.getSecondaryLabel()) &&
            equal(this.getValue(), other.getValue());
	}

}
