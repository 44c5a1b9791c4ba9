/*
 * Models an image crop component whose label, instructions, document image, target width and
 * height, actions and saveInto list are kept in the inherited property store. Setters write named
 * properties and getters read them back. The two size getters turn a missing value into 0. JAXB
 * serializes the getter/setter pairs in propOrder order. equals and hashCode cover every property
 * except saveInto, which is also annotated OmitFromEquals, so two widgets that differ only in
 * where they save results compare equal.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.ImageCropWidgetConstants;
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
@XmlRootElement(name = "imageCropWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createImageCropWidget", name = "ImageCropWidget", namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"label", "instructions", "image", "targetWidth", "targetHeight", "actions", "saveInto"})
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class ImageCropWidget extends Component implements HasInstructions, HasLabel, HasSecondaryActions {

    public ImageCropWidget(TypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public ImageCropWidget(IsTypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    // Creates an empty widget whose datatype the provider resolves from the qualified name in
    // ImageCropWidgetConstants.
    public ImageCropWidget(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(ImageCropWidgetConstants.QNAME), edtp);
    }

    protected ImageCropWidget(Datatype dt, ExtendedDataTypeProvider edtp) {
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

    public void setImage(final DocumentImage image) {
        setProperty("image", image);
    }

    public DocumentImage getImage() {
        return (DocumentImage) getProperty("image");
    }

    public void setTargetWidth(final Integer targetWidth) {
        setProperty("targetWidth", targetWidth);
    }

    public Integer getTargetWidth() {
        // The value is read as a Number rather than an Integer, so any numeric type in the store
        // is accepted; a stored Long 300 gives 300, and a stored Double 120.7 truncates to 120.
        Number targetWidth = (Number) getProperty("targetWidth");
        // An unset width returns 0, so callers and equals cannot tell an unset width from an
        // explicit 0.
        return targetWidth != null ? targetWidth.intValue() : 0;
    }

    public void setTargetHeight(final Integer targetHeight) {
        setProperty("targetHeight", targetHeight);
    }

    public Integer getTargetHeight() {
        // Uses the same conversion as the width: an unset value gives 0, and other numbers are
        // truncated by intValue.
        Number targetHeight = (Number) getProperty("targetHeight");
        return targetHeight != null ? targetHeight.intValue() : 0;
    }

    public void setActions(final List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setSaveInto(final List<String> results) {
        setProperty("saveInto", results);
    }

    // With nillable true, JAXB writes a null list as an xsi:nil element rather than omitting it.
    @XmlElement(nillable = true)
    @XmlSchemaType(name = "Save", namespace = "http://www.talsatra.com/ae/types/2009")
    @OmitFromEquals
    public List<String> getSaveInto() {
        return getListProperty("saveInto");
    }

    @Override
    public int hashCode() {
        // saveInto is left out here to match equals, which also skips it; equal widgets must hash
        // alike.
        return hash(getLabel(), getInstructions(), getImage(), getTargetWidth(), getTargetHeight(), getActions());
    }

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test runs first, so null returns false.
        if (!(obj instanceof ImageCropWidget)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageCropWidget other = (ImageCropWidget) obj;
        // This is true only when all six compared getters match; because the sizes are read
        // through their getters, a widget with no targetWidth equals one whose targetWidth is 0.
        return !(!equal(getLabel(), other.getLabel()) || !equal(getInstructions(), other.getInstructions()) ||
            !equal(getImage(), other.getImage()) || !equal(getTargetWidth(), other.getTargetWidth()) ||
            !equal(getTargetHeight(), other.getTargetHeight()) || !equal(getActions(), other.getActions()));
    }

    @Override
    public <T> T create(IsTypedValue data) {
        // Delegates to CdtModelFactory with this widget's datatype provider; the caller's
        // assignment decides T.
        return CdtModelFactory.create(data, getDatatypeProvider());
    }
}
