/*
 * Models a text input widget whose state lives in named properties of the typed value held by
 * Component. Getters read the properties back, with false as the fallback for primitive flags and
 * a fixed constant name for each enum. Compared with TextField it has no label, instructions,
 * label position, help tooltip or accessibility text. It adds width, clearIconLabel and
 * hideDataIcon, and its align uses ComponentAlign with START as the fallback. equals and hashCode
 * span the same fourteen properties, omitting saveInto; validation checks run over the validations
 * list.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.ComponentWidth;
import com.torneno.core.expr.portable.cdt.HasDisabled;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.Keyboard;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
import com.torneno.core.expr.portable.cdt.TextWidgetConstants;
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
 * <p>Java class for TextWidget complex type.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(name = "TextWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "required",
    "readOnly",
    "disabled",
    "placeholder",
    "value",
    "validations",
    "saveInto",
    "refreshAfterMode",
    "keyboard",
    "align",
    "masked",
    "width",
    "clearIconLabel",
    "hideDataIcon",
    "actions",
},factoryClass = ObjectFactory.class, factoryMethod = "createTextWidget")
@XmlRootElement(name = "textWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public class TextWidget extends Component implements HasDisabled, HasReadOnly, HasRequired, HasPlaceholder, HasRefreshAfterMode, HasValidations
{

    public TextWidget(TypedValue typedValue, ExtendedDataTypeProvider edtp) {
        super(typedValue, edtp);
    }

    public TextWidget(IsTypedValue typedValue, ExtendedDataTypeProvider edtp) {
        super(typedValue, edtp);
    }

    // Creates a new widget from the datatype that the provider resolves for
    // TextWidgetConstants.QNAME, routed through the protected constructor. The two public
    // constructors above wrap an existing value.
    public TextWidget(ExtendedDataTypeProvider edtp){
        this(edtp.getTypeByQualifiedName(TextWidgetConstants.QNAME), edtp);
    }

    protected TextWidget(Datatype type, ExtendedDataTypeProvider edtp){
        super(type, edtp);
    }

    // Primitive parameter: the flag cannot be cleared to null, and isRequired falls back to false
    // when nothing is stored. readOnly and disabled work the same way.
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

    // Excluded from equals and hashCode, so widgets that differ only in saveInto are equal.
    @XmlElement(nillable=true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto(){
        return getListProperty("saveInto");
    }

    public void setRefreshAfterMode(RefreshAfterMode refreshAfterMode) {
        // Writes the constant's name, or null, under the key refreshAfter. That key matches the
        // XML element name, not the method name.
        setProperty("refreshAfter", refreshAfterMode != null ? refreshAfterMode.name() : null);
    }

    @XmlElement(name = "refreshAfter", defaultValue = "UNFOCUS")
    @Override
    public RefreshAfterMode getRefreshAfterMode(){
        // A null or empty result returns null without calling valueOf. Any other unknown name
        // makes valueOf throw IllegalArgumentException.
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

    public void setAlign(ComponentAlign align) {
        setProperty("align", align != null ? align.name() : null);
    }

    @XmlElement(defaultValue = "START")
    public ComponentAlign getAlign() {
        // Same name-based storage as the other enums, with START as the fallback. A stored name
        // that is not a ComponentAlign constant throws on read.
        String align = getStringProperty("align", ComponentAlign.START.name());
        return isNullOrEmpty(align) ? null : ComponentAlign.valueOf(align);
    }

    // Nullable Boolean with no fallback, so isMasked may return null; a non-Boolean value under
    // this key fails the cast. hideDataIcon behaves the same way.
    public void setMasked(Boolean isMasked) {
        setProperty("masked", isMasked);
    }

    public Boolean isMasked() {
        return (Boolean) getProperty("masked");
    }

    public void setWidth(ComponentWidth width) {
        setProperty("width", width != null ? width.name() : null);
    }

    @XmlElement(defaultValue = "FULL")
    public ComponentWidth getWidth() {
        // Falls back to FULL. An empty string returns null rather than a width.
        String width = getStringProperty("width", ComponentWidth.FULL.name());
        return isNullOrEmpty(width) ? null : ComponentWidth.valueOf(width);
    }

    public void setClearIconLabel(String clearIconLabel) {
        setProperty("clearIconLabel", clearIconLabel);
    }

    public String getClearIconLabel() {
        return getStringProperty("clearIconLabel");
    }

    public void setHideDataIcon(Boolean hideDataIcon) {
        setProperty("hideDataIcon", hideDataIcon);
    }

    public Boolean isHideDataIcon() {
        return (Boolean) getProperty("hideDataIcon");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @XmlElement(name = "actions", nillable=false)
    @Override
    public List<Object> getActions(){
        return getListProperty("actions");
    }

    // Uses the same fourteen values that equals compares, which keeps hashing consistent with
    // equality.
    @Override
    public int hashCode() {
        return hash(
            isRequired(),
            isReadOnly(),
            isDisabled(),
            getPlaceholder(),
            getValue(),
            getValidations(),
            getRefreshAfterMode(),
            getKeyboard(),
            getAlign(),
            isMasked(),
            getWidth(),
            getClearIconLabel(),
            isHideDataIcon(),
            getActions()
       );
    }

    @Override
    public boolean equals(Object other) {
        // The type check comes first, and it also handles null.
        if (!(other instanceof TextWidget)) return false;
        if (this == other) return true;
        TextWidget that = (TextWidget) other;
        // True only when all fourteen pairs match, stopping at the first difference. Primitive
        // flags are boxed before comparison.
        return !(
            !equal(Boolean.valueOf(this.isRequired()), Boolean.valueOf(that.isRequired())) ||
            !equal(Boolean.valueOf(this.isReadOnly()), Boolean.valueOf(that.isReadOnly())) ||
            !equal(Boolean.valueOf(this.isDisabled()), Boolean.valueOf(that.isDisabled())) ||
            !equal(this.getPlaceholder(), that.getPlaceholder()) ||
            !equal(this.getValue(), that.getValue()) ||
            !equal(this.getValidations(), that.getValidations()) ||
            !equal(this.getRefreshAfterMode(), that.getRefreshAfterMode()) ||
            !equal(this.getKeyboard(), that.getKeyboard()) ||
            !equal(this.getAlign(), that.getAlign()) ||
            !equal(this.isMasked(), that.isMasked()) ||
            !equal(this.getWidth(), that.getWidth()) ||
            !equal(this.getClearIconLabel(), that.getClearIconLabel()) ||
            !equal(this.isHideDataIcon(), that.isHideDataIcon()) ||
            !equal(this.getActions(), that.getActions())
        );
    }


    // Builds the object through CdtModelFactory with this widget's provider. The generic return
    // type is unchecked at this point.
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }

    @Override
    public boolean isValid() {
        // No validations (null or empty) means valid. Otherwise one invalid message is enough to
        // return false: [valid, invalid] returns false on the second pass.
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
        // Mutates the list from getValidations in place rather than going through setValidations.
        // It relies on that list being non-null and being the stored one.
        getValidations().add(validation);
    }

    /**
     * Convenience method to add a plain text message.
     */
    public void addValidationMessage(String msg) {
        // The new message shares this widget's datatype provider before being passed to the
        // overload above.
        ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
        vm.message(msg);
        addValidationMessage(vm);
    }

}
