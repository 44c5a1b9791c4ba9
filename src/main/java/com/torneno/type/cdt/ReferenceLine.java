/*
 * Wraps a typed struct as a reference line with a label, a color, a style and a numeric value,
 * each kept under its property key in the inherited store. The style enum is stored as its
 * constant name string and parsed back on read, while the other values are stored as given. JAXB
 * writes the four elements in declared order, and equals and hashCode use the same four getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasColor;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.ReferenceLineConstants;
import com.torneno.core.expr.portable.cdt.ReferenceLineStyle;
import com.torneno.suiteapi.type.Datatype;
import com.torneno.suiteapi.type.Hidden;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name = "referenceLine", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "ReferenceLine", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createReferenceLine", propOrder = {
        "label",
        "color",
        "style",
        "value"
})
@GwtCompatible()
public class ReferenceLine extends GeneratedCdt implements HasColor, HasLabel {

    public ReferenceLine(final TypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    public ReferenceLine(final IsTypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    // Creates a line with no values set, whose datatype is looked up by
    // ReferenceLineConstants.QNAME in the provider.
    public ReferenceLine(final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(ReferenceLineConstants.QNAME), extendedDataTypeProvider);
    }

    protected ReferenceLine(final Datatype dt, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(dt, extendedDataTypeProvider);
    }

    public void setLabel(final String value) {
        setProperty("label", value);
    }

    @Override
    public String getLabel() {
        return super.getStringProperty("label");
    }

    public void setColor(final String value) {
        setProperty("color", value);
    }

    @Override
    public String getColor() {
        return super.getStringProperty("color");
    }

    public void setStyle(final ReferenceLineStyle value) {
        // Only the name string is kept, and a null style stores null rather than an enum object.
        setProperty("style", value != null? value.name(): null);
    }

    public ReferenceLineStyle getStyle() {
        final String value = super.getStringProperty("style");
        // Null or empty text gives null. Any other text must match a ReferenceLineStyle constant
        // name exactly, or Enum.valueOf throws IllegalArgumentException, for example when the
        // struct carries the name in a different letter case.
        return (isNullOrEmpty(value))? null: ReferenceLineStyle.valueOf(value);
    }

    public void setValue(final Double value) {
        setProperty("value", value);
    }

    // Nillable, so a null value is written as an explicit nil element instead of being left out.
    @XmlElement(nillable = true)
    public Double getValue() {
        // The cast requires the stored value to be a Double; any other Number type here would
        // throw ClassCastException.
        return (Double) super.getProperty("value");
    }

    @Override
    public int hashCode() {
        // Style enters the hash as the parsed enum, so an unparseable stored name makes hashCode
        // and equals throw as well.
        return hash(getLabel(), getColor(), getStyle(), getValue());
    }

    @Override
    public boolean equals(final Object obj) {
        boolean eq = false;
        if (!(obj instanceof ReferenceLine)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final ReferenceLine other = (ReferenceLine) obj;

        eq = equal(getLabel(), other.getLabel()) &&
                equal(getColor(), other.getColor()) &&
                equal(getStyle(), other.getStyle()) &&
                equal(getValue(), other.getValue());
        return eq;
    }

    /**
     * Given a struct, this creates an inflated CdtModelObject the object represents.
     *
     * @param struct the value to inflate
     * @return A CdtModelObject that represents the contents of the struct
     */
    @Override
    public <T> T create(IsTypedValue struct) {
        return (T) CdtModelFactory.create(struct, getDatatypeProvider());
    }
}
