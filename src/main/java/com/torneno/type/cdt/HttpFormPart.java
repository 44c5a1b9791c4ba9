/*
 * Describes one part of an HTTP form as a JAXB-bound typed value with a name, a content type, a
 * text value and a document value. The properties sit in the GeneratedCdt superclass's keyed store
 * under string keys that match the propOrder names. Nothing in the class makes the text and
 * document values exclusive: both may be set, and both take part in equals and hashCode.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HttpFormPartConstants;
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
 * Corresponds to the XSD complex type <code>HttpFormPart</code>
 */
@Hidden@XmlAccessorType(XmlAccessType.PROPERTY)@XmlRootElement(name="httpFormPart",namespace="http://www.talsatra.com/ae/types/2009")@XmlType(name="HttpFormPart",namespace="http://www.talsatra.com/ae/types/2009",propOrder={"name","contentType","textValue","documentValue"},factoryClass=ObjectFactory.class,factoryMethod="createHttpFormPart")@GwtCompatible
public class HttpFormPart extends GeneratedCdt
{
    public HttpFormPart(TypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    public HttpFormPart(IsTypedValue val, ExtendedDataTypeProvider edtProvider)
    {
        super(val, edtProvider);
    }

    // The datatype comes from HttpFormPartConstants.QNAME; a null provider throws
    // NullPointerException before the superclass constructor runs.
    public HttpFormPart(ExtendedDataTypeProvider edtProvider)
    {
        super(edtProvider.getTypeByQualifiedName(HttpFormPartConstants.QNAME), edtProvider);
    }

    protected HttpFormPart(Datatype datatype, ExtendedDataTypeProvider edtProvider)
    {
        super(datatype, edtProvider);
    }

    public void setName(String val)
    {setProperty("name", val);}

    // required=true affects only the schema JAXB describes, not what the getter returns.
    @XmlElement(required=true)public String getName()
    {return getStringProperty("name");}

    public void setContentType(String val)
    {setProperty("contentType", val);}

    @XmlElement(required=true)public String getContentType()
    {return getStringProperty("contentType");}

    public void setTextValue(String val)
    {setProperty("textValue", val);}

    @XmlElement(required=true)public String getTextValue()
    {return getStringProperty("textValue");}

    // Holds the document as an EncodedDocument under the "documentValue" key.
    public void setDocumentValue(EncodedDocument val)
    {setProperty("documentValue", val);}

    // The getter casts, so any other type stored under "documentValue" throws ClassCastException,
    // while null passes through.
    @XmlElement(required=true)public EncodedDocument getDocumentValue()
    {return (EncodedDocument)getProperty("documentValue");}

    // Hashes the same four getter values that equals compares, keeping the two in step.
    @Override
    public int hashCode()
    {return hash(getName(), getContentType(), getTextValue(), getDocumentValue());}

    @Override
    public boolean equals(Object o)
    {
        // instanceof rejects null and other types before the identity shortcut.
        if (!(o instanceof HttpFormPart)) return false;
        if (this == o) return true;
        HttpFormPart other = (HttpFormPart)o;
        return equal(this.getName(), other.getName()) && equal(this.getContentType(), other.getContentType()) && equal(this.getTextValue(), other.getTextValue()) && equal(this.getDocumentValue(), other.getDocumentValue());
    }

    // Delegates to CdtModelFactory with this object's datatype provider; the caller picks T
    // unchecked.
    @Override
    public <T> T create(IsTypedValue v)
    {return CdtModelFactory.create(v, getDatatypeProvider());}
}
