/*
 * Models a form control for uploading several files as a typed value whose settings live in named
 * properties kept by the Component base class, with each getter and setter reading or writing one
 * property key. Enum settings are stored as their constant name and parsed back on read, and
 * button style, label position and button size pass a fallback name when read. Equality and
 * hashing are built from the getter results, so the foreign isEncrypted attribute counts, while
 * saveInto is left out of both. Validation state is the list of ValidationMessage values, which
 * isValid checks and addValidationMessage grows.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadButtonSize;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadButtonStyle;
import com.torneno.core.expr.portable.cdt.MultipleFileUploadFieldConstants;
import com.torneno.core.expr.portable.cdt.ProducesValue;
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
 * An upload button to let users upload multiple files from their local computer.  Documents can optionally be 
 * saved to Talsatra once the form is submitted by defining a target location.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "multipleFileUploadField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass= com.torneno.type.cdt.ObjectFactory.class, factoryMethod="createMultipleFileUploadField", name = "MultipleFileUploadField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "required",
    "disabled",
    "validations",
    "value",
    "target",
    "buttonStyle",
    "saveInto",
    "labelPosition",
    "actions",
    "helpTooltip",
    "acceptedTypes",
    "uploadLabel",
    "addFileLabel",
    "buttonSize",
    "virusScanningText",
    "maxSelections",
    "buttonIcon"
})
@GwtCompatible
public class MultipleFileUploadField extends Component
    implements HasDisabled,
      HasInstructions,
      HasLabel,
      HasLabelPosition,
      HasRequired,
      ProducesValue<List<FileMetadata>>,
      HasHelpTooltip,
      HasValidations
{
    // Wraps an existing typed value together with the provider used to resolve nested complex
    // children.
    public MultipleFileUploadField(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public MultipleFileUploadField(IsTypedValue bean, ExtendedDataTypeProvider edtp) {
        super(bean, edtp);
    }

    // Looks up this component's datatype in the provider by its qualified name before delegating,
    // so the provider must know that name; the other constructors take the type from their
    // argument instead.
    public MultipleFileUploadField(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(MultipleFileUploadFieldConstants.QNAME), edtp);
    }

    /**
     * @param datatype the datatype the object should represent
     * @param edtp the data type provider uses to retrieve complex children
     */
    protected MultipleFileUploadField(Datatype datatype, ExtendedDataTypeProvider edtp) {
        super(datatype, edtp);
    }

    public void setLabel(String value) {
        setProperty("label", value);
    }

    public String getLabel() {
        return getStringProperty("label");
    }

    public void setInstructions(String value) {
        setProperty("instructions", value);
    }

    public String getInstructions() {
        return getStringProperty("instructions");
    }

    public void setRequired(boolean value) {
        setProperty("required", value);
    }

    public boolean isRequired() {
        // Passes false as the fallback, so a missing flag reads as not required.
        return getProperty("required", false);
    }

    public void setDisabled(boolean value) {
        setProperty("disabled", value);
    }

    public boolean isDisabled() {
        // Passes false as the fallback, so a missing flag reads as enabled.
        return getProperty("disabled", false);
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

    public void setValue(List<FileMetadata> value) {
        setProperty("value", value);
    }

    @XmlElement(nillable = false)
    public List<FileMetadata> getValue() {
        // This list is the value the control produces for ProducesValue, and nillable = false
        // means it is never written as an XML nil element.
        return getListProperty("value");
    }

    public void setTarget(DocumentOrFolder value) {
        setProperty("target", value);
    }

    public DocumentOrFolder getTarget() {
        // The stored object is cast on every read, so a property holding anything other than a
        // DocumentOrFolder fails here with ClassCastException.
        return (DocumentOrFolder) getProperty("target");
    }

    public void setButtonStyle(MultipleFileUploadButtonStyle value) {
        // Stores the constant's name rather than the enum itself, and null stays null, so
        // getButtonStyle can turn it back into a constant with valueOf.
        setProperty("buttonStyle", (value != null) ? value.name() : null);
    }

    @XmlElement(defaultValue = "SECONDARY")
    public MultipleFileUploadButtonStyle getButtonStyle() {
        // SECONDARY's name is passed as the fallback, matching the XML default; for example, after
        // setButtonStyle(SECONDARY) the stored string is "SECONDARY" and the next line parses it
        // back to the same constant.
        String propertyValue = getStringProperty("buttonStyle", MultipleFileUploadButtonStyle.SECONDARY.name());
        // A null or empty string gives null rather than a constant, and a string that names no
        // constant makes valueOf throw IllegalArgumentException.
        return isNullOrEmpty(propertyValue) ? null : MultipleFileUploadButtonStyle.valueOf(propertyValue);
    }

    public void setSaveInto(List<String> value) {
        setProperty("saveInto", value);
    }

    // Typed as Save in the schema and marked to be skipped by equality; hashCode and equals below
    // also leave it out.
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    public void setLabelPosition(LabelPosition value) {
        setProperty("labelPosition", (value != null) ? value.name() : null);
    }

    @XmlElement(defaultValue = "ABOVE")
    public LabelPosition getLabelPosition() {
        String propertyValue = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
        // Follows the same name-to-constant pattern as button style, with ABOVE as the fallback
        // name.
        return isNullOrEmpty(propertyValue) ? null : LabelPosition.valueOf(propertyValue);
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setHelpTooltip(String value) {
        setProperty("helpTooltip", value);
    }

    public String getHelpTooltip() {
        return getStringProperty("helpTooltip");
    }

    public void setAcceptedTypes(List<String> value) {
        setProperty("acceptedTypes", value);
    }

    @XmlElement(nillable = true)
    public List<String> getAcceptedTypes() {
        return getListProperty("acceptedTypes");
    }

    public void setUploadLabel(String value) {
        setProperty("uploadLabel", value);
    }

    public String getUploadLabel()
    {
        return getStringProperty("uploadLabel");
    }

    public void setAddFileLabel(String value) {
        setProperty("addFileLabel", value);
    }

    public String getAddFileLabel()
    {
        return getStringProperty("addFileLabel");
    }

    public void setButtonSize(MultipleFileUploadButtonSize value) {
        setProperty("buttonSize", (value != null) ? value.name() : null);
    }

    @XmlElement(defaultValue = "SMALL")
    public MultipleFileUploadButtonSize getButtonSize()
    {
        String propertyValue = getStringProperty("buttonSize", MultipleFileUploadButtonSize.SMALL.name());
        // Same pattern again, with SMALL as the fallback name.
        return isNullOrEmpty(propertyValue) ? null : MultipleFileUploadButtonSize.valueOf(propertyValue);
    }

    public void setVirusScanningText(String value)
    {
        setProperty("virusScanningText", value);
    }

    public String getVirusScanningText()
    {
        return getStringProperty("virusScanningText");
    }

    public void setMaxSelections(int value)
    {
        setProperty("maxSelections", value);
    }

    public int getMaxSelections()
    {
        // Reads the value as a Number so that any numeric type stored there works; intValue
        // truncates, so a stored 3.7 gives 3, and a null result gives 0.
        Number val = getProperty("maxSelections", Integer.valueOf(0));
        return  (val != null) ? val.intValue() : 0;
    }

    public void setButtonIcon(String buttonIcon)
    {
        setProperty("buttonIcon", buttonIcon);
    }

    public String getButtonIcon()
    {
        return getStringProperty("buttonIcon");
    }

    public Boolean getIsEncrypted()
    {
        // Read from a foreign attribute rather than a regular property, so it may be null; it has
        // no setter here but still takes part in equals and hashCode.
        return getBooleanForeignAttribute("isEncrypted");
    }

    @Override
    public int hashCode() {
        // Hashes the same getters, in the same order, that equals compares, which keeps equal
        // objects on equal hash codes; saveInto is absent from both.
        return hash(
            getLabel(),
            getInstructions(),
            isRequired(),
            isDisabled(),
            getValidations(),
            getValue(),
            getTarget(),
            getButtonStyle(),
            getLabelPosition(),
            getActions(),
            getHelpTooltip(),
            getAcceptedTypes(),
            getUploadLabel(),
            getAddFileLabel(),
            getButtonSize(),
            getVirusScanningText(),
            getMaxSelections(),
            getButtonIcon(),
            getIsEncrypted()
        );
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also rejects null, and it lets subclasses pass.
        if (!(obj instanceof MultipleFileUploadField)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final MultipleFileUploadField other = (MultipleFileUploadField) obj;

        // Same as joining all the equal calls with AND; the chain stops at the first getter pair
        // that differs.
        return !(!equal(this.getLabel(), other.getLabel()) ||
            !equal(this.getInstructions(), other.getInstructions()) ||
            !equal(this.isRequired(), other.isRequired()) ||
            !equal(this.isDisabled(), other.isDisabled()) ||
            !equal(this.getValidations(), other.getValidations()) ||
            !equal(this.getValue(), other.getValue()) ||
            !equal(this.getTarget(), other.getTarget()) ||
            !equal(this.getButtonStyle(), other.getButtonStyle()) ||
            !equal(this.getLabelPosition(), other.getLabelPosition()) ||
            !equal(this.getActions(), other.getActions()) ||
            !equal(this.getHelpTooltip(), other.getHelpTooltip()) ||
            !equal(this.getAcceptedTypes(), other.getAcceptedTypes()) ||
            !equal(this.getUploadLabel(), other.getUploadLabel()) ||
            !equal(this.getAddFileLabel(), other.getAddFileLabel()) ||
            !equal(this.getButtonSize(), other.getButtonSize()) ||
            !equal(this.getVirusScanningText(), other.getVirusScanningText()) ||
            !equal(this.getMaxSelections(), other.getMaxSelections()) ||
            !equal(this.getButtonIcon(), other.getButtonIcon()) ||
            !equal(this.getIsEncrypted(), other.getIsEncrypted()));
    }

    @Override
    public <T> T create(IsTypedValue value) {
        // Builds the model object for a nested typed value through CdtModelFactory, using this
        // component's datatype provider; the caller's context decides the return type.
        return CdtModelFactory.create(value, getDatatypeProvider());
    }

    /*
    A field is valid when none of the messages in its "validations" property is invalid.
    */
    public boolean isValid() {
        List<ValidationMessage> currentValidations = getValidations();
        // A null or empty list counts as valid; otherwise the loop returns false at the first
        // failing message, so for messages [valid, invalid, valid] it stops at the second.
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
        // Appends to the list returned by getValidations; nothing here checks for duplicates, so
        // adding the same message twice stores it twice.
        this.getValidations().add(validationMessage);
    }

    public void addValidationMessage(String message) {
        // Builds the message with this component's datatype provider, sets its text, and then
        // hands it to the overload above.
        ValidationMessage validationMessage = new ValidationMessage(this.getDatatypeProvider());
        validationMessage.message(message);
        addValidationMessage(validationMessage);
    }

}
