/*
 * Wraps a typed dropdown-component record as a JAXB-bindable Java bean. Its properties are read
 * and written through the inherited setProperty and getProperty family, keyed by the same names
 * that appear in propOrder. Enum-valued fields are stored as their constant names and rebuilt with
 * valueOf on read. Booleans are read with false as the default argument, and two flags come from
 * foreign attributes rather than properties. Equality and hashing are computed from the getters,
 * and validity is derived from the attached validation messages.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.DropdownSkin;
import com.torneno.core.expr.portable.cdt.DropdownWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.ProducesValue;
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
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * With access type PROPERTY, JAXB binds through getter and setter pairs, and propOrder fixes
 * element order; every name listed there has to match a bean property such as isSearchable from
 * isIsSearchable, or JAXB rejects the type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "dropdownWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "DropdownWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"required", "disabled", "choices", "value", "inlineLabel",
    "validations", "saveInto", "width", "showClearAllIcon", "clearIconLabel", "actions", "tooltips", "skinName", "isSearchable"}, factoryClass = ObjectFactory.class, factoryMethod = "createDropdownWidget")
@GwtCompatible
public class DropdownWidget extends Component implements HasDisabled, HasRequired, ProducesValue<Long>, HasValidations, HasValue {

    public DropdownWidget(TypedValue typedValue, ExtendedDataTypeProvider datatypeProvider) { super(typedValue, datatypeProvider); }

    public DropdownWidget(IsTypedValue cdtTypedValue, ExtendedDataTypeProvider datatypeProvider) {
        super(cdtTypedValue, datatypeProvider);
    }

    // Resolves this type's Datatype from the provider by its qualified-name constant, so a widget
    // can be built from the provider alone.
    public DropdownWidget(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(DropdownWidgetConstants.QNAME), datatypeProvider);
    }

    // Protected, so only subclasses and package code can pass an already resolved Datatype instead
    // of the lookup by name.
    protected DropdownWidget(Datatype bt, ExtendedDataTypeProvider datatypeProvider) { super(bt, datatypeProvider); }

    public void setRequired(boolean required) {
        setProperty("required", required);
    }

    @Override
    public boolean isRequired() {
        // Passes false as the default, so an unset flag reads as not required.
        return getProperty("required", false);
    }

    public void setDisabled(boolean disabled) {
        setProperty("disabled", disabled);
    }

    @Override
    public boolean isDisabled() {
        return getProperty("disabled", false);
    }

    public void setChoices(List<String> choices) {
        setProperty("choices", choices);
    }

    @XmlElement( nillable = true )
    public List<String> getChoices() {
        return getListProperty("choices");
    }

    public void setValue(Long value) {
        setProperty("value", value);
    }

    @Override
    public Long getValue() {
        // Returns the stored Long with no default argument, unlike the boolean getters.
        return getProperty("value");
    }

    public void setInlineLabel(String inlineLabel) {
        setProperty("inlineLabel", inlineLabel);
    }

    @XmlElement( nillable = true )
    public String getInlineLabel() {
        return getStringProperty("inlineLabel");
    }

    public void setValidations(List<ValidationMessage> validations) {
        setProperty("validations", validations);
    }

    @XmlElement( nillable = false )
    @Override
    public List<ValidationMessage> getValidations() {
        return getListProperty("validations");
    }

    public void setSaveInto(List<String> saveInto) {
        setProperty("saveInto", saveInto);
    }

    // Besides @OmitFromEquals, saveInto is also left out of hashCode and equals below, so two
    // widgets that differ only in save targets compare equal.
    @XmlElement( nillable = true )
    @XmlSchemaType( name = "Save", namespace = "http://www.talsatra.com/ae/types/2009" )
    @OmitFromEquals
    @Override
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    public void setWidth(ComponentWidth width) {
        // Stores the enum's constant name rather than the enum itself:
        // setWidth(ComponentWidth.FULL) writes the string FULL, and null clears the stored name.
        setProperty("width", width != null ? width.name() : null);
    }

    @XmlElement( defaultValue = "FULL" )
    public ComponentWidth getWidth() {
        // The name FULL is passed as the default string; a null or empty result yields null, and
        // any other string goes through valueOf, which throws IllegalArgumentException for a name
        // that is not a ComponentWidth constant.
        String v = getStringProperty("width", ComponentWidth.FULL.name());
        return isNullOrEmpty(v) ? null : ComponentWidth.valueOf(v);
    }

    public void setShowClearAllIcon(boolean showClearAllIcon) {
        setProperty("showClearAllIcon", showClearAllIcon);
    }

    public boolean isShowClearAllIcon() {
        return getProperty("showClearAllIcon", false);
    }

    public void setClearIconLabel(String clearIconLabel) {
        setProperty("clearIconLabel", clearIconLabel);
    }

    @XmlElement( required = true )
    public String getClearIconLabel() {
        return getStringProperty("clearIconLabel");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @XmlElement( nillable = false )
    @Override
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setTooltips(List<String> tooltips) {
        setProperty("tooltips", tooltips);
    }

    @XmlElement( nillable = false )
    public List<String> getTooltips() {
        return getListProperty("tooltips");
    }

    public void setSkinName(DropdownSkin skinName) {
        setProperty("skinName", skinName != null ? skinName.name() : null);
    }

    public DropdownSkin getSkinName() {
        String v = getStringProperty("skinName");
        // Unlike getWidth, no default is passed here, so an unset or empty skin name reads as
        // null.
        return isNullOrEmpty(v) ? null : DropdownSkin.valueOf(v);
    }

    public void setIsSearchable(boolean isSearchable) {
        setProperty("isSearchable", isSearchable);
    }

    public boolean isIsSearchable() {
        return getProperty("isSearchable", false);
    }

    public Boolean getForceLtr() {
        // Read from a foreign attribute rather than a property and absent from propOrder, yet
        // still counted in equals and hashCode.
        return getBooleanForeignAttribute("forceLtr");
    }

    public Boolean getHasPlaceholderLabel() {
        return getBooleanForeignAttribute("hasPlaceholderLabel");
    }

    @Override
    public <T> T create(IsTypedValue ctv) {
        // Delegates to CdtModelFactory with this widget's provider; the result type T is inferred
        // at the call site.
        return CdtModelFactory.create(ctv, getDatatypeProvider());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, in the same order, so equal widgets get equal
        // hashes; saveInto is left out of both.
        return hash(isRequired(), isDisabled(), getChoices(), getValue(), getInlineLabel(), getValidations(), getWidth(), isShowClearAllIcon(),
                getClearIconLabel(), getActions(), getTooltips(), getSkinName(), isIsSearchable(), getForceLtr(), getHasPlaceholderLabel());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test returns false for null and unrelated types before the identity
        // shortcut; a subclass instance can still compare equal when every compared field matches.
        if (!(obj instanceof DropdownWidget)) { return false; }
        if (this == obj) {
            return true;
        }
        DropdownWidget rhs = (DropdownWidget) obj;
        return equal(isRequired(), rhs.isRequired())
            && equal(isDisabled(), rhs.isDisabled())
            && equal(getChoices(), rhs.getChoices())
            && equal(getValue(), rhs.getValue())
            && equal(getInlineLabel(), rhs.getInlineLabel())
            && equal(getValidations(), rhs.getValidations())
            && equal(getWidth(), rhs.getWidth())
            && equal(isShowClearAllIcon(), rhs.isShowClearAllIcon())
            && equal(getClearIconLabel(), rhs.getClearIconLabel())
            && equal(getActions(), rhs.getActions())
            && equal(getTooltips(), rhs.getTooltips())
            && equal(getSkinName(), rhs.getSkinName())
            && equal(isIsSearchable(), rhs.isIsSearchable())
            && equal(getForceLtr(), rhs.getForceLtr())
            && equal(getHasPlaceholderLabel(), rhs.getHasPlaceholderLabel())
            ;
    }

    @Override
    public boolean isValid() {
        // Null or empty validations count as valid; otherwise the scan stops at the first message
        // whose isValid is false, so messages valid, invalid, valid return false after two checks.
        List<ValidationMessage> validations = getValidations();
        if (validations == null || validations.isEmpty()) {
            return true;
        }
        for (ValidationMessage validationMessage : validations) {
            if (!validationMessage.isValid()){
                return false;
            }
        }
        return true;
    }

    public void addValidationMessage(ValidationMessage vm) {
        // Appends to whatever list getValidations returns, so that list must be non-null and
        // accept additions.
        getValidations().add(vm);
    }

    public void addValidationMessage(String message) {
        // Builds a message with this widget's provider, sets its text, then routes through the
        // overload above.
        ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
        vm.message(message);
        addValidationMessage(vm);
    }
}
