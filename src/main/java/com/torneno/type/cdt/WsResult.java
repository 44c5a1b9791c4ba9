/*
 * Typed-value-backed outcome of a web service call: an untyped result and an error text, each read
 * and written by name through accessors inherited from GeneratedCdt. Constructors wrap an existing
 * typed value or start an empty one of the datatype named by WsResultConstants.QNAME. Equality and
 * hashing compare both properties, and create builds nested models through CdtModelFactory with
 * the same provider.
 */
package com.torneno.type.cdt;

import com.google.common.annotations.GwtCompatible;
import com.torneno.core.expr.portable.cdt.WsResultConstants;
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
 * The result of a web service call.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "wsResult", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "WsResult", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createWsResult", propOrder = {"result", "error"})
@GwtCompatible
public class WsResult
    extends GeneratedCdt
{

    public WsResult(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public WsResult(IsTypedValue adapter, ExtendedDataTypeProvider datatypeProvider) {
        super(adapter, datatypeProvider);
    }

    public WsResult(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(WsResultConstants.QNAME), datatypeProvider);
    }

    protected WsResult(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    // The result is declared as Object, so any response shape can be stored; the error is kept
    // separately as text.
    public void setResult(Object result) {
        setProperty("result", result);
    }

    public Object getResult() {
        return getProperty("result");
    }

    public void setError(String error) {
        setProperty("error", error);
    }

    public String getError() {
        return getStringProperty("error");
    }

    @Override
    public int hashCode() {
        // Both result and error feed the hash, matching the two properties equals compares.
        return hash(getResult(), getError());
    }

    @Override
    public boolean equals(Object obj) {
        // Rejects null and other types before the identity shortcut.
        if (!(obj instanceof WsResult)) return false;
        if (this == obj) return true;
        WsResult that = (WsResult) obj;
        return equal(this.getResult(), that.getResult()) &&
            equal(this.getError(), that.getError());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(IsTypedValue adapter) {
        // Uses this result's own provider for nested values.
        return (T) CdtModelFactory.create(adapter, getDatatypeProvider());
    }
}
