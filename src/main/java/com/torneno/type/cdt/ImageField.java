/*
 * Models an image field component whose label, instructions, alt text, image source and actions
 * are kept in the inherited property store. Each setter writes one named property and the matching
 * getter reads it back, casting the source to SafeUri. JAXB serializes the getter/setter pairs in
 * propOrder order. equals compares the same five getters that hashCode hashes, which keeps the two
 * consistent.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.ImageFieldConstants;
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
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "imageField")
@XmlType(name = "ImageField", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "instructions",
    "altText",
    "source",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod ="createImageField")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class ImageField extends Component implements HasInstructions, HasLabel, HasAltText {

    public ImageField(TypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public ImageField(IsTypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    // Creates an empty field whose datatype the provider resolves from the qualified name in
    // ImageFieldConstants.
    public ImageField(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(ImageFieldConstants.QNAME), edtp);
    }

    protected ImageField(Datatype dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public void setLabel(final String label) {
        setProperty("label", label);
    }

    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    public void setInstructions(final String instructions) {
        setProperty("instructions", instructions);
    }

    @Override
    public String getInstructions() {
        return getStringProperty("instructions");
    }

    public void setAltText(final String altText) {
        setProperty("altText", altText);
    }

    @Override
    public String getAltText() {
        return getStringProperty("altText");
    }

    public void setSource(final SafeUri source) {
        setProperty("source", source);
    }

    public SafeUri getSource() {
        // The cast throws ClassCastException if the stored source is not a SafeUri.
        return (SafeUri) getProperty("source");
    }

    public void setActions(final List<Object> actions) {
        setProperty("actions", actions);
    }

    // With nillable false, a null actions list is omitted from the XML instead of being written as
    // xsi:nil.
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        return hash(getLabel(), getInstructions(), getAltText(), getSource(), getActions());
    }

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test runs first, so null returns false, and subclass instances are
        // compared on these getters only.
        if (!(obj instanceof ImageField)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageField other = (ImageField) obj;
        // This is true only when all five getters match; for example, fields that differ only in
        // altText are unequal.
        return !(!equal(getLabel(), other.getLabel()) || !equal(getInstructions(), other.getInstructions()) ||
            !equal(getAltText(), other.getAltText()) || !equal(getSource(), other.getSource()) ||
            !equal(getActions(), other.getActions()));
    }

    @Override
    public <T> T create(IsTypedValue data) {
        // Builds a model object from the data through CdtModelFactory using this field's datatype
        // provider.
        return CdtModelFactory.create(data, getDatatypeProvider());
    }
}
