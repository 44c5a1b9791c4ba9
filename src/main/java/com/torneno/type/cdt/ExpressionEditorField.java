/*
 * Models an expression editor form field as a Component whose settings are kept in the inherited
 * property store under string keys and mapped to XML by JAXB in the listed order. Those settings
 * include required, read-only, value, save targets, validations, refresh mode, tooltips,
 * suggestions, actions and label. Enum settings are stored as constant names and turned back into
 * constants on read, with a default name supplied when none is stored. Size and several Boolean
 * flags come only from foreign attributes and have no setters. The validations list decides
 * isValid, and equals and hashCode compare the same chosen subset of values.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ExpressionEditorFieldConstants;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.HasReadOnly;
import com.torneno.core.expr.portable.cdt.HasRequired;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.ProducesValue;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "expressionEditorField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ExpressionEditorField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "required",
    "readOnly",
    "value",
    "saveInto",
    "validations",
    "refreshAfterMode",
    "tooltip",
    "helpTooltip",
    "suggestionText",
    "suggestionList",
    "actions",
    "label",
    "labelPosition",
    "instructions"
}, factoryClass = ObjectFactory.class, factoryMethod = "createExpressionEditorField")
@GwtCompatible()
public class ExpressionEditorField extends Component implements HasInstructions, HasLabel, HasLabelPosition, HasReadOnly, HasRequired, ProducesValue<String>, HasHelpTooltip, HasRefreshAfterMode, HasValidations {

    public ExpressionEditorField(TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public ExpressionEditorField(IsTypedValue itv, ExtendedDataTypeProvider edtp) {
        super(itv, edtp);
    }

    // Looks up the datatype by the qualified-name constant through the provider before handing it
    // to Component; the protected constructor below skips that lookup and takes the datatype
    // directly.
    public ExpressionEditorField(ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(ExpressionEditorFieldConstants.QNAME), extendedDataTypeProvider);
    }

    protected ExpressionEditorField(Datatype datatype, ExtendedDataTypeProvider extendedDataTypeProvider) {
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

    // Marked to be left out of equality: neither equals nor hashCode reads it, so two fields that
    // differ only in save targets compare equal.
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

    // Stores the constant's name under the key refreshAfter rather than refreshAfterMode, matching
    // the XML element name on the getter; a null argument stores null.
    public void setRefreshAfterMode(RefreshAfterMode refreshAfter) {
        setProperty("refreshAfter", refreshAfter != null ? refreshAfter.name() : null);
    }

    @Override
    @XmlElement(defaultValue = "UNFOCUS", name = "refreshAfter")
    public RefreshAfterMode getRefreshAfterMode() {
        // Passes UNFOCUS as the fallback name. If the resulting string is null or empty the method
        // returns null; any other string must exactly match a RefreshAfterMode constant name, or
        // valueOf throws IllegalArgumentException. For example, a stored "UNFOCUS" yields
        // RefreshAfterMode.UNFOCUS.
        String e = (getStringProperty("refreshAfter", RefreshAfterMode.UNFOCUS.name()));
        return isNullOrEmpty(e)? null: RefreshAfterMode.valueOf(e);
    }

    public void setTooltip(String tooltip) {
        setProperty("tooltip", tooltip);
    }

    public String getTooltip() {
        return getStringProperty("tooltip");
    }

    public void setHelpTooltip(String helpTooltip) {
        setProperty("helpTooltip", helpTooltip);
    }

    @Override
    public String getHelpTooltip() {
        return getStringProperty("helpTooltip");
    }

    public void setSuggestionText(String suggestionText) {
        setProperty("suggestionText", suggestionText);
    }

    public String getSuggestionText() {
        return getStringProperty("suggestionText");
    }

    public void setSuggestionList(List<ExpressionSuggestion> suggestionList) {
        setProperty("suggestionList", suggestionList);
    }

    @XmlElement(nillable = false)
    public List<ExpressionSuggestion> getSuggestionList() {
        return getListProperty("suggestionList");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    // Keeps the constant's name, not the enum itself, so the getter has to convert it back.
    public void setLabelPosition(LabelPosition labelPosition) {
        setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
    }

    @Override
    @XmlElement(defaultValue = "ABOVE")
    public LabelPosition getLabelPosition() {
        // Same scheme as the refresh mode: ABOVE is the fallback name, a null or empty result
        // gives null, and an unknown name makes valueOf throw.
        String e = (getStringProperty("labelPosition", LabelPosition.ABOVE.name()));
        return isNullOrEmpty(e)? null: LabelPosition.valueOf(e);
    }

    public void setInstructions(String instructions) {
        setProperty("instructions", instructions);
    }

    @Override
    public String getInstructions() {
        return getStringProperty("instructions");
    }

    // Read from the foreign attributes instead of the property store and absent from propOrder, so
    // this class offers no setter. It still takes part in equals and hashCode.
    public String getSize() {
        return getForeignAttribute("size");
    }

    @OmitFromEquals
    public java.lang.Boolean getIncludeDocs() {
        return getBooleanForeignAttribute("includeDocs");
    }

    public java.lang.Boolean getForceShowTooltip() {
        return getBooleanForeignAttribute("forceShowTooltip");
    }

    public java.lang.Boolean getIndentOnTab() {
        return getBooleanForeignAttribute("indentOnTab");
    }

    @OmitFromEquals
    public java.lang.Boolean getDisableFormatting() {
        return getBooleanForeignAttribute("disableFormatting");
    }

    // Hashes the same sixteen values that equals compares, leaving out saveInto, includeDocs and
    // disableFormatting so that equal fields hash alike.
    @Override
    public int hashCode() {
        return hash(isRequired(), isReadOnly(), getValue(), getValidations(), getRefreshAfterMode(), getTooltip(), getHelpTooltip(), getSuggestionText(), getSuggestionList(), getActions(), getLabel(), getLabelPosition(), getInstructions(), getSize(), getForceShowTooltip(), getIndentOnTab());
    }

    @Override
    public boolean equals(Object obj) {
        // Checking instanceof first also rejects null. Subclass instances pass, so equality
        // depends only on the sixteen compared values.
        if (!(obj instanceof ExpressionEditorField)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ExpressionEditorField rhs = ((ExpressionEditorField) obj);
        return equal(isRequired(), rhs.isRequired()) &&
            equal(isReadOnly(), rhs.isReadOnly()) &&
            equal(getValue(), rhs.getValue()) &&
            equal(getValidations(), rhs.getValidations()) &&
            equal(getRefreshAfterMode(), rhs.getRefreshAfterMode()) &&
            equal(getTooltip(), rhs.getTooltip()) &&
            equal(getHelpTooltip(), rhs.getHelpTooltip()) &&
            equal(getSuggestionText(), rhs.getSuggestionText()) &&
            equal(getSuggestionList(), rhs.getSuggestionList()) &&
            equal(getActions(), rhs.getActions()) &&
            equal(getLabel(), rhs.getLabel()) &&
            equal(getLabelPosition(), rhs.getLabelPosition()) &&
            equal(getInstructions(), rhs.getInstructions()) &&
            equal(getSize(), rhs.getSize()) &&
            equal(getForceShowTooltip(), rhs.getForceShowTooltip()) &&
            equal(getIndentOnTab(), rhs.getIndentOnTab());
    }

    @Override
    public <T> T create(IsTypedValue tv) {
        return CdtModelFactory.create(tv, getDatatypeProvider());
    }

    // Returns false at the first message whose own isValid is false; a null or empty list counts
    // as valid.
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

    // Appends to whatever list getValidations returns; it never calls setValidations.
    public void addValidationMessage(ValidationMessage validationMessage) {
        getValidations().add(validationMessage);
    }

    // Wraps the plain text in a new ValidationMessage built with this field's datatype provider,
    // then adds it through the overload above.
    public void addValidationMessage(String validationMessage) {
        ValidationMessage vm = new ValidationMessage(getDatatypeProvider());
        vm.message(validationMessage);
        addValidationMessage(vm);
    }

}
