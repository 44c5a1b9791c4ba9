/*
 * Wraps a typed value as a configuration mapping with a string namespace and two nested TypedValue
 * fields, properties and headers. All three are held in the property store inherited from
 * GeneratedCdt and reached by string key. JAXB binds the getter/setter pairs in propOrder order,
 * and none of the getters carries an @XmlElement marker. hashCode and equals cover all three
 * fields, and create passes new values to CdtModelFactory with this object's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ConfigurationMappingConstants;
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
@XmlRootElement(name = "configurationMapping", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ConfigurationMapping", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createConfigurationMapping", propOrder = {
    "namespace",
    "properties",
    "headers"
})
@GwtCompatible
public class ConfigurationMapping extends GeneratedCdt 
{
    public ConfigurationMapping(TypedValue tv, ExtendedDataTypeProvider edtp)
    {
        super(tv, edtp);
    }
    
    public ConfigurationMapping(IsTypedValue typedValue, ExtendedDataTypeProvider edtp)
    {
        super(typedValue, edtp);
    }
    
    public ConfigurationMapping(ExtendedDataTypeProvider edtp)
    {
        // Resolves the datatype by ConfigurationMappingConstants.QNAME, so an instance built this
        // way is typed as a configuration mapping before any field is set.
        super(edtp.getTypeByQualifiedName(ConfigurationMappingConstants.QNAME), edtp);
    }

    protected ConfigurationMapping(Datatype type, ExtendedDataTypeProvider edtp)
    {
        super(type, edtp);
    }

    public void
    setNamespace(
        String namespace
        )
    {
        setProperty("namespace", namespace);
    }

    public String 
    getNamespace(
        )
    {
        return getStringProperty("namespace");
    }

    public void
    setProperties(
        TypedValue properties
        )
    {
        // properties is kept as a whole TypedValue rather than unpacked into fields; getProperties
        // reads it back through getTypedValueProperty under the same key.
        setProperty("properties", properties);
    }

    public TypedValue 
    getProperties(
        )
    {
        // The key string here must match the one in setProperties, or the stored value is never
        // found.
        return getTypedValueProperty("properties");
    }

    public void
    setHeaders(
        TypedValue headers
        )
    {
        // Stored the same way as properties, but under its own key "headers".
        setProperty("headers", headers);
    }

    public TypedValue 
    getHeaders(
        )
    {
        return getTypedValueProperty("headers");
    }

    @Override
    public int
    hashCode(
        )
    {
        // All three fields feed the hash in declaration order, matching the fields compared in
        // equals.
        return hash(
            getNamespace() ,
            getProperties() ,
            getHeaders()

        );
    }

    @Override
    public boolean
    equals(
        Object obj
        )
    {
        // Null and objects of other classes fail here, while subclass instances pass.
        if (!(obj instanceof ConfigurationMapping)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ConfigurationMapping rhs = ((ConfigurationMapping) obj);
        // The nested TypedValues are compared with equal(), so their own equality decides whether
        // two mappings match.
        return (
           
                equal(getNamespace(), rhs.getNamespace())
                && equal(getProperties(), rhs.getProperties())
                && equal(getHeaders(), rhs.getHeaders())
                
        );
    }

    /**
     * Creates the model object for the given value using {@link CdtModelFactory}.
     */
    @Override
    public <T>T create(IsTypedValue typedValue) {
        // New models are typed through this mapping's own datatype provider.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
