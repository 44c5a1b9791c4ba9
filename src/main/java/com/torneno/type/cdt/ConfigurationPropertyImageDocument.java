/*
 * Extends ConfigurationProperty with image-document details: an instruction text, labels for the
 * current and the new value, and a Long that holds the current value, all kept in the same
 * inherited property store. hashCode and equals first delegate to ConfigurationProperty for the
 * key, value, default, disabled and updated fields, and then add the four fields declared here.
 * The QNAME constructor passes its own datatype up through ConfigurationProperty's protected
 * constructor, so the instance is typed as the image-document variant.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ConfigurationPropertyImageDocumentConstants;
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
@XmlRootElement(name = "configurationPropertyImageDocument", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ConfigurationPropertyImageDocument", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createConfigurationPropertyImageDocument", propOrder = {
    "instruction",
    "labelCurrent",
    "labelNew",
    "valueCurrent"
})
@GwtCompatible
public class ConfigurationPropertyImageDocument extends ConfigurationProperty 
{
    public ConfigurationPropertyImageDocument(TypedValue tv, ExtendedDataTypeProvider edtp)
    {
        super(tv, edtp);
    }
    
    public ConfigurationPropertyImageDocument(IsTypedValue typedValue, ExtendedDataTypeProvider edtp)
    {
        super(typedValue, edtp);
    }
    
    public ConfigurationPropertyImageDocument(ExtendedDataTypeProvider edtp)
    {
        // Goes through ConfigurationProperty's protected Datatype constructor, so
        // ConfigurationPropertyConstants.QNAME is never consulted for this type.
        super(edtp.getTypeByQualifiedName(ConfigurationPropertyImageDocumentConstants.QNAME), edtp);
    }

    protected ConfigurationPropertyImageDocument(Datatype type, ExtendedDataTypeProvider edtp)
    {
        super(type, edtp);
    }
    
    public void
    setInstruction(
        String instruction
        )
    {
        setProperty("instruction", instruction);
    }

    public String 
    getInstruction(
        )
    {
        return getStringProperty("instruction");
    }
    
    public void
    setLabelCurrent(
        String labelCurrent
        )
    {
        setProperty("labelCurrent", labelCurrent);
    }

    public String 
    getLabelCurrent(
        )
    {
        return getStringProperty("labelCurrent");
    }
    
    public void
    setLabelNew(
        String labelNew
        )
    {
        setProperty("labelNew", labelNew);
    }

    public String 
    getLabelNew(
        )
    {
        return getStringProperty("labelNew");
    }
    
    public void
    setValueCurrent(
        Long valueCurrent
        )
    {
        // The Long is stored boxed, as given, and getValueCurrent casts it back.
        setProperty("valueCurrent", valueCurrent);
    }

    public Long 
    getValueCurrent(
        )
    {
        // The cast holds for values written through setValueCurrent; a non-Long under
        // "valueCurrent", such as an Integer, would throw ClassCastException.
        return (Long) getProperty("valueCurrent");
    }
    
    
    // super.hashCode() enters as a single int alongside the four local fields, so two documents
    // with equal base fields contribute the same first element.
    @Override
    public int
    hashCode(
        )
    {
        // The inherited fields are hashed through the parent, together with the four fields
        // declared here.
        return hash(
            super.hashCode() ,
            getInstruction() ,
            getLabelCurrent() ,
            getLabelNew() ,
            getValueCurrent()

        );
    }

    @Override
    public boolean
    equals(
        Object obj
        )
    {
        // Equality also compares the inherited fields through the parent.
        if (!(obj instanceof ConfigurationPropertyImageDocument)) {
            // A plain ConfigurationProperty fails here even when its base fields match.
            return false;
        }
        if (this == obj) {
            return true;
        }
        ConfigurationPropertyImageDocument rhs = ((ConfigurationPropertyImageDocument) obj);
        // super.equals runs first and short-circuits, so the four local fields are read only when
        // the inherited ones match; rhs passes the parent's instanceof check because it is a
        // subclass.
        return (
           
                super.equals(rhs)
                && equal(getInstruction(), rhs.getInstruction())
                && equal(getLabelCurrent(), rhs.getLabelCurrent())
                && equal(getLabelNew(), rhs.getLabelNew())
                && equal(getValueCurrent(), rhs.getValueCurrent())
                
        );
    }

    /**
     * Creates the model object for the given value using {@link CdtModelFactory}.
     */
    @Override
    public <T>T create(IsTypedValue typedValue) {
        // New models are typed through this document's own datatype provider.
        return CdtModelFactory.create(typedValue, getDatatypeProvider());
    }
}
