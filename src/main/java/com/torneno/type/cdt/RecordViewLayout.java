/*
 * Wraps a typed struct as a record view layout with three values: header, body and actions. Each
 * value is kept under its string key through the inherited property accessors rather than in
 * fields of its own. JAXB maps the class through its getter and setter pairs and writes the
 * elements in the order header, body, actions. Equality and hash codes come from the same three
 * getters. create hands a struct to CdtModelFactory together with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RecordViewLayoutConstants;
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
 * With property access, each getter-setter pair becomes an XML element in the target namespace,
 * and propOrder fixes the element order on output.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "recordViewLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RecordViewLayout", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRecordViewLayout", propOrder = {
        "header",
        "body",
        "actions"
})
@GwtCompatible()
public class RecordViewLayout extends Component {

    public RecordViewLayout(final TypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    public RecordViewLayout(final IsTypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    // Builds an empty instance whose datatype comes from the provider's entry for
    // RecordViewLayoutConstants.QNAME, with no header, body or actions set yet.
    public RecordViewLayout(final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(RecordViewLayoutConstants.QNAME), extendedDataTypeProvider);
    }

    protected RecordViewLayout(final Datatype dt, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(dt, extendedDataTypeProvider);
    }

    public void setHeader(final UiConfig value) {
        setProperty("header", value);
    }

    public UiConfig getHeader() {
        return (UiConfig) super.getProperty("header");
    }

    public void setBody(final UiConfig value) {
        setProperty("body", value);
    }

    public UiConfig getBody() {
        return (UiConfig) super.getProperty("body");
    }

    public void setActions(final List<Object> value) {
        setProperty("actions", value);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        // The list read back is cast without a check, so its elements are whatever was stored
        // under actions; a wrong element type only fails where an element is used.
        return (List<Object>) super.getListProperty("actions");
    }

    @Override
    public int hashCode() {
        return hash(getHeader(), getBody(), getActions());
    }

    @Override
    public boolean equals(final Object obj) {
        boolean eq = false;
        // A null argument fails the instanceof test, so equals(null) returns false before the
        // identity check runs.
        if (!(obj instanceof RecordViewLayout)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final RecordViewLayout other = (RecordViewLayout) obj;

        eq = equal(getHeader(), other.getHeader()) &&
                equal(getBody(), other.getBody()) &&
                equal(getActions(), other.getActions());
        return eq;
    }

    /**
     * Given a struct, this creates an inflated CdtModelObject the object represents.
     *
     * @param struct the value to inflate
     * @return A CdtModelObject that represents the contents of the struct
     */
    @Override
    public <T> T create(IsTypedValue struct) {
        return (T) CdtModelFactory.create(struct, getDatatypeProvider());
    }
}
