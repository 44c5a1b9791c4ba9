package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.FieldLayoutConstants;
import com.torneno.core.expr.portable.cdt.FieldLayoutInstructionsPosition;
import com.torneno.core.expr.portable.cdt.FieldLayoutLabelPosition;
import com.torneno.core.expr.portable.cdt.FieldLayoutRequiredStyle;
import com.torneno.core.expr.portable.cdt.FieldLayoutSkin;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.MarginBelow;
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
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a field layout, a layout containing all common editable field properties such as labels, instructions, etc.
 */
@Hidden

@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "fieldLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createFieldLayout", name = "FieldLayout", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "contents",
    "label",
    "labelPosition",
    "instructions",
    "instructionsPosition",
    "helpTooltip",
    "requiredStyle",
    "skinName",
    "actions",
    "marginBelow",
    "accessibilityText"
})
@GwtCompatible
public class FieldLayout
    extends Component
    implements HasInstructions, HasLabel
{
    public FieldLayout(TypedValue tv, ExtendedDataTypeProvider cdtProvider) {
        super(tv, cdtProvider);
    }

    public FieldLayout(IsTypedValue tv, ExtendedDataTypeProvider cdtProvider) {
        super(tv, cdtProvider);
    }

    public FieldLayout(ExtendedDataTypeProvider cdtProvider) {
        // Builds an empty field layout whose datatype is looked up by the qualified name in
        // FieldLayoutConstants.
        super(cdtProvider.getTypeByQualifiedName(FieldLayoutConstants.QNAME), cdtProvider);
    }

    protected FieldLayout(Datatype dt, ExtendedDataTypeProvider cdtProvider) {
        super(dt, cdtProvider);
    }

    /**
    * @param contents The contents of the layout.
    */
    public void setContents(Object contents) {
        this.setProperty("contents", contents);
    }

    /**
    * @return The contents of the layout.
    */
    @XmlElement(nillable = true)
    public Object getContents() {
        return this.getProperty("contents");
    }

    /**
    * @param label The text to display next to the field, describing the purpose of the field to the user.
    */
    public void setLabel(java.lang.String label) {
        this.setProperty("label", label);
    }

    /**
    * @return The text to display next to the field, describing the purpose of the field to the user.
    * {@inheritDoc} 
    */
    @Override
    public java.lang.String getLabel() {
        return this.getStringProperty("label");
    }

    /**
    * @param labelPosition How to position the label.
    */
    public void setLabelPosition(FieldLayoutLabelPosition labelPosition) {
        // Enum properties are stored as their name string, and null clears the value. The getters
        // below turn the name back into a constant with valueOf.
        this.setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
    }

    /**
    * @return How to position the label.
    */
    @XmlElement(defaultValue = "ABOVE")
    public FieldLayoutLabelPosition getLabelPosition() {
        // ABOVE is passed as the fallback name, the same value the XmlElement default declares.
        // Keep the two in step.
        String labelPosition = this.getStringProperty("labelPosition", FieldLayoutLabelPosition.ABOVE.name());
        // An empty name yields null instead of reaching valueOf. A name that matches no constant
        // makes valueOf throw IllegalArgumentException.
        return isNullOrEmpty(labelPosition) ? null : FieldLayoutLabelPosition.valueOf(labelPosition);
    }

    /**
    * @param instructions Short description on how to fill in the field. Typically detailed format constraints, or the purpose of the content to be entered.
    */
    public void setInstructions(java.lang.String instructions) {
        this.setProperty("instructions", instructions);
    }

    /**
    * @return Short description on how to fill in the field. Typically detailed format constraints, or the purpose of the content to be entered.
    * {@inheritDoc} 
    */
    @Override
    public java.lang.String getInstructions() {
        return this.getStringProperty("instructions");
    }

    /**
    * @param instructionsPosition The position of the instructions relative to the widget it applies to.
    */
    public void setInstructionsPosition(FieldLayoutInstructionsPosition instructionsPosition) {
        this.setProperty("instructionsPosition", instructionsPosition != null ? instructionsPosition.name() : null);
    }

    /**
    * @return The position of the instructions relative to the widget it applies to.
    */
    public FieldLayoutInstructionsPosition getInstructionsPosition() {
        // No fallback is given here, so an unset position comes back as null.
        String instructionsPosition = this.getStringProperty("instructionsPosition");
        return isNullOrEmpty(instructionsPosition) ? null : FieldLayoutInstructionsPosition.valueOf(instructionsPosition);
    }

    /**
    * @param helpTooltip The text that displays when hovering over the help icon.
    */
    public void setHelpTooltip(java.lang.String helpTooltip) {
        this.setProperty("helpTooltip", helpTooltip);
    }

    /**
    * @return The text that displays when hovering over the help icon.
    */
    public java.lang.String getHelpTooltip() {
        return this.getStringProperty("helpTooltip");
    }

    /**
    * @param requiredStyle Specifies how to mark the field as required.
    */
    public void setRequiredStyle(FieldLayoutRequiredStyle requiredStyle) {
        this.setProperty("requiredStyle", requiredStyle != null ? requiredStyle.name() : null);
    }

    /**
    * @return Specifies how to mark the field as required.
    */
    @XmlElement(defaultValue = "ASTERISK")
    public FieldLayoutRequiredStyle getRequiredStyle() {
        // ASTERISK is the fallback, matching the XmlElement default.
        String requiredStyle = this.getStringProperty("requiredStyle", FieldLayoutRequiredStyle.ASTERISK.name());
        return isNullOrEmpty(requiredStyle) ? null : FieldLayoutRequiredStyle.valueOf(requiredStyle);
    }

    /**
    * @param skinName The skin of the layout.
    */
    public void setSkinName(FieldLayoutSkin skinName) {
        this.setProperty("skinName", skinName != null ? skinName.name() : null);
    }

    /**
    * @return The skin of the layout.
    */
    public FieldLayoutSkin getSkinName() {
        // Like instructionsPosition, this has no fallback, so an unset skin gives null.
        String skinName = this.getStringProperty("skinName");
        return isNullOrEmpty(skinName) ? null : FieldLayoutSkin.valueOf(skinName);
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
    * @param marginBelow The margin below the field layout.
    */
    public void setMarginBelow(MarginBelow marginBelow) {
        this.setProperty("marginBelow", marginBelow != null ? marginBelow.name() : null);
    }

    /**
    * @return The margin below the field layout.
    */
    @XmlElement(defaultValue = "STANDARD")
    public MarginBelow getMarginBelow() {
        // STANDARD is the fallback, matching the XmlElement default.
        String marginBelow = this.getStringProperty("marginBelow", MarginBelow.STANDARD.name());
        return isNullOrEmpty(marginBelow) ? null : MarginBelow.valueOf(marginBelow);
    }

    /**
    * @param accessibilityText The text value to be used by a screen reader.
    */
    public void setAccessibilityText(java.lang.String accessibilityText) {
        this.setProperty("accessibilityText", accessibilityText);
    }

    /**
    * @return The text value to be used by a screen reader.
    */
    public java.lang.String getAccessibilityText() {
        return this.getStringProperty("accessibilityText");
    }

    @Override
    public int hashCode() {
        // Goes through the getters, so enum properties are hashed as decoded constants after any
        // fallback is applied. The eleven properties here must match those compared in equals.
        return hash(this.getContents(), this.getLabel(), this.getLabelPosition(), this.getInstructions(), this.getInstructionsPosition(), this.getHelpTooltip(), this.getRequiredStyle(), this.getSkinName(), this.getActions(), this.getMarginBelow(), this.getAccessibilityText());
    }

    @Override
    public boolean equals(Object obj) {
        // This check runs before the identity test, so null and other types return false. A
        // subclass instance passes and is compared only on these eleven properties.
        if (!(obj instanceof FieldLayout)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        FieldLayout that = (FieldLayout) obj;
        return (((((((((((equal(this.getContents(), that.getContents()) &&
            equal(this.getLabel(), that.getLabel())) &&
            equal(this.getLabelPosition(), that.getLabelPosition())) &&
            equal(this.getInstructions(), that.getInstructions())) &&
            equal(this.getInstructionsPosition(), that.getInstructionsPosition())) &&
            equal(this.getHelpTooltip(), that.getHelpTooltip())) &&
            equal(this.getRequiredStyle(), that.getRequiredStyle())) &&
            equal(this.getSkinName(), that.getSkinName())) &&
            equal(this.getActions(), that.getActions())) &&
            equal(this.getMarginBelow(), that.getMarginBelow())) &&
            equal(this.getAccessibilityText(), that.getAccessibilityText())));
    }

    @Override
    public <T> T create(IsTypedValue tv)  {
        // The new model is built with this object's datatype provider.
        return CdtModelFactory.create(tv, this.getDatatypeProvider());
    }
}
