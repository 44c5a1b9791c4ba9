/*
 * Wraps a typed value as one configuration property: a string key, three TypedValue slots for the
 * current, default and disabled values, and an updated flag, all held in the property store
 * inherited from GeneratedCdt. @XmlSeeAlso makes JAXB aware of the
 * ConfigurationPropertyImageDocument and ConfigurationPropertyText subclasses when it binds this
 * type. The TypedValue slots are read back through getTypedValueProperty, and the flag through
 * getProperty with a false default. hashCode and equals cover all five fields, and
 * ConfigurationPropertyImageDocument builds its own hash and equality on top of them.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ConfigurationPropertyConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "configurationProperty", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso({
    ConfigurationPropertyImageDocument.class,
    ConfigurationPropertyText.class
})
@XmlType(name = "ConfigurationProperty", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createConfigurationProperty", propOrder = {
    "key",
    "value",
    "defaultValue",
    "disabledValue",
    "updated"
})
@GwtCompatible
public class ConfigurationProperty extends GeneratedCdt 
{
    public ConfigurationProperty(TypedValue tv, ExtendedDataTypeProvider edtp)
    {
        super(tv, edtp);
    }
    
    public ConfigurationProperty(IsTypedValue typedValue, ExtendedDataTypeProvider edtp)
    {
        super(typedValue, edtp);
    }
    
    public ConfigurationProperty(ExtendedDataTypeProvider edtp)
    {
        // Resolves the base configuration-property datatype by
        // ConfigurationPropertyConstants.QNAME.
        super(edtp.getTypeByQualifiedName(ConfigurationPropertyConstants.QNAME), edtp);
    }

    protected ConfigurationProperty(Datatype type, ExtendedDataTypeProvider edtp)
    {
        // This is the entry that ConfigurationPropertyImageDocument's QNAME constructor uses to
        // pass its own datatype up the chain.
        super(type, edtp);
    }
    
    public void
    setKey(
        String key
        )
    {
        setProperty("key", key);
    }

    public String 
    getKey(
        )
    {
        return getStringProperty("key");
    }
    
    public void
    setValue(
        TypedValue value
        )
    {
        // Stored under "value", separate from the "defaultValue" and "disabledValue" keys; none of
        // these getters falls back from one key to another.
        setProperty("value", value);
    }

    public TypedValue 
    getValue(
        )
    {
        // Returns the stored value as a TypedValue, read through the same key the setter writes.
        return getTypedValueProperty("value");
    }
    
    public void
    setDefaultValue(
        TypedValue defaultValue
        )
    {
        setProperty("defaultValue", defaultValue);
    }

    public TypedValue 
    getDefaultValue(
        )
    {
        // The default value lives under its own key and is read the same way as value.
        return getTypedValueProperty("defaultValue");
    }
    
    public void
    setDisabledValue(
        TypedValue disabledValue
        )
    {
        setProperty("disabledValue", disabledValue);
    }

    public TypedValue 
    getDisabledValue(
        )
    {
        // The disabled value is kept in its own slot, separate from value and defaultValue.
        return getTypedValueProperty("disabledValue");
    }
    
    public void
    setUpdated(
        boolean updated
        )
    {
        setProperty("updated", updated);
    }

    public boolean
    isUpdated(
        )
    {
        // An unset flag reads as false; the cast unboxes the stored Boolean.
        return (boolean) getProperty("updated", false);
    }
    

    @Override
    public int
    hashCode(
        )
    {
        // This hash is also the first input to ConfigurationPropertyImageDocument.hashCode, so
        // adding a field here changes subclass hashes as well.
        return hash(
            getKey() ,
            getValue() ,
            getDefaultValue() ,
            getDisabledValue() ,
            isUpdated()

        );
    }

    @Override
    public boolean
    equals(
        Object obj
        )
    {
        // Subclass instances pass this check, and only the five fields declared here are compared;
        // ConfigurationPropertyImageDocument.equals reuses this comparison through super.equals.
        if (!(obj instanceof ConfigurationProperty)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ConfigurationProperty rhs = ((ConfigurationProperty) obj);
        // Each TypedValue is compared with equal(), so its own equality decides whether the slot
        // matches.
        return (
           
                equal(getKey(), rhs.getKey())
                && equal(getValue(), rhs.getValue())
                && equal(getDefaultValue(), rhs.getDefaultValue())
                && equal(getDisabledValue(), rhs.getDisabledValue())
                && equal(isUpdated(), rhs.isUpdated())
                
        );
    }

    /**
     * Creates the model object for the given value using {@link CdtModelFactory}.
     */
    @Override
    public <T>T create(IsTypedValue typedValue) {
        // New models share this property's datatype provider.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
