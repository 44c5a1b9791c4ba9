/*
 * Models a form text input whose state is kept in named properties of the typed value that
 * Component holds; the class declares no fields of its own. Each setter writes one property key
 * and each getter reads it back. Enums are stored as their constant names and parsed on read, and
 * primitive flags fall back to false. JAXB maps the getters to XML elements in propOrder order and
 * builds instances through ObjectFactory.createTextField. equals and hashCode cover the same
 * sixteen properties and leave saveInto out; isValid and addValidationMessage both work on the
 * validations list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.Align;
import com.torneno.core.expr.portable.cdt.Keyboard;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
import com.torneno.core.expr.portable.cdt.TextFieldConstants;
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
 * <p>Java class for TextField complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TextField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "required",
    "readOnly",
    "disabled",
    "placeholder",
    "value",
    "validations",
    "saveInto",
    "refreshAfterMode",
    "keyboard",
    "labelPosition",
    "align",
    "actions",
    "helpTooltip",
    "masked",
    "accessibilityText"

},
factoryClass = ObjectFactory.class, factoryMethod = "createTextField")
@XmlRootElement(name = "textField", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class TextField
    extends Component
    implements HasHelpTooltip, HasValidations, IsTextField<String>
{

    public TextField(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
        super(typedValue, edtp);
    }

    public TextField(IsTypedValue typedValue, ExtendedDataTypeProvider edtp) {
        super(typedValue, edtp);
    }

    // Creates a new text field: looks up the datatype registered under TextFieldConstants.QNAME in
    // the given provider and passes it to the protected Datatype constructor. The two public
    // constructors above instead wrap a value that already exists.
    public TextField(ExtendedDataTypeProvider edtp){
        this(edtp.getTypeByQualifiedName(TextFieldConstants.QNAME), edtp);
    }

    protected TextField(Datatype type, ExtendedDataTypeProvider edtp){
        super(type, edtp);
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    public void setInstructions(String instructions) {
        setProperty("instructions", instructions);
    }

    @Override
    public String getInstructions() {
        return getStringProperty("instructions");
    }

    // Takes a primitive, so the flag can be set true or false but never cleared to null;
    // isRequired reads it back with false as the fallback. readOnly and disabled behave the same
    // way.
    public void setRequired(boolean required) {
        setProperty("required", required);
    }

    @Override
    public boolean isRequired() {
        return getProperty("required", false);
    }

    public void setReadOnly(boolean readOnly) {
        setProperty("readOnly", readOnly);
    }

    @Override
    public boolean isReadOnly() {
        return getProperty("readOnly", false);
    }

    public void setDisabled(boolean disabled) {
        setProperty("disabled", disabled);
    }

    @Override
    public boolean isDisabled() {
        return getProperty("disabled", false);
    }

    public void setPlaceholder(String placeholder) {
        setProperty("placeholder", placeholder);
    }

    @Override
    public String getPlaceholder(){
        return getStringProperty("placeholder");
    }

    public void setValue(String value) {
        setProperty("value", value);
    }

    @Override
    public String getValue(){
        return getStringProperty("value");
    }

    public void setValidations(List<ValidationMessage> validations) {
        setProperty("validations", validations);
    }

    @XmlElement(name = "validations", nillable=false)
    @Override
    public List<ValidationMessage> getValidations(){
        return getListProperty("validations");
    }

    public void setSaveInto(List<String> saveInto) {
        setProperty("saveInto", saveInto);
    }

    // Left out of both equals and hashCode, so two fields that differ only in their save targets
    // compare equal.
    @XmlElement(nillable=true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @Override
    @OmitFromEquals
    public List<String> getSaveInto(){
        return getListProperty("saveInto");
    }

    // Stores the constant's name rather than the enum itself, and stores null for null. The key is
    // refreshAfter, which matches the XML element name below rather than the method name.
    public void setRefreshAfterMode(RefreshAfterMode refreshAfterMode) {
        setProperty("refreshAfter", refreshAfterMode != null ? refreshAfterMode.name() : null);
    }

    @XmlElement(name = "refreshAfter", defaultValue = "UNFOCUS")
    @Override
    public RefreshAfterMode getRefreshAfterMode(){
        // Passes UNFOCUS's name as the fallback. A null or empty result returns null before
        // valueOf is reached; any other string that is not a RefreshAfterMode constant name makes
        // valueOf throw IllegalArgumentException. The keyboard, labelPosition and align getters
        // follow the same pattern with their own fallbacks.
        String value = getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name());
        return isNullOrEmpty(value) ? null : RefreshAfterMode.valueOf(value);
    }

    public void setKeyboard(Keyboard keyboard){
        setProperty("keyboard", keyboard != null ? keyboard.name() : null);
    }

    @XmlElement(defaultValue = "STANDARD")
    public Keyboard getKeyboard(){
        String keyboard =  getStringProperty("keyboard", Keyboard.STANDARD.name());
        return isNullOrEmpty(keyboard) ? null : Keyboard.valueOf(keyboard);
    }

    public void setLabelPosition(LabelPosition labelPosition) {
        setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
    }

    @Override
    @XmlElement(defaultValue = "ABOVE")
    public LabelPosition getLabelPosition() {
        String labelPosition = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
        return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
    }

    public void setAlign(Align align) {
        setProperty("align", align != null ? align.name() : null);
    }

    @Override
    @XmlElement(defaultValue = "DEFAULT")
    public Align getAlign() {
        String align = getStringProperty("align", Align.DEFAULT.name());
        return isNullOrEmpty(align) ? null : Align.valueOf(align);
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @XmlElement(name = "actions", nillable=false)
    @Override
    public List<Object> getActions(){
        return getListProperty("actions");
    }

    public void setHelpTooltip(String helpTooltip) {
        setProperty("helpTooltip", helpTooltip);
    }

    @Override
    public String getHelpTooltip() {
        return getStringProperty("helpTooltip");
    }

    // Unlike required, masked is a nullable Boolean with no fallback, so isMasked can return null.
    // The cast throws ClassCastException if a non-Boolean value is stored under this key.
    public void setMasked (Boolean isMasked) {
        setProperty("masked", isMasked);
    }

    public Boolean isMasked() {
        return (Boolean) getProperty("masked");
    }

    public void setAccessibilityText(String accessibilityText) {
        setProperty("accessibilityText", accessibilityText);
    }

    public String getAccessibilityText() {
        return getStringProperty("accessibilityText");
    }

    // Hashes exactly the values that equals compares, so fields that are equal also hash alike.
    @Override
    public int hashCode() {
        return hash(
            getLabel(),
            getInstructions(),
            isRequired(),
            isReadOnly(),
            isDisabled(),
            getPlaceholder(),
            getValue(),
            getValidations(),
            getRefreshAfterMode(),
            getKeyboard(),
            getLabelPosition(),
            getAlign(),
            getActions(),
            getHelpTooltip(),
            isMasked(),
            getAccessibilityText()
       );
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null, and it runs before the identity shortcut.
        if (!(other instanceof TextField)) return false;
        if (this == other) return true;
        TextField that = (TextField) other;
        // Negating a chain of negated checks yields true only when every pair matches, and
        // evaluation stops at the first mismatch. The primitive flags are boxed with
        // Boolean.valueOf before they are compared.
        return !(
            !equal(this.getLabel(), that.getLabel()) ||
            !equal(this.getInstructions(), that.getInstructions()) ||
            !equal(Boolean.valueOf(this.isRequired()), Boolean.valueOf(that.isRequired())) ||
            !equal(Boolean.valueOf(this.isReadOnly()), Boolean.valueOf(that.isReadOnly())) ||
            !equal(Boolean.valueOf(this.isDisabled()), Boolean.valueOf(that.isDisabled())) ||
            !equal(this.getPlaceholder(), that.getPlaceholder()) ||
            !equal(this.getValue(), that.getValue()) ||
            !equal(this.getValidations(), that.getValidations()) ||
            !equal(this.getRefreshAfterMode(), that.getRefreshAfterMode()) ||
            !equal(this.getKeyboard(), that.getKeyboard()) ||
            !equal(this.getLabelPosition(), that.getLabelPosition()) ||
            !equal(this.getAlign(), that.getAlign()) ||
            !equal(this.getActions(), that.getActions()) ||
            !equal(this.getHelpTooltip(), that.getHelpTooltip()) ||
            !equal(this.isMasked(), that.isMasked()) ||
            !equal(this.getAccessibilityText(), that.getAccessibilityText())
        );
    }


    // Delegates to CdtModelFactory with this field's datatype provider. T is inferred from the
    // caller's assignment and is not checked here.
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }

    @Override
    public boolean isValid() {
        // A null or empty list counts as valid. Otherwise the method returns false at the first
        // message that reports itself invalid: for [valid, invalid, valid] it stops at the second
        // element.
        List<ValidationMessage> validations = getValidations();
        if (validations == null || validations.isEmpty()) {
            return true;
        }

        for (ValidationMessage validationMessage : validations) {
            if (!validationMessage.isValid()) {
                return false;
            }
        }
        return true;
    }

    public void addValidationMessage(ValidationMessage validation) {
        // Appends to the list that getValidations returns instead of calling setValidations. The
        // message is therefore kept only if that list is the stored one, and the call needs it to
        // be non-null.
        getValidations().add(validation);
    }

    /**
     * Convenience method to add a plain text message.
     */
    public void addValidationMessage(String msg) {
        // Builds the message with this field's own datatype provider, then defers to the overload
        // above.
        ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
        vm.message(msg);
        addValidationMessage(vm);
    }

}
