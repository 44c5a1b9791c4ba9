/*
 * Models a text configuration property that adds a list of selection choices to the instruction
 * and label it inherits, and maps it to XML through JAXB property access. Values live in the
 * inherited property store under string keys, so each setter and getter pair must use the same
 * key. Equality and hashing look only at the choices list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ConfigurationPropertySelectableTextConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "configurationPropertySelectableText", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createConfigurationPropertySelectableText", name = "ConfigurationPropertySelectableText", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "choices" })
@GwtCompatible
public class ConfigurationPropertySelectableText extends ConfigurationPropertyText {
    public ConfigurationPropertySelectableText(TypedValue value, ExtendedDataTypeProvider provider) {
        super(value, provider);
    }

    public ConfigurationPropertySelectableText(IsTypedValue value, ExtendedDataTypeProvider provider) {
        super(value, provider);
    }

    // Binds the new instance to the type looked up by this class's own QNAME and hands that type
    // to the parent, rather than letting the parent look up its own text type.
    public ConfigurationPropertySelectableText(ExtendedDataTypeProvider provider) {
        super(provider.getTypeByQualifiedName(ConfigurationPropertySelectableTextConstants.QNAME), provider);
    }

    protected ConfigurationPropertySelectableText(Datatype datatype, ExtendedDataTypeProvider provider) {
        super(datatype, provider);
    }

    public void setChoices(List<SelectionChoice> choices) {
        setProperty("choices", choices);
    }

    // As a List property, JAXB writes one choices element per item. Because nillable is false, a
    // null list is left out rather than written as an xsi:nil marker.
    @XmlElement(nillable = false)
    public List<SelectionChoice> getChoices() {
        return getListProperty("choices");
    }

    public int hashCode() {
        return hash(getChoices());
    }

    // Only choices are compared, so two instances with equal choices but different label or
    // instruction count as equal; hashCode uses the same single field to stay consistent.
    public boolean equals(Object obj) {
        boolean result = true;
        if (!(obj instanceof ConfigurationPropertySelectableText))
            return false;
        if (this == obj)
            return true;
        ConfigurationPropertySelectableText other = (ConfigurationPropertySelectableText)obj;
        result = equal(getChoices(), other.getChoices());
        return result;
    }

    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.<T>create(value, getDatatypeProvider());
    }
}
