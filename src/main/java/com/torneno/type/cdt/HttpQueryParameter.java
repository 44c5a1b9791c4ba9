/*
 * Holds one query parameter as a name and value pair stored as named properties on the
 * GeneratedCdt base, with no fields of its own. Setters write through setProperty and getters read
 * back through getStringProperty. JAXB reaches both through property access and creates instances
 * with ObjectFactory.createHttpQueryParameter, since no constructor here takes zero arguments.
 * equality and hashing are built from the same two getters, so the pair of methods stays
 * consistent whenever a property changes.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HttpQueryParameterConstants;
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
  name = "HttpQueryParameter",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createHttpQueryParameter",
  propOrder = {"name", "value"}
)
@XmlRootElement(name = "httpQueryParameter", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)

@GwtCompatible
public class HttpQueryParameter
    extends GeneratedCdt
{
    
    public HttpQueryParameter(TypedValue expr,
                              ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public HttpQueryParameter(IsTypedValue expr,
                              ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public HttpQueryParameter(ExtendedDataTypeProvider datatypeProvider)
    {
        // Resolves the type definition for HttpQueryParameterConstants.QNAME from the provider
        // first. A provider that lacks that qualified name hands the base whatever the lookup
        // returns for an unknown name.
        super(datatypeProvider.getTypeByQualifiedName(HttpQueryParameterConstants.QNAME), datatypeProvider);
    }
    protected HttpQueryParameter(Datatype typeDef, 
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
        // Hashes name and value in the same order equals compares them. Two parameters with equal
        // pairs land on the same hash even when they wrap different typed values.
        return hash(getName(), getValue());
    }
    @Override
    public boolean equals(Object obj) {
        // A null argument fails instanceof and falls through to false. The identity check only
        // skips the property reads when both references are the same.
        if (obj instanceof HttpQueryParameter) {
            if (this == obj) {
                return true;
            }
            HttpQueryParameter o = (HttpQueryParameter) obj;
            return equal(this.getName(), o.getName()) &&
                   equal(this.getValue(), o.getValue());
        }
        return false;
    }
    
    @Override
    public <T> T create(IsTypedValue value) {
        // Delegates to CdtModelFactory with this object's provider, so any model built from a
        // nested value resolves types against the same provider.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
