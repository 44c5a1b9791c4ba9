/*
 * Wraps one typed value holding two untyped properties named left and right, each stored and
 * returned as a plain Object through the inherited property store. No conversion or type check is
 * applied on either side. The JAXB annotations fix the XML names and the left-then-right element
 * order, and equals and hashCode compare both values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffIterateAdditionalDataConstants;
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
@XmlRootElement(name = "diffIterateAdditionalData", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createDiffIterateAdditionalData", name = "DiffIterateAdditionalData", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "left",
    "right"
})
@GwtCompatible
public class DiffIterateAdditionalData extends GeneratedCdt {
    public DiffIterateAdditionalData(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffIterateAdditionalData(IsTypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(typedValue, datatypeProvider);
    }

    public DiffIterateAdditionalData(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DiffIterateAdditionalDataConstants.QNAME), datatypeProvider);
    }

    protected DiffIterateAdditionalData(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    // Accepts any Object, so what the store does with a value of an unexpected type is decided by
    // the base class.
    public void setLeft(Object left) {
        setProperty("left", left);
    }

    public Object getLeft() {
        // Returns the raw stored value, and the caller must know its runtime type before casting
        // it.
        return getProperty("left");
    }

    public void setRight(Object right) {
        setProperty("right", right);
    }

    public Object getRight() {
        return getProperty("right");
    }

    @Override
    public int hashCode() {
        // The result depends on the hash of whatever objects are stored, so mutable values can
        // change it after a value is put in a hashed collection.
        return hash(getLeft(), getRight());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DiffIterateAdditionalData))
            return false;
        if (this == obj)
            return true;
        DiffIterateAdditionalData that = (DiffIterateAdditionalData)obj;
        // Equality holds only when both the left values and the right values match.
        return equal(getLeft(), that.getLeft()) &&
                equal(getRight(), that.getRight());
    }

    @Override
    public <T> T create(IsTypedValue typedValue) {
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
