/*
 * Wraps a typed value as a container component that holds a title, a list of contents, a style, a
 * list of actions and an action toolbar. Each getter and setter reads or writes one named property
 * through the property methods inherited from Component. The style is stored as the enum
 * constant's name and turned back into the enum on read. The equality and hash methods both use
 * the same five getter results, so objects that are equal also hash alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignViewEntryContainerConstants;
import com.torneno.core.expr.portable.cdt.DesignViewEntryContainerStyle;
import com.torneno.core.expr.portable.cdt.HasStyle;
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
 * Container presentation model class
 *
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designViewEntryContainer", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignViewEntryContainer", factoryClass = ObjectFactory.class, factoryMethod = "createDesignViewEntryContainer", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
		"title",
		"contents",
		"style",
		"actions",
		"actionToolbar"
})
@GwtCompatible
public class DesignViewEntryContainer extends Component implements HasStyle<DesignViewEntryContainerStyle>, HasContents, IsLayout {
	
	public DesignViewEntryContainer(TypedValue object, ExtendedDataTypeProvider typeService) {
		super(object, typeService);
	}
	
	public DesignViewEntryContainer(IsTypedValue object, ExtendedDataTypeProvider typeService) {
		super(object, typeService);
	}
	
	// Builds an instance for the type registered under this container's qualified name, so the
	// caller only needs the type provider.
	public DesignViewEntryContainer(ExtendedDataTypeProvider typeService) {
		super(typeService.getTypeByQualifiedName(DesignViewEntryContainerConstants.QNAME), typeService);
	}
	
	protected DesignViewEntryContainer(Datatype dataType, ExtendedDataTypeProvider typeService) {
		super(dataType, typeService);
	}
	
	public void setTitle(String title) {
		setProperty("title", title);
	}
	
	public String getTitle() {
		return getStringProperty("title");
	}
	
	@Override
	public void setContents(List<Object> rc) {
		setProperty("contents", rc);
	}
	
    @Override
	@XmlElement(nillable = false)
	public List<Object> getContents() {
		return getListProperty("contents");
	}
	
	// Stores the constant's name rather than the enum itself; for example, ID_LIGHT is saved as
	// the string "ID_LIGHT", and null clears the property.
	public void setStyle(DesignViewEntryContainerStyle dbStyle) {
		setProperty("style", dbStyle != null ? dbStyle.name() : null);
	}
	
	@Override
	@XmlElement(defaultValue = "ID_LIGHT")
	public DesignViewEntryContainerStyle getStyle() {
		// The second argument gives ID_LIGHT's name as the fallback, which matches the XML default
		// above. A stored empty string gives null, and any other string must exactly match a
		// constant name or valueOf throws IllegalArgumentException.
		String value = getStringProperty("style", DesignViewEntryContainerStyle.ID_LIGHT.name());
		return isNullOrEmpty(value) ? null : DesignViewEntryContainerStyle.valueOf(value);
	}
	
	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}
	
    @Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	}
	
	public void setActionToolbar(Object actionToolbar) {
		setProperty("actionToolbar", actionToolbar);
	}
	
	public Object getActionToolbar() {
		return getProperty("actionToolbar");
	}
	
	@Override
	public <T> T create(IsTypedValue object) {
		// Builds a model object for another typed value through CdtModelFactory, using this
		// container's own type provider.
		return CdtModelFactory.create(object, getDatatypeProvider());
	}
	
	@Override
	public int hashCode() {
		// Hashes the same five values that equals compares, in the same order, which keeps the
		// equals and hashCode contract.
		return hash(getTitle(), getContents(), getStyle(), getActions(),
            getActionToolbar());
	}
	
	@Override
	public boolean equals(final Object obj) {
		// The instanceof test runs first and also returns false for null; instances of subclasses
		// pass it.
		if (!(obj instanceof DesignViewEntryContainer)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		DesignViewEntryContainer other = ((DesignViewEntryContainer)obj);
		return equal(this.getTitle(), other.getTitle()) &&
            equal(this.getContents(), other.getContents()) &&
            equal(this.getStyle(), other.getStyle()) &&
            equal(this.getActions(), other.getActions()) &&
            equal(this.getActionToolbar(), other.getActionToolbar());
	}

}
