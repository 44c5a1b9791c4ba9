/*
 * Record wrapper for the ActionToolbarLayout datatype, holding two lists, buttons and actions,
 * stored under those names in the shared record map of AbstractCdt. Constructors wrap an existing
 * typed value or adapter, or start empty from the datatype found by
 * ActionToolbarLayoutConstants.QNAME. Both lists are read back through getListProperty, nested
 * records are built through CdtModelFactory, and equality and hash code cover both lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ActionToolbarLayoutConstants;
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
@XmlRootElement(name = "actionToolbarLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ActionToolbarLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createActionToolbarLayout", propOrder = {
    "buttons",
    "actions"
})
@GwtCompatible
public class ActionToolbarLayout
    extends Component
    implements IsLayout
{

    public ActionToolbarLayout(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public ActionToolbarLayout(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public ActionToolbarLayout(ExtendedDataTypeProvider datatypeProvider) {
        // Empty layout: both lists stay null in the record until they are set.
        super(datatypeProvider.getTypeByQualifiedName(ActionToolbarLayoutConstants.QNAME), datatypeProvider);
    }

    protected ActionToolbarLayout(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

	public void setButtons(List<ActionToolbarButtonWidget> buttons) {
		setProperty("buttons", buttons);
	}

    @XmlElement(nillable = false)
	public List<ActionToolbarButtonWidget> getButtons() {
		// Absent buttons come back as a new empty list that is not stored; to keep buttons, add
		// them to a list and pass it to setButtons.
		return getListProperty("buttons");
	}

	public void setActions(List<Object> actions) {
        setProperty("actions", actions);
	}

    @Override
    @XmlElement(nillable = false)
	public List<Object> getActions() {
        return getListProperty("actions");
    }

	// Effective Java Item 9: Always override hashCode when you override equals
    @Override
	public int hashCode() {
        // Hashes buttons first and then actions, so equal lists in the same positions give equal
        // hashes.
        return hash(getButtons(),getActions());
	}

	// Effective Java Item 8: Obey the general contract when overriding equals
    @Override
	public boolean equals(Object aObj) {
        // Check if other is an instance of ActionToolbarLayout
        if (!(aObj instanceof ActionToolbarLayout)) return false;

        if (this == aObj) return true;

        ActionToolbarLayout that = (ActionToolbarLayout)aObj;

        // Check if equals
        return  equal(this.getButtons(), that.getButtons()) &&
        		equal(this.getActions(), that.getActions());
	}

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Delegates to CdtModelFactory with this layout's provider to build nested record values.
        return (T)CdtModelFactory.create(adapter, getDatatypeProvider());
    }

}
