/*
 * Wraps a typed value as a record of nine named properties, with a stored value for each getter
 * and setter pair. Each setter writes one named property into the inherited property store, and
 * each getter reads it back with a conversion: numbers become an int (0 when absent), enums are
 * stored as their constant names and parsed back, and the boolean defaults to false. JAXB builds
 * instances through the named ObjectFactory method and writes properties in propOrder sequence.
 * Both equals and hashCode work from the same nine getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.QuickAppsDtoFieldCategory;
import com.torneno.core.expr.portable.cdt.QuickAppsDtoFieldConstants;
import com.torneno.core.expr.portable.cdt.QuickAppsDtoFieldType;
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

/**
 * None of the constructors takes no arguments, so JAXB relies on the ObjectFactory method named
 * here to create instances when unmarshalling. XML element order follows propOrder, not the order
 * of the accessors below.
 */
@Hidden
@XmlRootElement(name = "quickAppsDtoField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createQuickAppsDtoField", name = "QuickAppsDtoField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"id", "name", "instructions", "helpTooltip", "placeholderText", "type", "configs", "required", "category"})
@GwtCompatible
public class QuickAppsDtoField extends GeneratedCdt implements HasInstructions, HasRequired {

    public QuickAppsDtoField(TypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    public QuickAppsDtoField(IsTypedValue source, ExtendedDataTypeProvider datatypeProvider) {
        super(source, datatypeProvider);
    }

    // Builds an empty value whose datatype comes from the provider's lookup of the qualified-name
    // constant, not from a caller-supplied value.
    public QuickAppsDtoField(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(QuickAppsDtoFieldConstants.QNAME), datatypeProvider);
    }

    // Lets subclasses supply the datatype directly, skipping the qualified-name lookup.
    protected QuickAppsDtoField(Datatype datatype, ExtendedDataTypeProvider datatypeProvider) {
        super(datatype, datatypeProvider);
    }

    public void setId(Integer id) {
        setProperty("id", id);
    }

    @XmlElement(nillable = true)
    public Integer getId() {
        // Any stored Number is accepted and narrowed with intValue. An absent id reads as 0, never
        // null, so callers and equals cannot tell an unset id from an id of 0.
        Number value = (Number)getProperty("id");
        return value != null ? value.intValue() : 0;
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setInstructions(String instructions) {
        setProperty("instructions", instructions);
    }

    @Override
    public String getInstructions() {
        return getStringProperty("instructions");
    }

    public void setHelpTooltip(String helpTooltip) {
        setProperty("helpTooltip", helpTooltip);
    }

    public String getHelpTooltip() {
        return getStringProperty("helpTooltip");
    }

    public void setPlaceholderText(String placeholderText) {
        setProperty("placeholderText", placeholderText);
    }

    public String getPlaceholderText() {
        return getStringProperty("placeholderText");
    }

    public void setType(QuickAppsDtoFieldType type) {
        // The enum is stored by its constant name, not as the enum object; null stores null.
        setProperty("type", type != null ? type.name() : null);
    }

    public QuickAppsDtoFieldType getType() {
        String fieldTypeName = getStringProperty("type");
        // Null and empty strings both read back as null. Any other stored string must exactly
        // match a constant name, or valueOf throws IllegalArgumentException.
        return isNullOrEmpty(fieldTypeName) ? null : QuickAppsDtoFieldType.valueOf(fieldTypeName);
    }

    public void setConfigs(List<QuickAppsDtoFieldConfig> configs) {
        setProperty("configs", configs);
    }

    @XmlElement(nillable = false)
    public List<QuickAppsDtoFieldConfig> getConfigs() {
        return getListProperty("configs");
    }

    public void setRequired(boolean required) {
        setProperty("required", required);
    }

    @Override
    public boolean isRequired() {
        // An unset flag reads as false through the default argument, so unset and an explicit
        // false compare equal.
        return getProperty("required", false).booleanValue();
    }

    public void setCategory(QuickAppsDtoFieldCategory category) {
        setProperty("category", category != null ? category.name() : null);
    }

    public QuickAppsDtoFieldCategory getCategory() {
        String fieldCategoryName = getStringProperty("category");
        return isNullOrEmpty(fieldCategoryName) ? null : QuickAppsDtoFieldCategory.valueOf(fieldCategoryName);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine getter results that equals compares, which keeps the two
        // consistent. The getter defaults (id 0, required false) take part, not the raw stored
        // values.
        return hash(this.getId(), this.getName(), this.getInstructions(), this.getHelpTooltip(), this.getPlaceholderText(), this.getType(), this.getConfigs(), this.isRequired(), this.getCategory());
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null, and it runs before the identity shortcut.
        if (!(other instanceof QuickAppsDtoField)) {
            return false;
        } else if (this == other) {
            return true;
        } else {
            final QuickAppsDtoField that = (QuickAppsDtoField)other;
            return equal(this.getId(), that.getId()) && equal(this.getName(), that.getName()) && equal(this.getInstructions(), that.getInstructions()) && equal(this.getHelpTooltip(), that.getHelpTooltip()) && equal(this.getPlaceholderText(), that.getPlaceholderText()) && equal(this.getType(), that.getType()) && equal(this.getConfigs(), that.getConfigs()) && equal(this.isRequired(), that.isRequired()) && equal(this.getCategory(), that.getCategory());
        }
    }

    @Override
    public <T> T create(IsTypedValue source) {
        // Delegates to the shared factory with this instance's datatype provider; the result type
        // T is inferred at the call site and not checked here.
        return CdtModelFactory.create(source, getDatatypeProvider());
    }
}
