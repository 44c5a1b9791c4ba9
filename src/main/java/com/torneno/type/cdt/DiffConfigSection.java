package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.DiffConfigSectionConstants;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Configures the settings for a section of a diff grid.
 */
@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(
    name = "diffConfigSection",
    namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(
    factoryClass = ObjectFactory.class,
    factoryMethod = "createDiffConfigSection",
    name = "DiffConfigSection",
    namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"label", "labelFn", "initiallyCollapsed", "sectionPostProcessorFn", "tooDiffFn", "marginBelow"})
@GwtCompatible
public class DiffConfigSection extends DiffConfigContainer implements HasLabel
{
    /*
     * Pass through constructors
     */
    public DiffConfigSection(final TypedValue typedValue, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(typedValue, edtpUnchecked);
    }

    public DiffConfigSection(final IsTypedValue value, final ExtendedDataTypeProvider edtpUnchecked)
    {
      super(value, edtpUnchecked);
    }

    public DiffConfigSection(ExtendedDataTypeProvider edtpUnchecked)
    {
      // The provider is dereferenced to resolve the datatype by its qualified name, so it must not
      // be null.
      super(edtpUnchecked.getTypeByQualifiedName(DiffConfigSectionConstants.QNAME), edtpUnchecked);
    }

    protected DiffConfigSection(Datatype datatype,ExtendedDataTypeProvider edtpUnchecked)
    {
      super(datatype, edtpUnchecked);
    }
    /*
     * Pass through setters and getters
     */

    /**
     * @param input - The label to display for the diff grid section
     */
    public void setLabel(String input)
    {
        // Each property key must match its getter and its propOrder entry exactly. A typo here
        // writes to a property that nothing reads.
        setProperty("label", input);
    }

    // Implements HasLabel, so code that only knows that interface reads the same "label" property
    // set above.
    @Override
    public String getLabel() {
        return getStringProperty("label");
    }
    /**
     * @param input - A function to control the label of the diff grid section.
     */
    public void setLabelFn(TypedValue input)
    {
        setProperty("labelFn", input);
    }

    public TypedValue getLabelFn() {
        return getTypedValueProperty("labelFn");
    }
    /**
     * @param input - A flag to indicate whether the section should be collapsed initially.
     */
    public void setInitiallyCollapsed(Boolean input)
    {
        setProperty("initiallyCollapsed", input);
    }

    public Boolean isInitiallyCollapsed() {
        // Casts the stored value directly. A value of any other type than Boolean throws
        // ClassCastException here rather than returning null.
        return (Boolean) getProperty("initiallyCollapsed");
    }
    /**
     * @param input - A function to allow additional customization of a diff grid section.
     */
    public void setSectionPostProcessorFn(TypedValue input)
    {
        setProperty("sectionPostProcessorFn", input);
    }

    public TypedValue getSectionPostProcessorFn() {
        return getTypedValueProperty("sectionPostProcessorFn");
    }
    /**
     * @param input - A function to control whether the section should be displayed as too
     * different to compare as a grid.
     */
    public void setTooDiffFn(TypedValue input)
    {
        setProperty("tooDiffFn", input);
    }

    public TypedValue getTooDiffFn() {
        return getTypedValueProperty("tooDiffFn");
    }
    /**
     * @param input - An override for the margin to display between the bottom of the section and the
     * next.
     */
    public void setMarginBelow(String input)
    {
        // The margin is kept as a string, so no numeric range or format is checked at this point.
        setProperty("marginBelow", input);
    }

    public String getMarginBelow() {
        return getStringProperty("marginBelow");
    }

    /*
     * States which properties contribute to equals and hashCode
     */
    @Override
    public int hashCode()
    {
        // Covers the same six properties that equals compares, in the same order. Keep both lists
        // in step when properties change.
        return hash(getLabel(),getLabelFn(),isInitiallyCollapsed(),getSectionPostProcessorFn(),getTooDiffFn(),getMarginBelow());
    }

    /*
     * States what comparisons determine the equals method
     */
    @Override
    public boolean equals(Object obj)
    {
        // Also handles a null argument, because instanceof is false for null.
        if(!(obj instanceof DiffConfigSection)) {
            return false;
        }

        if(this == obj) {
            return true;
        }

        final DiffConfigSection other = (DiffConfigSection) obj;

        return equal(getLabel(), other.getLabel())
                && equal(getLabelFn(), other.getLabelFn())
                && equal(isInitiallyCollapsed(), other.isInitiallyCollapsed())
                && equal(getSectionPostProcessorFn(), other.getSectionPostProcessorFn())
                && equal(getTooDiffFn(), other.getTooDiffFn())
                && equal(getMarginBelow(), other.getMarginBelow());
    }

    @Override
    public <T> T create(IsTypedValue proxy) {
      // Delegates model creation to the shared factory with this instance's provider.
      return CdtModelFactory.create(proxy, getDatatypeProvider());
    }
}
