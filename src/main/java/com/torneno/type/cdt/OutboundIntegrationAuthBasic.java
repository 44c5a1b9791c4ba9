/*
 * Typed-value-backed model of basic authentication credentials for an outbound integration: a
 * username and a password. Both are read and written by name through the property accessors
 * inherited from GeneratedCdt, the username as text and the password as an untyped Object.
 * Constructors wrap an existing typed value or start an empty one of the datatype named by
 * OutboundIntegrationAuthBasicConstants.QNAME, and create hands nested values to CdtModelFactory.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.OutboundIntegrationAuthBasicConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic authentication of an outbound integration.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "outboundIntegrationAuthBasic", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "OutboundIntegrationAuthBasic", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createOutboundIntegrationAuthBasic", propOrder = {"username", "password"})
@GwtCompatible
public class OutboundIntegrationAuthBasic
    extends GeneratedCdt
{

    public OutboundIntegrationAuthBasic(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public OutboundIntegrationAuthBasic(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public OutboundIntegrationAuthBasic(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(OutboundIntegrationAuthBasicConstants.QNAME), datatypeProvider);
    }

    protected OutboundIntegrationAuthBasic(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setUsername(String username) {
        setProperty("username", username);
    }

    public String getUsername() {
        return getStringProperty("username");
    }

    // The password is declared as Object, so the caller decides its representation, and it is read
    // back with getProperty rather than the string accessor used for the username.
    public void setPassword(Object password) {
        setProperty("password", password);
    }

    public Object getPassword() {
        return getProperty("password");
    }

    @Override
    public int hashCode() {
        // Both credentials feed the hash and equality, so two entries with the same username but
        // different passwords are distinct.
        return hash(getUsername(), getPassword());
    }

    @Override
    public boolean equals(Object obj) {
        // Null or any non-matching type fails the instanceof test and returns false before the
        // identity shortcut.
        if (!(obj instanceof OutboundIntegrationAuthBasic)) return false;
        if (this == obj) return true;
        OutboundIntegrationAuthBasic that = (OutboundIntegrationAuthBasic) obj;
        return equal(this.getUsername(), that.getUsername()) &&
            equal(this.getPassword(), that.getPassword());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
