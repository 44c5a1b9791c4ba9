/*
 * Holds a file upload component's configuration and state as named properties in the inherited
 * Component storage. Each setter writes one property under a fixed key and the matching getter
 * reads it back under the same key, with the flags and byte counters falling back to defaults. The
 * XmlType propOrder fixes the XML element order. hashCode and equals are built from the same
 * getters, covering every property except saveInto. isValid and the addValidationMessage overloads
 * work on the validations list, and create hands typed values to CdtModelFactory with this
 * widget's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FileUploadWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasRequired;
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
 * a cdt for fileuploads.
 */
@GwtCompatible
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "FileUploadWidget", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFileUploadWidget", propOrder = {"required","disabled","validations", "value", "name", "extension", "size", "loadedBytes", "totalBytes", "documentName", "documentDescription", "target", "saveInto", "actions", "acceptedTypes", "uploadLabel", "clearFileLabel", "virusScanningText","isEncrypted","validateExtension"})
@XmlRootElement(name = "fileUploadWidget", namespace = "http://www.talsatra.com/ae/types/2009")
public class FileUploadWidget extends Component implements HasDisabled, HasRequired, HasValidations {

    // Wraps an existing TypedValue together with the provider used to resolve datatypes.
    public FileUploadWidget(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
        super(typedValue, edtp);
    }

    // Builds the widget from any IsTypedValue, the same input type that create receives.
    public FileUploadWidget(IsTypedValue val, ExtendedDataTypeProvider edtp) {
        super(val, edtp);
    }

    // Creates a fresh widget whose datatype is looked up in the provider under
    // FileUploadWidgetConstants.QNAME, so callers need only the provider.
    public FileUploadWidget(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(FileUploadWidgetConstants.QNAME), edtp);
    }

    // Protected so subclasses can supply their own Datatype instead of the QNAME lookup.
    protected FileUploadWidget(final Datatype type, final ExtendedDataTypeProvider dtp) {
        super(type, dtp);
    }

    public void setRequired(boolean required) {
        setProperty("required", required);
    }

    // Passes false along with the key, so an unset flag reads as false and the primitive return
    // never unboxes a null; isDisabled and isValidateExtension follow the same pattern.
    public boolean isRequired() {
        return getProperty("required", false);
    }

    public void setDisabled(boolean disabled) {
        setProperty("disabled", disabled);
    }

    public boolean isDisabled() {
        return getProperty("disabled", false);
    }

    public void setValidations(List<ValidationMessage> validations) {
        setProperty("validations", validations);
    }

    // With nillable false, JAXB leaves the element out for a null list instead of writing an
    // explicit nil.
    @XmlElement(name="validations", nillable = false)
    public List<ValidationMessage> getValidations() {
        return getListProperty("validations");
    }

    public void setValue(DocumentRef value) {
        setProperty("value", value);
    }

    // Unlike the boolean flags, no fallback is given, so an unset value may come back null.
    public DocumentRef getValue() {
        return getProperty("value");
    }

    public void setName(String name) {
        setProperty("name", name);
    }

    public String getName() {
        return getStringProperty("name");
    }

    public void setExtension(String extension) {
        setProperty("extension", extension);
    }

    public String getExtension() {
        return getStringProperty("extension");
    }

    public void setSize(String size) {
        setProperty("size", size);
    }

    public String getSize() {
        return getStringProperty("size");
    }

    public void setLoadedBytes(Integer loadedBytes) {
        setProperty("loadedBytes", loadedBytes);
    }

    public Integer getLoadedBytes() {
        // Read as Number rather than Integer so any stored numeric type converts; intValue
        // truncates, e.g. a stored 1500L gives 1500 and 2.9 gives 2.
        Number result = getProperty("loadedBytes");
        // Null maps to 0, so an unset counter and an explicit 0 hash and compare alike, and
        // callers never unbox a null.
        return result != null ? result.intValue() : 0;
    }

    public void setTotalBytes(Integer totalBytes) {
        setProperty("totalBytes", totalBytes);
    }

    // Mirrors getLoadedBytes: any stored Number narrows through intValue and an unset total reads
    // as 0.
    public Integer getTotalBytes() {
        Number result = getProperty("totalBytes");
        return result != null ? result.intValue() : 0;
    }

    public void setDocumentName(String documentName) {
        setProperty("documentName", documentName);
    }

    public String getDocumentName() {
        return getStringProperty("documentName");
    }

    public void setDocumentDescription(String description) {
        setProperty("documentDescription", description);
    }

    public String getDocumentDescription() {
        return getStringProperty("documentDescription");
    }

    public void setTarget(DocumentOrFolder refType) {
        setProperty("target", refType);
    }

    public DocumentOrFolder getTarget() {
        return getProperty("target");
    }

    public void setSaveInto(List<String> saveInto) {
        setProperty("saveInto", saveInto);
    }

    // Nillable with the Save schema type, so a null list is written as an explicit nil element
    // rather than omitted.
    @XmlElement(name="saveInto", nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    /* should be ignored for the purposes of hashCode and equals */
    @OmitFromEquals
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @XmlElement(name="actions", nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setAcceptedTypes(List<String> acceptedTypes) {
        setProperty("acceptedTypes", acceptedTypes);
    }

    @XmlElement(name="acceptedTypes", nillable = true)
    public List<String> getAcceptedTypes() {
        return getListProperty("acceptedTypes");
    }

    public void setUploadLabel(String uploadLabel) {
        setProperty("uploadLabel", uploadLabel);
    }

    public String getUploadLabel() {
        return getStringProperty("uploadLabel");
    }

    public void setClearFileLabel(String clearFileLabel) {
        setProperty("clearFileLabel", clearFileLabel);
    }

    public String getClearFileLabel() {
        return getStringProperty("clearFileLabel");
    }

    public void setVirusScanningText(String virusScanningText) {
        setProperty("virusScanningText", virusScanningText);
    }

    public String getVirusScanningText() {
        return getStringProperty("virusScanningText");
    }
    
    public void setIsEncrypted(Boolean isEncrypted) {
        setProperty("isEncrypted", isEncrypted);
    }

    // Boxed Boolean read without a fallback, unlike isValidateExtension, so callers must handle a
    // possible null before unboxing.
    public Boolean isIsEncrypted() {
        return getProperty("isEncrypted");
    }
    
    public void setValidateExtension(boolean validateExtension) {
        setProperty("validateExtension", validateExtension);
    }

    public boolean isValidateExtension() {
        return getProperty("validateExtension", false);
    }
    
    @Override
    public int hashCode() {
        // Combines the same 19 getters that equals compares, saveInto excepted; a new property
        // must be added here and in equals together, or equal widgets could hash differently.
        return hash(
        		isRequired(),
        		isDisabled(),
        		getValidations(),
                getValue(),
                getName(),
                getExtension(),
                getSize(),
                getLoadedBytes(),
                getTotalBytes(),
                getDocumentName(),
                getDocumentDescription(),
                getTarget(),
                getActions(),
                getAcceptedTypes(),
                getUploadLabel(),
                getClearFileLabel(),
                getVirusScanningText(),
                isIsEncrypted(),
                isValidateExtension());
    }

    @Override
    public boolean equals(Object obj){
        // The instanceof test also rejects null, so no separate null check is needed; it accepts
        // subclasses too.
        if (!(obj instanceof FileUploadWidget)) {
            return false;
        }
        // The identity shortcut runs after the type check and skips the nineteen property
        // comparisons for the same object.
        if (this == obj) {
            return true;
        }
        FileUploadWidget other = (FileUploadWidget) obj;

        // Stops at the first differing property, in the same order as hashCode; values are read
        // through the getters, so defaults such as 0 byte counts take part.
        if(!equal(isRequired(),other.isRequired())
    	|| !equal(isDisabled(),other.isDisabled())
    	|| !equal(getValidations(),other.getValidations())
                    || !equal(getValue(), other.getValue())
                    || !equal(getName(), other.getName())
                    || !equal(getExtension(), other.getExtension())
                    || !equal(getSize(), other.getSize())
                    || !equal(getLoadedBytes(), other.getLoadedBytes())
                    || !equal(getTotalBytes(), other.getTotalBytes())
                    || !equal(getDocumentName(), other.getDocumentName())
                    || !equal(getDocumentDescription(), other.getDocumentDescription())
                    || !equal(getTarget(), other.getTarget())
                    || !equal(getActions(), other.getActions())
                    || !equal(getAcceptedTypes(), other.getAcceptedTypes())
                    || !equal(getUploadLabel(), other.getUploadLabel())
                    || !equal(getClearFileLabel(), other.getClearFileLabel())
                    || !equal(getVirusScanningText(), other.getVirusScanningText())
                    || !equal(isIsEncrypted(), other.isIsEncrypted())
                    || !equal(isValidateExtension(), other.isValidateExtension())
                    ) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public <T> T create(IsTypedValue val) {
        // Delegates to CdtModelFactory with this widget's own datatype provider, so the created
        // object resolves types through the same provider; T is fixed by the caller's assignment.
        return CdtModelFactory.create(val,getDatatypeProvider());
    }

    public boolean isValid() {
        List<ValidationMessage> messages = getValidations();
        // A null or empty list counts as valid.
        if (messages != null && !messages.isEmpty()) {
            for (ValidationMessage message: messages) {
                // Returns false at the first message whose isValid is false; e.g. messages [valid,
                // invalid, valid] stop at the second.
                if (!message.isValid()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void addValidationMessage(ValidationMessage validationMessage) {
        // Appends to the list that getValidations returns; if that call gives null, this throws
        // NullPointerException.
        getValidations().add(validationMessage);
    }
    
    public void addValidationMessage(String msg) {
        // Builds the message with this widget's provider, sets its text through message(msg), then
        // reuses the object overload.
        ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
        vm.message(msg);
        addValidationMessage(vm);
    }
}
