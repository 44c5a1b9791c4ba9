/*
 * Wraps one typed value that pairs a display name string with a Long id, read and written through
 * the inherited property store under the keys displayName and id. The JAXB annotations fix the XML
 * names and element order. hashCode and equals both compare exactly these two getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffDisplayNameAndIdConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "diffDisplayNameAndId", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffDisplayNameAndId", name = "DiffDisplayNameAndId", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "displayName",
    "id"
})
@GwtCompatible
public class DiffDisplayNameAndId extends GeneratedCdt {
    public DiffDisplayNameAndId(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffDisplayNameAndId(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffDisplayNameAndId(ExtendedDataTypeProvider datatypeProvider) {
        // Resolves this type's datatype by qualified name to start an empty value, so the provider
        // must know that name.
        super(datatypeProvider.getTypeByQualifiedName(DiffDisplayNameAndIdConstants.QNAME), datatypeProvider);
    }

    protected DiffDisplayNameAndId(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setDisplayName(String displayName) {
        setProperty("displayName", displayName);
    }

    public String getDisplayName() {
        // Reads through the string accessor rather than a raw cast, so the conversion of the
        // stored value is left to the base class.
        return getStringProperty("displayName");
    }

    public void setId(Long id) {
        setProperty("id", id);
    }

    public Long getId() {
        // The raw value is cast to Long, so a value stored as another Number type such as Integer
        // makes this throw ClassCastException.
        return (Long)getProperty("id");
    }

    @Override
    public int hashCode() {
        // Two values with the same name and id hash alike whatever else the underlying typed value
        // carries.
        return hash(getDisplayName(), getId());
    }

    @Override
    public boolean equals(Object obj) {
        // The type test comes before the identity check, so null and foreign types are rejected
        // first.
        if (!(obj instanceof DiffDisplayNameAndId))
            return false;
        if (this == obj)
            return true;
        DiffDisplayNameAndId that = (DiffDisplayNameAndId)obj;
        return equal(getDisplayName(), that.getDisplayName()) &&
                equal(getId(), that.getId());
    }

    @Override
    public <T> T create(IsTypedValue typedValue) {
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
