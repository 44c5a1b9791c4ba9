/*
 * Pairs a dynamic link with a list of actions as a component, storing both in named properties
 * through the accessors inherited from Component. The link is required in the XML form, while the
 * actions list is written as a non-nillable element. The equality and hash methods both use only
 * these two values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DesignViewEntryContainerNavLinkWrapperConstants;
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
 * Wraps a nav link together with its actions.
 *
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "designViewEntryContainerNavLinkWrapper", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DesignViewEntryContainerNavLinkWrapper", factoryClass = ObjectFactory.class, factoryMethod = "createDesignViewEntryContainerNavLinkWrapper", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
		"link",
		"actions"
})
@GwtCompatible
public class DesignViewEntryContainerNavLinkWrapper extends Component {
	
	public DesignViewEntryContainerNavLinkWrapper(TypedValue object, ExtendedDataTypeProvider typeService) {
		super(object, typeService);
	}
	
	public DesignViewEntryContainerNavLinkWrapper(IsTypedValue object, ExtendedDataTypeProvider typeService) {
		super(object, typeService);
	}
	
	public DesignViewEntryContainerNavLinkWrapper(ExtendedDataTypeProvider typeService) {
		// Builds an empty wrapper for the type registered under its qualified name constant.
		super(typeService.getTypeByQualifiedName(DesignViewEntryContainerNavLinkWrapperConstants.QNAME), typeService);
	}
	
	protected DesignViewEntryContainerNavLinkWrapper(Datatype dataType, ExtendedDataTypeProvider typeService) {
		super(dataType, typeService);
	}
	
	public void setLink(DynamicLink link) {
		setProperty("link", link);
	}
	
	@XmlElement(required = true)
	public DynamicLink getLink() {
		// Casts the stored value, so a property holding anything other than a DynamicLink makes
		// this call throw ClassCastException.
		return (DynamicLink)getProperty("link");
	}
	
	public void setActions(List<Object> actions) {
		setProperty("actions", actions);
	}
	
    @Override
	@XmlElement(nillable = false)
	public List<Object> getActions() {
		return getListProperty("actions");
	}
	
	@Override
	public <T> T create(IsTypedValue object) {
		return CdtModelFactory.create(object, getDatatypeProvider());
	}
	
	@Override
	public int hashCode() {
		// Uses the same two values as equals, so equal wrappers produce equal hashes.
		return hash(getLink(), getActions());
	}
	
	@Override
	public boolean equals(final Object obj) {
		// Returns false for null or for an object of another type before the identity shortcut is
		// checked.
		if (!(obj instanceof DesignViewEntryContainerNavLinkWrapper)) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		DesignViewEntryContainerNavLinkWrapper other = ((DesignViewEntryContainerNavLinkWrapper)obj);
		return equal(this.getLink(), other.getLink()) &&
            equal(this.getActions(), other.getActions());
	}

}
