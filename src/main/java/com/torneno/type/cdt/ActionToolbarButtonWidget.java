/*
 * Record wrapper for the ActionToolbarButtonWidget datatype with five properties: icon, link,
 * tooltip, disabled and actions. Each is read and written by name in the shared record map of
 * AbstractCdt. It can wrap an existing typed value or adapter, or start empty from the datatype
 * found by ActionToolbarButtonWidgetConstants.QNAME. The link is a nested record built through
 * create, and equality and hash code cover all five properties.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ActionToolbarButtonWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasLink;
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
@XmlRootElement(name = "actionToolbarButtonWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ActionToolbarButtonWidget", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createActionToolbarButtonWidget", propOrder = {
    "icon",
    "link",
    "tooltip",
    "disabled",
    "actions"
})
@GwtCompatible
public class ActionToolbarButtonWidget
    extends Component
    implements HasLink
{

    public ActionToolbarButtonWidget(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public ActionToolbarButtonWidget(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public ActionToolbarButtonWidget(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(ActionToolbarButtonWidgetConstants.QNAME), datatypeProvider);
    }

    protected ActionToolbarButtonWidget(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

	public void setIcon(String icon) {
		setProperty("icon", icon);
	}

	public String getIcon() {
		// No default is applied, so a stored empty string is returned as is and an unset icon as
		// null.
		return getStringProperty("icon");
	}

	public void setLink(DynamicLink link) {
		setProperty("link", link);
	}

    @Override
	public DynamicLink getLink() {
		// A record-founded value is built by create below, and the cast to DynamicLink fails if
		// the factory returns another type; an unset link gives null.
		return (DynamicLink) getProperty("link");
	}

	public void setTooltip(String tooltip) {
		setProperty("tooltip", tooltip);
	}

	public String getTooltip() {
		return getStringProperty("tooltip");
	}

	public void setDisabled(Boolean disabled) {
		setProperty("disabled", disabled);
	}

	public Boolean isDisabled() {
		// Returns null when the flag was never set, so callers unboxing it to boolean must check
		// first.
		return (Boolean) getProperty("disabled");
	}

	public void setActions(List<Object> actions) {
        setProperty("actions", actions);
	}

    @Override
    @XmlElement(nillable = false)
	public List<Object> getActions() {
        // The result is never null, which keeps nillable = false true: an absent list is returned
        // as a fresh empty list that is not stored.
        return getListProperty("actions");
    }

	// Effective Java Item 9: Always override hashCode when you override equals
    @Override
	public int hashCode() {
        // Properties are hashed in propOrder sequence; reordering the arguments changes the hash
        // value.
        return hash(getIcon(),getLink(),getTooltip(),isDisabled(),getActions());
	}

	// Effective Java Item 8: Obey the general contract when overriding equals
    @Override
	public boolean equals(Object aObj) {
        // Check if other is an instance of ActionToolbarButtonWidget
        if (!(aObj instanceof ActionToolbarButtonWidget)) return false;

        // Identity shortcut after the type test; the comparisons below use the same five
        // properties as hashCode, so equal objects hash alike.
        if (this == aObj) return true;

        ActionToolbarButtonWidget that = (ActionToolbarButtonWidget)aObj;

        // Check if equals
        return  equal(this.getIcon(), that.getIcon()) &&
        		equal(this.getLink(), that.getLink()) &&
        		equal(this.getTooltip(), that.getTooltip()) &&
        		equal(this.isDisabled(), that.isDisabled()) &&
        		equal(this.getActions(), that.getActions());
	}

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Called by getProperty to turn nested records, such as the link, into typed objects via
        // CdtModelFactory.
        return (T)CdtModelFactory.create(adapter, getDatatypeProvider());
    }

}
