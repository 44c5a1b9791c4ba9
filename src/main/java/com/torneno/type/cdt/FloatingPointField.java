/*
 * Models a decimal number input whose properties are kept by name in the inherited Component
 * storage: label, instructions, three flags, placeholder, a Double value, validations, saveInto,
 * actions and accessibility text. It fulfils FloatingPointFieldLike, whose value type is Double,
 * and HasValidations. hashCode and equals are built from the same ten getters, leaving out
 * saveInto. isValid and the addValidationMessage overloads read and extend the validations list.
 * create converts typed values through CdtModelFactory using this field's datatype provider.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FloatingPointFieldConstants;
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

@GwtCompatible
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "FloatingPointField", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createFloatingPointField", propOrder = {"label","instructions", "required", "readOnly", "disabled", "placeholder", "value", "validations", "saveInto", "actions", "accessibilityText"})
@XmlRootElement(name = "floatingPointField", namespace = "http://www.talsatra.com/ae/types/2009")
public class FloatingPointField extends Component implements FloatingPointFieldLike, HasValidations {


    public FloatingPointField(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
        super(typedValue, edtp);
    }

    public FloatingPointField(IsTypedValue val, ExtendedDataTypeProvider edtp) {
        super(val, edtp);
    }

    // Builds an empty field whose datatype is resolved from the provider under
    // FloatingPointFieldConstants.QNAME.
    public FloatingPointField(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(FloatingPointFieldConstants.QNAME), edtp);
    }

    protected FloatingPointField(final Datatype type, final ExtendedDataTypeProvider dtp) {
        super(type, dtp);
    }


    public void setLabel(String label){
        setProperty("label",label);
    }

    public String getLabel(){
        return getStringProperty("label");
    }

    public void setInstructions(String instructions){
        setProperty("instructions",instructions);
    }

    public String getInstructions(){
        return getStringProperty("instructions");
    }

    public void setRequired(boolean required){
        setProperty("required",required);
    }

    public boolean isRequired(){
        // Reads with false as the fallback, so an unset flag cannot unbox into a
        // NullPointerException in the primitive return; isReadOnly and isDisabled follow the same
        // pattern.
        return getProperty("required",false);
    }

    public void setReadOnly(boolean readOnly){
        setProperty("readOnly",readOnly);
    }

    public boolean isReadOnly(){
        return getProperty("readOnly",false);
    }

    public void setDisabled(boolean disabled){
        setProperty("disabled",disabled);
    }

    public boolean isDisabled(){
        return getProperty("disabled",false);
    }

    public void setPlaceholder(String placeholder){
        setProperty("placeholder",placeholder);
    }

    public String getPlaceholder(){
        return getStringProperty("placeholder");
    }

    public void setValue(Double value){
        setProperty("value",value);
    }

    public Double getValue(){
        // No fallback is passed, so an unset value may come back as null; callers unboxing to
        // double must check first.
        return getProperty("value");
    }

    public void setValidations(List<ValidationMessage> validations){
        setProperty("validations",validations);
    }

    @XmlElement(name="validations", nillable = false)
    public List<ValidationMessage> getValidations(){
        return getListProperty("validations");
    }

    // Nillable with the Save schema type, so a null list is written as an explicit nil element.
    @XmlElement(name="saveInto",nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    /* should be ignored for the purposes of hashCode and equals */
    @OmitFromEquals
    public List<String> getSaveInto(){
        return getListProperty("saveInto");
    }

    public void setSaveInto(List<String> saveInto){
        setProperty("saveInto",saveInto);
    }

    public void setActions(List<Object> actions){
        setProperty("actions",actions);
    }

    @XmlElement(name="actions", nillable = false)
    public List<Object> getActions(){
        return getListProperty("actions");
    }

    public void setAccessibilityText(String accessibilityText){
        setProperty("accessibilityText",accessibilityText);
    }

    public String getAccessibilityText(){
        return getStringProperty("accessibilityText");
    }

    @Override
    public int hashCode() {
        // Ten getters, the same set and order that equals compares, saveInto excluded; add any new
        // property to both methods together.
        return hash(
                    getLabel(),
                    getInstructions(),
                    isRequired(),
                    isReadOnly(),
                    isDisabled(),
                    getPlaceholder(),
                    getValue(),
                    getValidations(),
                    getActions(),
                    getAccessibilityText());
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof rejects null and other types first; the identity check follows only for
        // matching types.
        if (!(obj instanceof FloatingPointField)) return false;
        if (this == obj) return true;
        FloatingPointField other = (FloatingPointField) obj;

        // Returns false at the first mismatching property; the getters are compared, so read-time
        // defaults such as false for the flags take part.
        if(
                 !equal(getLabel(), other.getLabel()) ||
                 !equal(getInstructions(), other.getInstructions()) ||
                 !equal(isRequired(), other.isRequired()) ||
                 !equal(isReadOnly(), other.isReadOnly()) ||
                 !equal(isDisabled(), other.isDisabled()) ||
                 !equal(getPlaceholder(), other.getPlaceholder()) ||
                 !equal(getValue(), other.getValue()) ||
                 !equal(getValidations(), other.getValidations()) ||
                 !equal(getActions(), other.getActions()) ||
                 !equal(getAccessibilityText(), other.getAccessibilityText())
            ){
            return false;
        } else {
            return true;
        }

    }
    @Override
    public <T> T create(IsTypedValue val) {
        // Delegates to CdtModelFactory with this field's provider; T is inferred from the caller.
        return CdtModelFactory.create(val, getDatatypeProvider());
    }
    public boolean isValid() {
        List<ValidationMessage> messages = getValidations();
        // A null or empty validations list means the field is valid.
        if (messages != null && !messages.isEmpty()) {
            for(ValidationMessage message : messages){
                // Fails fast at the first message reporting invalid; e.g. [valid, invalid] returns
                // false after two checks.
                if (!message.isValid()) {
                    return false;
                }
            }
        }
        return true;
    }

    public void addValidationMessage(ValidationMessage validationMessage) {
        // Adds to the list from getValidations, so a null return there throws
        // NullPointerException.
        getValidations().add(validationMessage);
    }

    public void addValidationMessage(String msg) {
        // Creates the message with this field's provider, sets its text via message(msg), then
        // reuses the object overload.
        ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
        vm.message(msg);
        addValidationMessage(vm);
    }

}
