/*
 * Wraps a typed value as a three-property record: an integer id, a data string and an integer
 * lookup key. Setters write named properties into the inherited store, and getters read them back,
 * turning absent numbers into 0. Both equals and hashCode run over the same three getter results.
 * JAXB creates instances through the ObjectFactory method named on the class.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.QuickAppsDtoFieldConfigConstants;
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

/**
 * Instances appear as elements of QuickAppsDtoField.getConfigs, so this equals decides, element by
 * element, whether two fields' config lists match.
 */
@Hidden
@XmlRootElement(name = "quickAppsDtoFieldConfig", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createQuickAppsDtoFieldConfig", name = "QuickAppsDtoFieldConfig", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"id", "data", "lookupKey"})
@GwtCompatible
public class QuickAppsDtoFieldConfig extends GeneratedCdt {

    public QuickAppsDtoFieldConfig(TypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public QuickAppsDtoFieldConfig(IsTypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public QuickAppsDtoFieldConfig(ExtendedDataTypeProvider datatypeProvider) {
        // The datatype is resolved by looking up the qualified-name constant through the provider.
        super(datatypeProvider.getTypeByQualifiedName(QuickAppsDtoFieldConfigConstants.QNAME), datatypeProvider);
    }

    protected QuickAppsDtoFieldConfig(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setId(Integer id) {
        setProperty("id", id);
    }

    public Integer getId() {
        Number value = (Number)getProperty("id");
        return value != null ? value.intValue() : 0;
    }

    public void setData(String data) {
        setProperty("data", data);
    }

    public String getData() {
        return getStringProperty("data");
    }

    public void setLookupKey(Integer lookupKey) {
        setProperty("lookupKey", lookupKey);
    }

    public Integer getLookupKey() {
        // As with id, an absent lookup key reads as 0 rather than null, and any stored Number is
        // narrowed to int.
        Number value = (Number)getProperty("lookupKey");
        return value != null ? value.intValue() : 0;
    }

    @Override
    public int hashCode() {
        return hash(this.getId(), this.getData(), this.getLookupKey());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QuickAppsDtoFieldConfig)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            final QuickAppsDtoFieldConfig that = (QuickAppsDtoFieldConfig)other;
            // Compares getter results, so a config with no id and one with id 0 are equal when the
            // other values match.
            return equal(this.getId(), that.getId()) && equal(this.getData(), that.getData()) && equal(this.getLookupKey(), that.getLookupKey());
        }
    }

    @Override
    public <T>T create(IsTypedValue source) {
        return CdtModelFactory.create(source, getDatatypeProvider());
    }
}
