/*
 * Models a configuration property that carries an instruction and a label as strings. They are
 * stored in the inherited property store under the keys "instruction" and "label" and mapped to
 * XML through JAXB getters and setters. XML element order follows propOrder, and JAXB requires
 * every mapped property to appear there, so a new getter and setter pair needs a matching
 * propOrder entry.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ConfigurationPropertyTextConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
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

/**
 * XmlSeeAlso pulls the selectable subclass into any JAXB context built from this class.
 * factoryMethod lets JAXB create instances through ObjectFactory, which it needs because no
 * constructor here takes zero arguments.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "configurationPropertyText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlSeeAlso({ ConfigurationPropertySelectableText.class })
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createConfigurationPropertyText", name = "ConfigurationPropertyText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "instruction", "label" })
@GwtCompatible
public class ConfigurationPropertyText extends ConfigurationProperty implements HasLabel {
    public ConfigurationPropertyText(TypedValue value, ExtendedDataTypeProvider provider) {
        super(value, provider);
    }

    public ConfigurationPropertyText(IsTypedValue value, ExtendedDataTypeProvider provider) {
        super(value, provider);
    }

    public ConfigurationPropertyText(ExtendedDataTypeProvider provider) {
        super(provider.getTypeByQualifiedName(ConfigurationPropertyTextConstants.QNAME), provider);
    }

    protected ConfigurationPropertyText(Datatype datatype, ExtendedDataTypeProvider provider) {
        super(datatype, provider);
    }

    public void setInstruction(String instruction) {
        setProperty("instruction", instruction);
    }

    public String getInstruction() {
        return getStringProperty("instruction");
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    public String getLabel() {
        return getStringProperty("label");
    }

    public int hashCode() {
        return hash(getInstruction(), getLabel());
    }

    // Compares instruction first and returns false at the first mismatch, so label is read only
    // when the instructions match. For example, "A"/"x" against "B"/"x" stops after instruction.
    // hashCode combines the same two fields.
    public boolean equals(Object obj) {
        boolean result = true;
        if (!(obj instanceof ConfigurationPropertyText))
            return false;
        if (this == obj)
            return true;
        ConfigurationPropertyText other = (ConfigurationPropertyText)obj;
        result = equal(getInstruction(), other.getInstruction());
        if (!result)
            return false;
        result = equal(getLabel(), other.getLabel());
        return result;
    }

    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.<T>create(value, getDatatypeProvider());
    }
}
