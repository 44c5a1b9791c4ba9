package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FileUploadFieldConstants;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.DocumentOrFolder;
import com.torneno.type.refs.DocumentRef;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Use the file upload field to allow users to upload documents.
 */
@Hidden

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "fileUploadField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createFileUploadField", name = "FileUploadField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "required",
    "disabled",
    "target",
    "uploadedDocumentName",
    "uploadedDocumentSize",
    "validations",
    "clientErrors",
    "value",
    "saveInto",
    "labelPosition",
    "actions",
    "helpTooltip",
    "acceptedTypes"
})
@GwtCompatible
public class FileUploadField
    extends Component
    implements HasLabelPosition, FileUploadFieldLike, HasAtomicUpdates, HasHelpTooltip, HasValidations
{
    public FileUploadField(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
        super(tv, cdtProvider);
    }

    public FileUploadField(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
        super(tv, cdtProvider);
    }

    public FileUploadField(ExtendedDataTypeProvider cdtProvider) {
        // Builds an empty upload field whose datatype is looked up by the qualified name in
        // FileUploadFieldConstants.
        super(cdtProvider.getTypeByQualifiedName(FileUploadFieldConstants.QNAME), cdtProvider);
    }

    protected FileUploadField(Datatype dt, ExtendedDataTypeProvider cdtProvider) {
        super(dt, cdtProvider);
    }

    /**
    * @param label The text that labels the field.
    */
    public void setLabel(java.lang.String label) {
        this.setProperty("label", label);
    }

    /**
    * @return The text that labels the field.
    * {@inheritDoc} 
    */
    @Override
    public java.lang.String getLabel() {
        return this.getStringProperty("label");
    }

    /**
    * @param instructions Extra detail about the field.
    */
    public void setInstructions(java.lang.String instructions) {
        this.setProperty("instructions", instructions);
    }

    /**
    * @return Extra detail about the field.
    * {@inheritDoc} 
    */
    @Override
    public java.lang.String getInstructions() {
        return this.getStringProperty("instructions");
    }

    /**
    * @param required When TRUE, the user must assign a value to this field before submitting the interface.
    */
    public void setRequired(boolean required) {
        this.setProperty("required", required);
    }

    /**
    * @return When TRUE, the user must assign a value to this field before submitting the interface.
    * {@inheritDoc} 
    */
    @Override
    public boolean isRequired() {
        // False is passed as the fallback. The cast unboxes the result, so a stored value that is
        // not a Boolean fails with ClassCastException.
        return (boolean) this.getProperty("required", false);
    }

    /**
    * @param disabled When TRUE, the user cannot interact with this field.
    */
    public void setDisabled(boolean disabled) {
        this.setProperty("disabled", disabled);
    }

    /**
    * @return When TRUE, the user cannot interact with this field.
    * {@inheritDoc} 
    */
    @Override
    public boolean isDisabled() {
        // This uses the same fallback and unboxing as isRequired.
        return (boolean) this.getProperty("disabled", false);
    }

    /**
    * @param target The document or folder where a file uploaded by the user should be saved.
    */
    public void setTarget(DocumentOrFolder target) {
        this.setProperty("target", target);
    }

    /**
    * @return The document or folder where a file uploaded by the user should be saved.
    * {@inheritDoc} 
    */
    @Override
    public DocumentOrFolder getTarget() {
        // The stored value must be a DocumentOrFolder or null; any other type fails here with
        // ClassCastException.
        return (DocumentOrFolder) this.getProperty("target");
    }

    /**
    * @param uploadedDocumentName Text that specifies the current file name and extension.
    */
    public void setUploadedDocumentName(java.lang.String uploadedDocumentName) {
        this.setProperty("uploadedDocumentName", uploadedDocumentName);
    }

    /**
    * @return Text that specifies the current file name and extension.
    * {@inheritDoc} 
    */
    @Override
    public java.lang.String getUploadedDocumentName() {
        return this.getStringProperty("uploadedDocumentName");
    }

    /**
    * @param uploadedDocumentSize Text that specifies the size of the currently uploaded file.
    */
    public void setUploadedDocumentSize(java.lang.String uploadedDocumentSize) {
        this.setProperty("uploadedDocumentSize", uploadedDocumentSize);
    }

    /**
    * @return Text that specifies the size of the currently uploaded file.
    * {@inheritDoc} 
    */
    @Override
    public java.lang.String getUploadedDocumentSize() {
        return this.getStringProperty("uploadedDocumentSize");
    }

    /**
    * @param validations Validation messages to display on the field.
    */
    public void setValidations(List<ValidationMessage> validations) {
        this.setProperty("validations", validations);
    }

    /**
    * @return Validation messages to display on the field.
    * {@inheritDoc} 
    */
    @Override
    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations() {
        // With nillable = false, a null list is left out of the XML rather than written as a nil
        // element.
        return this.getListProperty("validations");
    }

    /**
    * @param clientErrors Client-side validation messages for the field.
    */
    public void setClientErrors(List<ValidationMessage> clientErrors) {
        this.setProperty("clientErrors", clientErrors);
    }

    /**
    * @return Client-side validation messages for the field.
    */
    @XmlElement(nillable = false)
    public List<ValidationMessage> getClientErrors() {
        return this.getListProperty("clientErrors");
    }

    /**
    * @param value The uploaded file.
    */
    public void setValue(DocumentRef value) {
        this.setProperty("value", value);
    }

    /**
    * @return The uploaded file.
    * {@inheritDoc} 
    */
    @Override
    public DocumentRef getValue() {
        // The stored value must be a DocumentRef or null, otherwise the cast fails.
        return (DocumentRef) this.getProperty("value");
    }

    /**
    * @param saveInto Values to save into when the user uploads a file.
    */
    public void setSaveInto(List<String> saveInto) {
        this.setProperty("saveInto", saveInto);
    }

    /**
    * @return Values to save into when the user uploads a file.
    * {@inheritDoc} 
    */
    @Override
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        // This is marked OmitFromEquals, and hashCode and equals below both leave saveInto out.
        // Two fields that differ only in saveInto are therefore equal.
        return this.getListProperty("saveInto");
    }

    /**
    * @param labelPosition Specifies the label position.
    */
    public void setLabelPosition(LabelPosition labelPosition) {
        this.setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
    }

    /**
    * @return Specifies the label position.
    * {@inheritDoc} 
    */
    @Override
    @XmlElement(defaultValue = "ABOVE")
    public LabelPosition getLabelPosition() {
        String labelPosition = this.getStringProperty("labelPosition", LabelPosition.ABOVE.name());
        // ABOVE is the fallback, matching the XmlElement default. An empty name gives null, and an
        // unknown name makes valueOf throw IllegalArgumentException.
        return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
    }

    /**
    * @param actions Actions for the field.
    */
    public void setActions(List<Object> actions) {
        this.setProperty("actions", actions);
    }

    /**
    * @return Actions for the field.
    * {@inheritDoc} 
    */
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return this.getListProperty("actions");
    }

    /**
    * @param helpTooltip The text that displays when hovering over the help icon.
    */
    public void setHelpTooltip(java.lang.String helpTooltip) {
        this.setProperty("helpTooltip", helpTooltip);
    }

    /**
    * @return The text that displays when hovering over the help icon.
    * {@inheritDoc} 
    */
    @Override
    public java.lang.String getHelpTooltip() {
        return this.getStringProperty("helpTooltip");
    }

    /**
    * @param acceptedTypes A list of file extensions that control which file types the user may select.
    */
    public void setAcceptedTypes(List<String> acceptedTypes) {
        this.setProperty("acceptedTypes", acceptedTypes);
    }

    /**
    * @return A list of file extensions that control which file types the user may select.
    */
    @XmlElement(nillable = true)
    public List<String> getAcceptedTypes() {
        return this.getListProperty("acceptedTypes");
    }

    /**
    * @return Whether the uploaded file is encrypted.
    * {@inheritDoc} 
    */
    @Override
    public java.lang.Boolean getIsEncrypted() {
        // This is read from a foreign attribute rather than a property, and the class has no
        // setter for it. It still takes part in equals and hashCode.
        return this.getBooleanForeignAttribute("isEncrypted");
    }

    @Override
    public int hashCode() {
        // Hashes fifteen values: every property except saveInto, plus isEncrypted. Keep this list
        // in step with equals.
        return hash(this.getLabel(), this.getInstructions(), this.isRequired(), this.isDisabled(), this.getTarget(), this.getUploadedDocumentName(), this.getUploadedDocumentSize(), this.getValidations(), this.getClientErrors(), this.getValue(), this.getLabelPosition(), this.getActions(), this.getHelpTooltip(), this.getAcceptedTypes(), this.getIsEncrypted());
    }

    @Override
    public boolean equals(Object obj) {
        // This check runs before the identity test, so null and other types return false. A
        // subclass instance passes and is compared only on these fifteen values.
        if (!(obj instanceof FileUploadField)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        FileUploadField that = (FileUploadField) obj;
        return (((((((((((((((equal(this.getLabel(), that.getLabel()) &&
            equal(this.getInstructions(), that.getInstructions())) &&
            equal(this.isRequired(), that.isRequired())) &&
            equal(this.isDisabled(), that.isDisabled())) &&
            equal(this.getTarget(), that.getTarget())) &&
            equal(this.getUploadedDocumentName(), that.getUploadedDocumentName())) &&
            equal(this.getUploadedDocumentSize(), that.getUploadedDocumentSize())) &&
            equal(this.getValidations(), that.getValidations())) &&
            equal(this.getClientErrors(), that.getClientErrors())) &&
            equal(this.getValue(), that.getValue())) &&
            equal(this.getLabelPosition(), that.getLabelPosition())) &&
            equal(this.getActions(), that.getActions())) &&
            equal(this.getHelpTooltip(), that.getHelpTooltip())) &&
            equal(this.getAcceptedTypes(), that.getAcceptedTypes())) &&
            equal(this.getIsEncrypted(), that.getIsEncrypted())));
    }

    @Override
    public <T> T create(IsTypedValue tv)  {
        return CdtModelFactory.create(tv, this.getDatatypeProvider());
    }

    @Override
    public boolean isValid() {
        // Only the validations list is checked, so clientErrors never affects the result. A null
        // or empty list counts as valid.
        List<ValidationMessage> validations = this.getValidations();
        if (validations != null && !validations.isEmpty()) {
            for (ValidationMessage validation : validations) {
                // A null element in the list would throw NullPointerException here.
                if (!validation.isValid()) {
                    return false;
                }
            }
        }
        return true;
    }
    // Appends to whatever list getValidations returns. If that is null, this throws
    // NullPointerException.
    public void addValidationMessage(ValidationMessage validationMessage) {
        this.getValidations().add(validationMessage);
    }
    public void addValidationMessage(String message) {
        // The message is created with this field's datatype provider, given its text, and then
        // appended through the overload above.
        ValidationMessage validationMessage = new ValidationMessage(this.getDatatypeProvider());
        validationMessage.message(message);
        this.addValidationMessage(validationMessage);
    }
}
