/*
 * Models a bare progress bar widget holding percentage, colour, a show-progress-label flag,
 * actions and style, each stored as a named property on the Component base and written by JAXB in
 * that order. Style is stored as its enum constant name and parsed back on read, and the
 * percentage and the flag fall back to 0 and false when unset. equals and hashCode both read
 * through the same five getters, so those fallbacks take part in comparison.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasColor;
import com.torneno.core.expr.portable.cdt.ProgressBarStyle;
import com.torneno.core.expr.portable.cdt.ProgressBarWidgetConstants;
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

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "progressBarWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createProgressBarWidget", name = "ProgressBarWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {"percentage", "color", "showProgressLabel", "actions", "style"})
@GwtCompatible
public class ProgressBarWidget extends Component implements HasColor {
    public ProgressBarWidget(TypedValue tv, ExtendedDataTypeProvider datatypeProvider) {
        super(tv, datatypeProvider);
    }

    public ProgressBarWidget(IsTypedValue itv, ExtendedDataTypeProvider datatypeProvider) {
        super(itv, datatypeProvider);
    }

    public ProgressBarWidget(ExtendedDataTypeProvider datatypeProvider) {
        super(datatypeProvider.getTypeByQualifiedName(ProgressBarWidgetConstants.QNAME), datatypeProvider);
    }

    protected ProgressBarWidget(final Datatype type, ExtendedDataTypeProvider datatypeProvider) {
        super(type, datatypeProvider);
    }

    public void setPercentage(int percentage) {
        // Stored boxed as an Integer with no range check, so 150 or -5 are read back unchanged.
        setProperty("percentage", percentage);
    }

    public int getPercentage() {
        // A missing value reads as 0 through the fallback and the null check, and a non-integer
        // Number is truncated, so 12.7 reads as 12.
        Number property = getProperty("percentage", 0);
        return property != null ? property.intValue() : 0;
    }

    public void setColor(String color) {
        setProperty("color", color);
    }

    @Override
    public String getColor() {
        return getStringProperty("color");
    }

    public void setShowProgressLabel(boolean showProgressLabel) {
        setProperty("showProgressLabel", showProgressLabel);
    }

    public boolean isShowProgressLabel() {
        // An unset flag reads as false through the default.
        return getProperty("showProgressLabel", false);
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setStyle(ProgressBarStyle style) {
        // Stores the constant's name so the property holds a string, and null clears the style.
        setProperty("style", style != null ? style.name() : null);
    }

    public ProgressBarStyle getStyle() {
        // There is no fallback, so an unset or empty style reads as null, and a name matching no
        // ProgressBarStyle constant makes valueOf throw IllegalArgumentException.
        String value = getStringProperty("style");
        return isNullOrEmpty(value) ? null : ProgressBarStyle.valueOf(value);
    }

    @Override
    public int hashCode() {
        // Hashes the defaulted getter values, so a widget with no percentage hashes like one set
        // to 0, the same way equals treats it.
        return hash(
                getPercentage(),
                getColor(),
                isShowProgressLabel(),
                getActions(),
                getStyle()
        );
    }

    @Override
    public boolean equals(final Object o) {
        // A null argument fails instanceof and returns false before the cast.
        if (!(o instanceof ProgressBarWidget)) {
            return false;
        } else if (this == o) {
            return true;
        }
        final ProgressBarWidget other = (ProgressBarWidget) o;
        return
                equal(getPercentage(), other.getPercentage()) &&
                        equal(getColor(), other.getColor()) &&
                        equal(isShowProgressLabel(), other.isShowProgressLabel()) &&
                        equal(getActions(), other.getActions()) &&
                        equal(getStyle(), other.getStyle());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T create(IsTypedValue itv) {
        // T is fixed by the caller's assignment with no check here, and the annotation only
        // silences the unchecked warning.
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }
}
