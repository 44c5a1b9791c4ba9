/*
 * Models an expression editor widget as a Component whose settings are stored as named properties
 * and serialised by JAXB in the listed order. Those settings include required, read-only,
 * placeholder, value, save targets, validations, refresh mode, size, height, toolbar and
 * formatting flags, variable bindings and a shortcuts document URI. Enum settings are stored by
 * constant name and converted back on read. Unlike the editor field, size, indentOnTab and
 * disableFormatting are ordinary properties with setters here. The validations list drives
 * isValid, and equals and hashCode cover every property except saveInto.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExpressionEditorHeight;
import com.torneno.core.expr.portable.cdt.ExpressionEditorWidgetConstants;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.torneno.type.refs.SafeUri;
import com.google.common.annotations.GwtCompatible;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "expressionEditorWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ExpressionEditorWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "required",
    "readOnly",
    "placeholder",
    "value",
    "saveInto",
    "validations",
    "refreshAfterMode",
    "tooltip",
    "size",
    "indentOnTab",
    "actions",
    "height",
    "disableFormatting",
    "enableToolbar",
    "variableBindings",
    "shortcutsDocUri"
}, factoryClass = ObjectFactory.class, factoryMethod = "createExpressionEditorWidget")
@GwtCompatible()
public class ExpressionEditorWidget extends Component implements HasReadOnly, HasRequired, ProducesValue<String>, HasRefreshAfterMode, HasValidations {

    public ExpressionEditorWidget(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public ExpressionEditorWidget(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    // Resolves the datatype through the provider by the qualified-name constant; the provider must
    // know that type for the widget to be built.
    public ExpressionEditorWidget(ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(ExpressionEditorWidgetConstants.QNAME), extendedDataTypeProvider);
    }

    protected ExpressionEditorWidget(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(datatype, extendedDataTypeProvider);
    }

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

    public void setPlaceholder(String placeholder) {
        setProperty("placeholder", placeholder);
    }

    public String getPlaceholder() {
        return getStringProperty("placeholder");
    }

    public void setValue(String value) {
        setProperty("value", value);
    }

    @Override
    public String getValue() {
        return getStringProperty("value");
    }

    public void setSaveInto(List<String> saveInto) {
        setProperty("saveInto", saveInto);
    }

    // Excluded from equality: neither equals nor hashCode reads it, so widgets differing only in
    // save targets compare equal.
    @Override
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    public void setValidations(List<ValidationMessage> validations) {
        setProperty("validations", validations);
    }

    @Override
    @XmlElement(nillable = false)
    public List<ValidationMessage> getValidations() {
        return getListProperty("validations");
    }

    // Stores the name under the key refreshAfter, the same key the getter reads and the XML
    // element name; null stores null.
    public void setRefreshAfterMode(RefreshAfterMode refreshAfter) {
        setProperty("refreshAfter", refreshAfter != null ? refreshAfter.name() : null);
    }

    @Override
    @XmlElement(defaultValue = "UNFOCUS", name = "refreshAfter")
    public RefreshAfterMode getRefreshAfterMode() {
        // UNFOCUS is the fallback name. A null or empty result yields null, and a name that
        // matches no RefreshAfterMode constant makes valueOf throw IllegalArgumentException.
        String e = (getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name()));
        return isNullOrEmpty(e)? null: RefreshAfterMode.valueOf(e);
    }

    public void setTooltip(String tooltip) {
        setProperty("tooltip", tooltip);
    }

    public String getTooltip() {
        return getStringProperty("tooltip");
    }

    public void setSize(String size) {
        setProperty("size", size);
    }

    public String getSize() {
        return getStringProperty("size");
    }

    public void setIndentOnTab(Boolean indentOnTab) {
        setProperty("indentOnTab", indentOnTab);
    }

    // Returns the stored Boolean unchanged, so an unset flag gives null rather than false, unlike
    // isEnableToolbar. A stored value of another type would throw ClassCastException here.
    public Boolean isIndentOnTab() {
        return (Boolean) getProperty("indentOnTab");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setHeight(ExpressionEditorHeight height) {
        setProperty("height", height != null ? height.name() : null);
    }

    @XmlElement(required = true)
    public ExpressionEditorHeight getHeight() {
        // No fallback name is passed, so an unset height gives null even though the XML element is
        // required. A stored name must exactly match an ExpressionEditorHeight constant.
        String e = (getStringProperty("height"));
        return isNullOrEmpty(e)? null: ExpressionEditorHeight.valueOf(e);
    }

    public void setDisableFormatting(Boolean disableFormatting) {
        setProperty("disableFormatting", disableFormatting);
    }

    // Boxed like isIndentOnTab, so an unset value is null.
    public Boolean isDisableFormatting() {
        return (Boolean) getProperty("disableFormatting");
    }

    public void setEnableToolbar(boolean enableToolbar) {
        setProperty("enableToolbar", enableToolbar);
    }

    // Primitive flag that reads false when nothing is stored.
    public boolean isEnableToolbar() {
        return getProperty("enableToolbar", false);
    }

    public void setVariableBindings(Object variableBindings) {
        setProperty("variableBindings", variableBindings);
    }

    // Untyped value returned as stored; equals and hashCode rely on that object's own equality and
    // hash.
    public Object getVariableBindings() {
        return getProperty("variableBindings");
    }

    public void setShortcutsDocUri(SafeUri shortcutsDocUri) {
        setProperty("shortcutsDocUri", shortcutsDocUri);
    }

    // The cast throws ClassCastException if something other than a SafeUri was stored under this
    // key.
    public SafeUri getShortcutsDocUri() {
        return (SafeUri) getProperty("shortcutsDocUri");
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fifteen values that equals compares, leaving out only saveInto, so
        // equal widgets hash alike.
        return hash(isRequired(), isReadOnly(), getPlaceholder(), getValue(), getValidations(), getRefreshAfterMode(), getTooltip(), getSize(), isIndentOnTab(), getActions(), getHeight(), isDisableFormatting(), isEnableToolbar(), getVariableBindings(), getShortcutsDocUri());
    }

    @Override
    public boolean equals(Object obj) {
        // Checking instanceof first also rejects null, and subclass instances pass it.
        if (!(obj instanceof ExpressionEditorWidget)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExpressionEditorWidget rhs = ((ExpressionEditorWidget) obj);
        return equal(isRequired(), rhs.isRequired()) &&
            equal(isReadOnly(), rhs.isReadOnly()) &&
            equal(getPlaceholder(), rhs.getPlaceholder()) &&
            equal(getValue(), rhs.getValue()) &&
            equal(getValidations(), rhs.getValidations()) &&
            equal(getRefreshAfterMode(), rhs.getRefreshAfterMode()) &&
            equal(getTooltip(), rhs.getTooltip()) &&
            equal(getSize(), rhs.getSize()) &&
            equal(isIndentOnTab(), rhs.isIndentOnTab()) &&
            equal(getActions(), rhs.getActions()) &&
            equal(getHeight(), rhs.getHeight()) &&
            equal(isDisableFormatting(), rhs.isDisableFormatting()) &&
            equal(isEnableToolbar(), rhs.isEnableToolbar()) &&
            equal(getVariableBindings(), rhs.getVariableBindings()) &&
            equal(getShortcutsDocUri(), rhs.getShortcutsDocUri());
    }

    @Override
    public <T> T create(IsTypedValue tv) {
        return CdtModelFactory.create(tv, getDatatypeProvider());
    }

    // A null or empty validations list counts as valid; otherwise the loop stops at the first
    // message that reports itself invalid.
    @Override
    public boolean isValid() {
        List<ValidationMessage> validationMessages = getValidations();
        if (validationMessages != null && !validationMessages.isEmpty()) {
            for (ValidationMessage msg : validationMessages) {
                if (!msg.isValid()) {
                    return false;
                }
            }
        }
        return true;
    }

    // Adds to the list getValidations returns and does not go through setValidations.
    public void addValidationMessage(ValidationMessage validationMessage) {
        getValidations().add(validationMessage);
    }

    // Builds a ValidationMessage with this widget's datatype provider, sets its text, and
    // delegates to the overload above.
    public void addValidationMessage(String validationMessage) {
        ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
        vm.message(validationMessage);
        addValidationMessage(vm);
    }

}
