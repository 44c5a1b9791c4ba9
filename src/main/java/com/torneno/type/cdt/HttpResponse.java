/*
 * Models an HTTP response as five named properties kept on the GeneratedCdt base: status line,
 * content type, status code, headers and body. The status line and content type are strings and
 * the status code an int, while headers and body stay as raw TypedValue objects. JAXB binds each
 * through its getter and setter pair, writes them in propOrder and creates instances through
 * ObjectFactory.createHttpResponse. equals and hashCode cover all five properties through the same
 * getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HttpResponseConstants;
import com.torneno.suiteapi.type.Datatype;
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
 * JAXB emits elements in this propOrder regardless of how the getters are ordered in the class.
 * Changing a property name here without changing the getter breaks binding.
 */
@XmlType(
  name = "HttpResponse",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createHttpResponse",
  propOrder = {"statusLine", "statusCode", "headers", "contentType", "body"}
)
@XmlRootElement(name = "httpResponse", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)

@GwtCompatible
public class HttpResponse
    extends GeneratedCdt
{
    
    public HttpResponse(TypedValue expr,
                        ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public HttpResponse(IsTypedValue expr,
                        ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public HttpResponse(ExtendedDataTypeProvider datatypeProvider)
    {
        super(datatypeProvider.getTypeByQualifiedName(HttpResponseConstants.QNAME), datatypeProvider);
    }
    protected HttpResponse(Datatype typeDef, 
                           ExtendedDataTypeProvider datatypeProvider)
    {
        super(typeDef, datatypeProvider);
    }
    
// GEN: generate setter for: statusLine
    public void setStatusLine(String statusLine) {
        setProperty("statusLine", statusLine);
    }
    
// GEN: generate getter for: statusLine
    @XmlElement(required = true)
    public String getStatusLine() {
        return getStringProperty("statusLine");
    }
    
// GEN: generate setter for: statusCode
    public void setStatusCode(int statusCode) {
        setProperty("statusCode", statusCode);
    }
    
// GEN: generate getter for: statusCode
    public int getStatusCode() {
        // Passing 0 as the default makes an unset status code read as 0, and the null check on the
        // next line also maps a null result to 0. A response with no code set therefore equals and
        // hashes like one whose code was set to 0.
        Number n = getProperty("statusCode", 0);
        return (n != null) ? n.intValue() : 0;
    }
    
// GEN: generate setter for: headers
    public void setHeaders(TypedValue headers) {
        setProperty("headers", headers);
    }
    
// GEN: generate getter for: headers
    @XmlElement(required = true)
    public TypedValue getHeaders() {
        // Headers come back as a single TypedValue, not as a list of HttpHeader objects. equals
        // compares them with whatever equality TypedValue provides.
        return getTypedValueProperty("headers");
    }
    
// GEN: generate setter for: contentType
    public void setContentType(String contentType) {
        setProperty("contentType", contentType);
    }
    
// GEN: generate getter for: contentType
    @XmlElement(required = true)
    public String getContentType() {
        return getStringProperty("contentType");
    }
    
// GEN: generate setter for: body
    public void setBody(TypedValue body) {
        setProperty("body", body);
    }
    
// GEN: generate getter for: body
    @XmlElement(required = true)
    public TypedValue getBody() {
        return getTypedValueProperty("body");
    }
    
    @Override
    public int hashCode() {
        // The int status code is boxed for hashing. The unset and zero cases give the same hash,
        // matching getStatusCode.
        return hash(getStatusLine(), getStatusCode(), getHeaders(), getContentType(), getBody());
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HttpResponse) {
            if (this == obj) {
                return true;
            }
            HttpResponse o = (HttpResponse) obj;
            // Comparisons short-circuit, so the first differing property ends the check without
            // reading the later getters.
            return equal(this.getStatusLine(), o.getStatusLine()) &&
                   equal(this.getStatusCode(), o.getStatusCode()) &&
                   equal(this.getHeaders(), o.getHeaders()) &&
                   equal(this.getContentType(), o.getContentType()) &&
                   equal(this.getBody(), o.getBody());
        }
        return false;
    }
    
    @Override
    public <T> T create(IsTypedValue value) {
        // Uses this response's provider, so a nested headers or body value is turned into a model
        // against the same type set.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
