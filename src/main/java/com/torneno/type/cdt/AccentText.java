/*
 * Record wrapper for the AccentText datatype, holding two list properties, values and actions,
 * stored by those names in the shared record map of AbstractCdt. It either wraps an existing typed
 * value or adapter, or starts empty from the datatype found by AccentTextConstants.QNAME. Nested
 * records are built through CdtModelFactory, and equality and hash code depend only on the two
 * lists.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.AccentTextConstants;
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
@XmlRootElement(name = "accentText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "AccentText", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createAccentText", propOrder = {
    "values",
    "actions"
})
@GwtCompatible
public class AccentText
    extends Component
    implements Formattable
{

    public AccentText(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public AccentText(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public AccentText(ExtendedDataTypeProvider datatypeProvider) {
        // Starts empty from the datatype registered under AccentTextConstants.QNAME, with every
        // property null.
        super(datatypeProvider.getTypeByQualifiedName(AccentTextConstants.QNAME), datatypeProvider);
    }

    protected AccentText(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

	public void setValues(List<Object> values) {
		setProperty("values", values);
	}

    @XmlElement(nillable = false)
	public List<Object> getValues() {
		// The result is never null: an absent list comes back as a new empty list that is not
		// stored, so changes must be saved with setValues.
		return getListProperty("values");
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
        // Argument order matters to the hash; both lists come from getListProperty, so absent
        // lists are hashed as empty lists.
        return hash(getValues(),getActions());
	}

	// Effective Java Item 8: Obey the general contract when overriding equals
    @Override
	public boolean equals(Object aObj) {
        // Check if other is an instance of AccentText
        if (!(aObj instanceof AccentText)) return false;

        // Reached only after the instanceof test, which also rejects null.
        if (this == aObj) return true;

        AccentText that = (AccentText)aObj;

        // Check if equals
        return  equal(this.getValues(), that.getValues()) &&
        		equal(this.getActions(), that.getActions());
	}

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Nested record values read by getProperty are built here through CdtModelFactory, using
        // this record's provider.
        return (T)CdtModelFactory.create(adapter, getDatatypeProvider());
    }

}
