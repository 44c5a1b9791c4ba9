/*
 * Wraps a typed value as a header name and value with JAXB bindings. Each getter and setter reads
 * or writes one named property on the GeneratedCdt base through getStringProperty and setProperty,
 * so the class keeps no fields of its own. JAXB builds instances through
 * ObjectFactory.createHttpHeader, because every constructor needs an ExtendedDataTypeProvider. It
 * writes name and then value as required elements. equals and hashCode read the same two getters,
 * so objects that compare equal also hash alike.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HttpHeaderConstants;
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
@XmlType(
  name = "HttpHeader",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createHttpHeader",
  propOrder = {"name", "value"}
)
@XmlRootElement(name = "httpHeader", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)

@GwtCompatible
public class HttpHeader
    extends GeneratedCdt
{
    
    public HttpHeader(TypedValue expr,
                      ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public HttpHeader(IsTypedValue expr,
                      ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    // Looks up the type definition registered under HttpHeaderConstants.QNAME through the given
    // provider and hands it to the base, so the provider has to know that name before this
    // constructor runs.
    public HttpHeader(ExtendedDataTypeProvider datatypeProvider)
    {
        super(datatypeProvider.getTypeByQualifiedName(HttpHeaderConstants.QNAME), datatypeProvider);
    }
    protected HttpHeader(Datatype typeDef, 
                         ExtendedDataTypeProvider datatypeProvider)
    {
        super(typeDef, datatypeProvider);
    }
    
// GEN: generate setter for: name
    public void setName(String name) {
        setProperty("name", name);
    }
    
// GEN: generate getter for: name
    @XmlElement(required = true)
    public String getName() {
        return getStringProperty("name");
    }
    
// GEN: generate setter for: value
    public void setValue(String value) {
        setProperty("value", value);
    }
    
// GEN: generate getter for: value
    @XmlElement(required = true)
    public String getValue() {
        return getStringProperty("value");
    }
    
    @Override
    public int hashCode() {
        return hash(getName(), getValue());
    }
    @Override
    public boolean equals(Object obj) {
        // The instanceof test also sends a null argument to return false, while a subclass
        // instance can still compare equal when both properties match.
        if (obj instanceof HttpHeader) {
            if (this == obj) {
                return true;
            }
            HttpHeader o = (HttpHeader) obj;
            return equal(this.getName(), o.getName()) &&
                   equal(this.getValue(), o.getValue());
        }
        return false;
    }
    
    @Override
    public <T> T create(IsTypedValue value) {
        // Builds a model object for the given value with the same provider this instance holds;
        // CdtModelFactory picks the class.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
