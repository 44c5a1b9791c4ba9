/*
 * Models a multiple file upload component with the same property-backed pattern as the field type,
 * but with a smaller set of settings plus a validateExtension flag. Each accessor reads or writes
 * one named property, and enum settings are kept as constant names. Button size and style pass no
 * fallback name, so they read as null when no usable name is stored. equals and hashCode compare
 * getter results, including the foreign isEncrypted attribute, and skip saveInto, while isValid
 * and addValidationMessage work on the validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadButtonSize;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadButtonStyle;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadWidgetConstants;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DocumentOrFolder;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A component in SAIL that lets users upload multiple files from their local computer.  Documents can optionally be
 * saved to Talsatra once the form is submitted by defining a target location.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "multipleFileUploadWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass= com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createMultipleFileUploadWidget", name = "MultipleFileUploadWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "actions",
    "disabled",
    "value",
    "maxSelections",
    "required",
    "saveInto",
    "buttonSize",
    "buttonStyle",
    "target",
    "uploadLabel",
    "validations",
    "virusScanningText",
    "addFileLabel",
    "buttonIcon",
    "validateExtension"
})
@GwtCompatible
public class MultipleFileUploadWidget extends Component
    implements
      HasDisabled,
      HasRequired,
      HasValidations
{

    public MultipleFileUploadWidget(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public MultipleFileUploadWidget(IsTypedValue bean, ExtendedDataTypeProvider edtp) {
        super(bean, edtp);
    }

    public MultipleFileUploadWidget(ExtendedDataTypeProvider edtp) {
        // Looks up this widget's datatype by qualified name before delegating, so the provider
        // must know that name.
        super(edtp.getTypeByQualifiedName(MultipleFileUploadWidgetConstants.QNAME), edtp);
    }

    /**
     * @param datatype the datatype the object should represent
     * @param edtp the data type provider uses to retrieve complex children
     */
    protected MultipleFileUploadWidget(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setDisabled(boolean value) {
        setProperty("disabled", value);
    }

    public boolean isDisabled() {
        // Passes Boolean false as the fallback, so a missing flag reads as enabled.
        return getProperty("disabled", Boolean.valueOf(false));
    }

    public void setValue(List<FileMetadata> value) {
        setProperty("value", value);
    }

    @XmlElement(nillable = false)
    public List<FileMetadata> getValue() {
        return getListProperty("value");
    }

    public void setMaxSelections(int value) {
        setProperty("maxSelections", value);
    }

    public int getMaxSelections() {
        Number val = getProperty("maxSelections", Integer.valueOf(0));
        // Falls back to 0 for a missing or null value; intValue truncates other numeric types, so
        // a stored 5.5 gives 5.
        return  (val != null) ? val.intValue() : 0;
    }

    public void setRequired(boolean value) {
        setProperty("required", value);
    }

    public boolean isRequired() {
        return getProperty("required", Boolean.valueOf(false));
    }

    public void setSaveInto(List<String> value) {
        setProperty("saveInto", value);
    }

    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    public void setButtonSize(MultipleFileUploadButtonSize value) {
        // Stores the constant's name, or null, so the getter can parse it back with valueOf.
        setProperty("buttonSize", (value != null) ? value.name() : null);
    }

    public MultipleFileUploadButtonSize getButtonSize()
    {
        // Unlike the field type, no fallback name is passed here, and no XML default is declared.
        String propertyValue = getStringProperty("buttonSize");
        // A null or empty string gives null, and a string that names no constant makes valueOf
        // throw IllegalArgumentException.
        return isNullOrEmpty(propertyValue) ? null : MultipleFileUploadButtonSize.valueOf(propertyValue);
    }

    public void setButtonStyle(MultipleFileUploadButtonStyle value) {
        setProperty("buttonStyle", (value != null) ? value.name() : null);
    }

    public MultipleFileUploadButtonStyle getButtonStyle() {
        // Same pattern as button size: no fallback, and null for an empty or null string.
        String propertyValue = getStringProperty("buttonStyle");
        return isNullOrEmpty(propertyValue) ? null : MultipleFileUploadButtonStyle.valueOf(propertyValue);
    }

    public void setTarget(DocumentOrFolder value) {
        setProperty("target", value);
    }

    public DocumentOrFolder getTarget() {
        // Casts the stored object, so a property holding another type fails here with
        // ClassCastException.
        return (DocumentOrFolder) getProperty("target");
    }

    public void setUploadLabel(String value) {
        setProperty("uploadLabel", value);
    }

    public String getUploadLabel()
    {
        return getStringProperty("uploadLabel");
    }

    public void setValidations(List<ValidationMessage> value)
    {
        setProperty("validations", value);
    }

    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations()
    {
        return getListProperty("validations");
    }

    public void setVirusScanningText(String value)
    {
        setProperty("virusScanningText", value);
    }

    public String getVirusScanningText()
    {
        return getStringProperty("virusScanningText");
    }

    public void setAddFileLabel(String value)
    {
        setProperty("addFileLabel", value);
    }

    public String getAddFileLabel()
    {
        return getStringProperty("addFileLabel");
    }

    public void setButtonIcon(String buttonIcon)
    {
        setProperty("buttonIcon", buttonIcon);
    }

    public String getButtonIcon()
    {
        return getStringProperty("buttonIcon");
    }

    public void setValidateExtension(boolean value) {
        setProperty("validateExtension", value);
    }

    public boolean isValidateExtension() {
        // Defaults to false when the property gives no value; this flag exists only on the widget
        // type.
        return getProperty("validateExtension", Boolean.valueOf(false));
    }

    public Boolean getIsEncrypted()
    {
        // Read from a foreign attribute rather than a property, so it can be null, and it has no
        // setter here.
        return getBooleanForeignAttribute("isEncrypted");
    }

    @Override
    public int hashCode() {
        // Uses the same getters that equals compares, so equal widgets hash alike; saveInto is
        // left out of both.
        return hash(
            getActions(),
            isDisabled(),
            getValue(),
            getMaxSelections(),
            isRequired(),
            getButtonSize(),
            getButtonStyle(),
            getTarget(),
            getUploadLabel(),
            getValidations(),
            getVirusScanningText(),
            getAddFileLabel(),
            getButtonIcon(),
            isValidateExtension(),
            getIsEncrypted()
        );
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also returns false for null and lets subclasses through.
        if (!(obj instanceof MultipleFileUploadWidget)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final MultipleFileUploadWidget other = (MultipleFileUploadWidget) obj;

        // Same as joining every equal call with AND; comparison stops at the first pair that
        // differs.
        return !(!equal(this.getActions(), other.getActions()) ||
            !equal(this.isDisabled(), other.isDisabled()) ||
            !equal(this.getValue(), other.getValue()) ||
            !equal(this.getMaxSelections(), other.getMaxSelections()) ||
            !equal(this.isRequired(), other.isRequired()) ||
            !equal(this.getButtonSize(), other.getButtonSize()) ||
            !equal(this.getButtonStyle(), other.getButtonStyle()) ||
            !equal(this.getTarget(), other.getTarget()) ||
            !equal(this.getUploadLabel(), other.getUploadLabel()) ||
            !equal(this.getValidations(), other.getValidations()) ||
            !equal(this.getVirusScanningText(), other.getVirusScanningText()) ||
            !equal(this.getAddFileLabel(), other.getAddFileLabel()) ||
            !equal(this.getButtonIcon(), other.getButtonIcon()) ||
            !equal(this.isValidateExtension(), other.isValidateExtension()) ||
            !equal(this.getIsEncrypted(), other.getIsEncrypted()));
    }

    @Override
    public <T> T create(IsTypedValue value) {
        // Builds nested model objects through CdtModelFactory with this widget's datatype
        // provider.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }

    /*
    A widget is valid when none of the messages in its "validations" property is invalid.
    */
    public boolean isValid() {
        List<ValidationMessage> currentValidations = getValidations();
        // Null or empty means valid; otherwise the first failing message ends the loop with false.
        if (currentValidations != null && !currentValidations.isEmpty()) {
            for (ValidationMessage validation : currentValidations) {
                if (!validation.isValid()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void addValidationMessage(ValidationMessage validationMessage) {
        // Adds to the list getValidations returns, with no duplicate check.
        this.getValidations().add(validationMessage);
    }

    public void addValidationMessage(String message) {
        // Creates the message with this widget's provider, sets its text, then reuses the overload
        // above.
        ValidationMessage validationMessage = new ValidationMessage(this.getDatatypeProvider());
        validationMessage.message(message);
        addValidationMessage(validationMessage);
    }

}
