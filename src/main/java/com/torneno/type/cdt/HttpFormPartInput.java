/*
 * Carries the input for one HTTP form part as a JAXB-bound typed value: a name, a custom-type
 * flag, a content type, and a value held as a TypedValue. Properties sit in the GeneratedCdt
 * superclass's keyed store under string keys. The flag is read back with false as its default, so
 * an unset flag reports false. equals and hashCode cover all four properties through their
 * getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HttpFormPartInputConstants;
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

/**
 * Corresponds to the XSD complex type <code>HttpFormPartInput</code>
 */
@Hidden@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="httpFormPartInput",namespace="http://www.talsatra.com/ae/types/2009")@XmlType(name="HttpFormPartInput",namespace="http://www.talsatra.com/ae/types/2009",propOrder={"name","isCustomType","contentType","value"},factoryClass=ObjectFactory.class,factoryMethod="createHttpFormPartInput")@GwtCompatible
public class HttpFormPartInput extends GeneratedCdt
{
    public HttpFormPartInput(TypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    public HttpFormPartInput(IsTypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    public HttpFormPartInput(ExtendedDataTypeProvider edtProvider)
    {
        super(edtProvider.getTypeByQualifiedName(HttpFormPartInputConstants.QNAME), edtProvider);
    }

    protected HttpFormPartInput(Datatype datatype, ExtendedDataTypeProvider edtProvider)
    {
        super(datatype, edtProvider);
    }

    public void setName(String val)
    {setProperty("name", val);}

    @XmlElement(required=true)public String getName()
    {return getStringProperty("name");}

    // The primitive argument is autoboxed to Boolean on its way into setProperty.
    public void setIsCustomType(boolean val)
    {setProperty("isCustomType", val);}

    // The doubled prefix makes the JavaBeans property name isCustomType, matching the propOrder
    // entry, and JAXB rejects a propOrder name with no matching property. The stored value is read
    // with Boolean false as the default and unwrapped with booleanValue.
    public boolean isIsCustomType()
    {return getProperty("isCustomType", Boolean.valueOf(false)).booleanValue();}

    public void setContentType(String val)
    {setProperty("contentType", val);}

    @XmlElement(required=true)public String getContentType()
    {return getStringProperty("contentType");}

    public void setValue(TypedValue val)
    {setProperty("value", val);}

    // Reads the value through getTypedValueProperty under the same "value" key that setValue
    // writes.
    @XmlElement(required=true)public TypedValue getValue()
    {return getTypedValueProperty("value");}

    // The flag is autoboxed into the hash alongside the other three getter values that equals
    // compares.
    @Override
    public int hashCode()
    {return hash(getName(), isIsCustomType(), getContentType(), getValue());}

    @Override
    public boolean equals(Object o)
    {
        // instanceof rejects null and other types before the identity check.
        if (!(o instanceof HttpFormPartInput)) return false;
        if (this == o) return true;
        HttpFormPartInput other = (HttpFormPartInput)o;
        // The flags are boxed with Boolean.valueOf so that equal receives objects, like the other
        // three properties.
        return equal(this.getName(), other.getName()) && equal(Boolean.valueOf(this.isIsCustomType()), Boolean.valueOf(other.isIsCustomType())) && equal(this.getContentType(), other.getContentType()) && equal(this.getValue(), other.getValue());
    }

    // Delegates to CdtModelFactory with this object's datatype provider; the caller picks T
    // unchecked.
    @Override
    public <T> T create(IsTypedValue v)
    {return CdtModelFactory.create(v, getDatatypeProvider());}
}
