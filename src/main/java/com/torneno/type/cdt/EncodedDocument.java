/*
 * Pairs a document reference with a DocumentEncoding inside a typed value of the EncodedDocument
 * datatype. The document is kept as a DocumentRef object. The encoding is stored as its enum
 * constant name and turned back into a DocumentEncoding on every read, with BINARY supplied as the
 * fallback. JAXB writes document and then encoding, and equals and hashCode both use these two
 * getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DocumentEncoding;
import com.torneno.core.expr.portable.cdt.EncodedDocumentConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DocumentRef;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "EncodedDocument",
    namespace = "http://www.talsatra.com/ae/types/2009",
    factoryClass = ObjectFactory.class,
    factoryMethod = "createEncodedDocument",
    propOrder = { "document", "encoding" })
@XmlRootElement(name = "encodedDocument", namespace = "http://www.talsatra.com/ae/types/2009")
@Hidden
@GwtCompatible
public class EncodedDocument extends GeneratedCdt
{

    public EncodedDocument(final TypedValue v, ExtendedDataTypeProvider dtp)
    {
        super(v, dtp);
    }

    public EncodedDocument(final IsTypedValue tv, ExtendedDataTypeProvider dtp)
    {
        super(tv, dtp);
    }

    public EncodedDocument(ExtendedDataTypeProvider dtp)
    {
        // Resolves the datatype from EncodedDocumentConstants.QNAME to create an empty instance.
        super(dtp.getTypeByQualifiedName(EncodedDocumentConstants.QNAME), dtp);
    }

    protected EncodedDocument(Datatype type, ExtendedDataTypeProvider dtp)
    {
        super(type, dtp);
    }

    public void setDocument(DocumentRef v)
    {
        setProperty("document", v);
    }

    public DocumentRef getDocument()
    {
        // The cast assumes the value stored under document is a DocumentRef; any other stored type
        // throws ClassCastException here.
        return (DocumentRef)getProperty("document");
    }

    public void setEncoding(DocumentEncoding v)
    {
        // Stores the constant's name rather than the enum itself, so DocumentEncoding.BINARY
        // becomes the string BINARY. A null argument stores null instead of calling name() on it.
        setProperty("encoding", v != null ? v.name() : null);
    }

    @XmlElement(defaultValue = "BINARY")
    public DocumentEncoding getEncoding()
    {
        // BINARY's name is passed as the fallback, matching the defaultValue declared on the
        // XmlElement.
        String v = getStringProperty("encoding", DocumentEncoding.BINARY.name());
        // valueOf maps the stored name back to its constant and throws IllegalArgumentException
        // for a name with no matching constant. The isNullOrEmpty guard returns null instead of
        // passing an absent name to valueOf.
        return isNullOrEmpty(v) ? null : DocumentEncoding.valueOf(v);
    }

    @Override
    public int hashCode()
    {
        return hash(this.getDocument(), this.getEncoding());
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (!(obj instanceof EncodedDocument))
        {
            return false;
        }

        //equal because itself
        if (this == obj)
        {
            return true;
        }

        final EncodedDocument other = (EncodedDocument)obj;
        // Compares the decoded enum rather than the raw string.
        return !equal(this.getDocument(), other.getDocument()) || !equal(this.getEncoding(), other.getEncoding()) ? false : true;
    }

    @Override
    public <T extends Object> T create(IsTypedValue tv)
    {
        return CdtModelFactory.create(tv, getDatatypeProvider());
    }
}
