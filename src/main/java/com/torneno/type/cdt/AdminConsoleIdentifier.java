/*
 * Record wrapper for the AdminConsoleIdentifier datatype, holding a single string property, page,
 * kept in the shared record map under that name. It extends GeneratedCdt rather than Component.
 * Constructors wrap an existing typed value or adapter, or start empty from the datatype found by
 * AdminConsoleIdentifierConstants.QNAME, and equality and hash code depend on page alone.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.AdminConsoleIdentifierConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "adminConsoleIdentifier", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "AdminConsoleIdentifier", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createAdminConsoleIdentifier", propOrder = "page")
@GwtCompatible
public class AdminConsoleIdentifier
    extends GeneratedCdt
{

    public AdminConsoleIdentifier(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public AdminConsoleIdentifier(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public AdminConsoleIdentifier(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(AdminConsoleIdentifierConstants.QNAME), datatypeProvider);
    }

    protected AdminConsoleIdentifier(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

	public void setPage(String page) {
		setProperty("page", page);
	}

    /**
     * Marked nillable because an unset page reads back as null.
     */
    @XmlElement(nillable = true)
	public String getPage() {
		// Uses getStringProperty without a default, so an empty page stays empty rather than
		// turning null.
		return getStringProperty("page");
	}

	// Effective Java Item 9: Always override hashCode when you override equals
    @Override
	public int hashCode() {
        // Arrays.hashCode over one element: an unset page hashes to 31, otherwise the hash is 31 +
        // page.hashCode().
        return hash(getPage());
	}

	// Effective Java Item 8: Obey the general contract when overriding equals
    @Override
	public boolean equals(Object aObj) {
        // Check if other is an instance of AdminConsoleIdentifier
        if (!(aObj instanceof AdminConsoleIdentifier)) return false;

        if (this == aObj) return true;

        // Two identifiers with unset pages compare equal, since equal treats two nulls as equal.
        AdminConsoleIdentifier that = (AdminConsoleIdentifier)aObj;

        // Check if equals
        return  equal(this.getPage(), that.getPage());
	}

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Overrides create so nested record values are built through CdtModelFactory with this
        // record's provider.
        return (T)CdtModelFactory.create(adapter, getDatatypeProvider());
    }

}
