/*
 * Wraps a typed struct as one side of a rich text diff: an empty-state message, a text value and a
 * checkbox flag, each stored under its property key in the inherited store. JAXB marks the message
 * and value as required and writes the three elements in declared order. equals and hashCode
 * compare the same three getters.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.RichTextDiffSideConstants;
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
@XmlRootElement(name = "richTextDiffSide", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "RichTextDiffSide", namespace = "http://www.talsatra.com/ae/types/2009", factoryClass = ObjectFactory.class, factoryMethod = "createRichTextDiffSide", propOrder = {
        "emptyMessage",
        "value",
        "checkbox"
})
@GwtCompatible()
public class RichTextDiffSide extends GeneratedCdt {

    public RichTextDiffSide(final TypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    public RichTextDiffSide(final IsTypedValue struct, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(struct, extendedDataTypeProvider);
    }

    // Starts an empty side from the datatype the provider returns for
    // RichTextDiffSideConstants.QNAME; the required message and value stay unset until their
    // setters run.
    public RichTextDiffSide(final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(extendedDataTypeProvider.getTypeByQualifiedName(RichTextDiffSideConstants.QNAME), extendedDataTypeProvider);
    }

    protected RichTextDiffSide(final Datatype dt, final ExtendedDataTypeProvider extendedDataTypeProvider) {
        super(dt, extendedDataTypeProvider);
    }

    public void setEmptyMessage(final String value) {
        setProperty("emptyMessage", value);
    }

    // required = true only affects the XML mapping; nothing in this class checks that a message
    // was set.
    @XmlElement(required = true)
    public String getEmptyMessage() {
        return super.getStringProperty("emptyMessage");
    }

    public void setValue(final String value) {
        setProperty("value", value);
    }

    @XmlElement(required = true)
    public String getValue() {
        return super.getStringProperty("value");
    }

    public void setCheckbox(final Boolean value) {
        setProperty("checkbox", value);
    }

    public Boolean isCheckbox() {
        // The flag comes back as the stored Boolean, so an unset checkbox reads as null, not
        // false.
        return (Boolean) super.getProperty("checkbox");
    }

    @Override
    public int hashCode() {
        // Hashes the three values that equals compares, so equal sides get equal hash codes.
        return hash(getEmptyMessage(), getValue(), isCheckbox());
    }

    @Override
    public boolean equals(final Object obj) {
        boolean eq = false;
        // A null argument fails instanceof and returns false.
        if (!(obj instanceof RichTextDiffSide)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        final RichTextDiffSide other = (RichTextDiffSide) obj;

        eq = equal(getEmptyMessage(), other.getEmptyMessage()) &&
                equal(getValue(), other.getValue()) &&
                equal(isCheckbox(), other.isCheckbox());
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
        // Delegates inflation to CdtModelFactory with this side's datatype provider; the cast to T
        // is unchecked.
        return (T) CdtModelFactory.create(struct, getDatatypeProvider());
    }


}
