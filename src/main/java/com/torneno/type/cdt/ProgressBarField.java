/*
 * Models a progress bar form field whose label, instructions, percentage, label position, colour,
 * actions, help tooltip, show-progress-label flag, accessibility text and style are each kept as a
 * named property on the Component base and serialised by JAXB in that order. Enum settings are
 * stored as their constant names and parsed back in the getters, and the int and boolean getters
 * fall back to 0 and false when nothing is stored. equals and hashCode go through the same ten
 * getters, so they compare parsed, defaulted values rather than raw stored ones.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasColor;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.LabelPosition;
import com.torneno.core.expr.portable.cdt.ProgressBarFieldConstants;
import com.torneno.core.expr.portable.cdt.ProgressBarStyle;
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
 * Each propOrder name must match an accessor pair, and showProgressLabel is matched through the
 * is-prefixed boolean getter.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "progressBarField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createProgressBarField", name = "ProgressBarField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"label", "instructions", "percentage", "labelPosition", "color", "actions", "helpTooltip", "showProgressLabel", "accessibilityText", "style"})
@GwtCompatible
public class ProgressBarField extends Component implements HasColor, HasInstructions, HasLabel, HasLabelPosition,
        HasHelpTooltip {
    public ProgressBarField(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
        super(tv, datatypeProvider);
    }

    public ProgressBarField(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
        super(itv, datatypeProvider);
    }

    public ProgressBarField(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(ProgressBarFieldConstants.QNAME), datatypeProvider);
    }

    protected ProgressBarField(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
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

    // The int is boxed before storage, and no range is enforced, so 150 or -5 are kept as given.
    public void setPercentage(int percentage) {
        setProperty("percentage", percentage);
    }

    public int getPercentage() {
        // Passes 0 as the fallback and checks for null again, so a missing percentage reads as 0,
        // and intValue truncates a non-integer Number, so 42.9 reads as 42.
        Number property = getProperty("percentage", 0);
        return property != null ? property.intValue() : 0;
    }

    public void setLabelPosition(LabelPosition labelPosition) {
        // Stores the enum's name rather than the enum itself, and a null position is stored as
        // null instead of failing on name().
        setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
    }

    @Override
    @XmlElement(defaultValue = "ABOVE")
    public LabelPosition getLabelPosition() {
        // ABOVE is the fallback when nothing is stored, matching the XmlElement default, and an
        // empty string gives null. A stored "ABOVE" returns LabelPosition.ABOVE, while text naming
        // no constant makes valueOf throw IllegalArgumentException.
        String value = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
        return isNullOrEmpty(value) ? null : LabelPosition.valueOf(value);
    }

    public void setColor(String color) {
        setProperty("color", color);
    }

    @Override
    public String getColor() {
        return getStringProperty("color");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setHelpTooltip(String helpTooltip) {
        setProperty("helpTooltip", helpTooltip);
    }

    @Override
    public String getHelpTooltip() {
        return getStringProperty("helpTooltip");
    }

    public void setShowProgressLabel(boolean showProgressLabel) {
        setProperty("showProgressLabel", showProgressLabel);
    }

    public boolean isShowProgressLabel() {
        // The false default makes an unset flag read as false.
        return getProperty("showProgressLabel", false);
    }

    public void setAccessibilityText(String accessibilityText) {
        setProperty("accessibilityText", accessibilityText);
    }

    public String getAccessibilityText() {
        return getStringProperty("accessibilityText");
    }

    public void setStyle(ProgressBarStyle style) {
        // Stored as the constant's name like the label position, and null clears it.
        setProperty("style", style != null ? style.name() : null);
    }

    public ProgressBarStyle getStyle() {
        // Unlike getLabelPosition there is no fallback, so an unset style reads as null, and a
        // name matching no ProgressBarStyle constant makes valueOf throw IllegalArgumentException.
        String value = getStringProperty("style");
        return isNullOrEmpty(value) ? null : ProgressBarStyle.valueOf(value);
    }

    @Override
    public int hashCode() {
        // Uses the getters, so defaults count: an unset label position hashes as ABOVE and an
        // unset percentage as 0, the same way equals sees them.
        return hash(
                getLabel(),
                getInstructions(),
                getPercentage(),
                getLabelPosition(),
                getColor(),
                getActions(),
                getHelpTooltip(),
                isShowProgressLabel(),
                getAccessibilityText(),
                getStyle()
        );
    }

    @Override
    public boolean equals(final Object o) {
        // The same defaults apply here, so a field with no stored percentage equals one set to 0,
        // and one with no label position equals one set to ABOVE.
        if (!(o instanceof ProgressBarField)) {
            return false;
        } else if (this == o) {
            return true;
        }
        final ProgressBarField other = (ProgressBarField) o;
        return
                equal(getLabel(), other.getLabel()) &&
                        equal(getInstructions(), other.getInstructions()) &&
                        equal(getPercentage(), other.getPercentage()) &&
                        equal(getLabelPosition(), other.getLabelPosition()) &&
                        equal(getColor(), other.getColor()) &&
                        equal(getActions(), other.getActions()) &&
                        equal(getHelpTooltip(), other.getHelpTooltip()) &&
                        equal(isShowProgressLabel(), other.isShowProgressLabel()) &&
                        equal(getAccessibilityText(), other.getAccessibilityText()) &&
                        equal(getStyle(), other.getStyle());
    }

    // T comes from the caller's assignment and is not checked, and the annotation only silences
    // that warning.
    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(IsTypedValue itv) {
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
