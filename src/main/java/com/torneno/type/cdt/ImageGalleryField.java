/*
 * Models an image gallery field whose eleven properties live in the inherited property store: text
 * values, an image list, a size string, actions, a thumbnail flag and three enum settings. The
 * enums (label position, alignment and style) are stored as their constant names and turned back
 * into constants with valueOf on read. Label position falls back to ABOVE and alignment to START,
 * matching their XmlElement defaults, while style has no fallback. equals and hashCode read all
 * eleven getters, so fallback values take part in comparison.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.HasInstructions;
import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLabelPosition;
import com.torneno.core.expr.portable.cdt.ImageGalleryFieldConstants;
import com.torneno.core.expr.portable.cdt.ImageStyle;
import com.torneno.core.expr.portable.cdt.LabelPosition;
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
@XmlRootElement(name = "imageGalleryField", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createImageGalleryField", name = "ImageGalleryField", namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"label", "instructions", "images", "size", "labelPosition", "actions", "helpTooltip", "align", "isThumbnail", "style", "accessibilityText"})
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class ImageGalleryField extends Component implements HasInstructions, HasLabel, HasLabelPosition, HasHelpTooltip {

    public ImageGalleryField(TypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public ImageGalleryField(IsTypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    // Creates an empty field whose datatype the provider resolves from the qualified name in
    // ImageGalleryFieldConstants.
    public ImageGalleryField(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(ImageGalleryFieldConstants.QNAME), edtp);
    }

    protected ImageGalleryField(Datatype dt, ExtendedDataTypeProvider edtp) {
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

    public void setImages(final List<Object> images) {
        setProperty("images", images);
    }

    // With nillable true, JAXB writes a null image list as xsi:nil rather than dropping the
    // element.
    @XmlElement(nillable = true)
    public List<Object> getImages() {
        return getListProperty("images");
    }

    public void setSize(final String size) {
        setProperty("size", size);
    }

    public String getSize() {
        return getStringProperty("size");
    }

    public void setLabelPosition(final LabelPosition labelPosition) {
        // Stores the enum by name, so LabelPosition.ABOVE becomes the string ABOVE; a null
        // argument stores null.
        setProperty("labelPosition", labelPosition != null ? labelPosition.name() : null);
    }

    @XmlElement(defaultValue = "ABOVE")
    @Override
    public LabelPosition getLabelPosition() {
        // The ABOVE fallback passed here is the same value as the XmlElement defaultValue.
        final String labelPosition = getStringProperty("labelPosition", LabelPosition.ABOVE.name());
        // isNullOrEmpty guards valueOf, which would throw IllegalArgumentException on an empty
        // string; a stored name that matches no constant still throws.
        return isNullOrEmpty(labelPosition) ? null : LabelPosition.valueOf(labelPosition);
    }

    public void setActions(final List<Object> actions) {
        setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setHelpTooltip(final String helpTooltip) {
        setProperty("helpTooltip", helpTooltip);
    }

    @Override
    public String getHelpTooltip() {
        return getStringProperty("helpTooltip");
    }

    public void setAlign(final ComponentAlign align) {
        // Alignment follows the same name-based storage as label position.
        setProperty("align", align != null ? align.name() : null);
    }

    @XmlElement(defaultValue = "START")
    public ComponentAlign getAlign() {
        // START is supplied as the fallback, matching the XmlElement default.
        final String align = getStringProperty("align", ComponentAlign.START.name());
        return isNullOrEmpty(align) ? null : ComponentAlign.valueOf(align);
    }

    public void setIsThumbnail(final boolean isThumbnail) {
        setProperty("isThumbnail", isThumbnail);
    }

    public boolean isIsThumbnail() {
        // The false fallback is supplied for the thumbnail flag.
        return getProperty("isThumbnail", false);
    }

    public void setStyle(final ImageStyle style) {
        setProperty("style", style != null ? style.name() : null);
    }

    public ImageStyle getStyle() {
        // No fallback is given, so unlike align and labelPosition, a null or empty stored name
        // yields a null style.
        final String style = getStringProperty("style");
        return isNullOrEmpty(style) ? null : ImageStyle.valueOf(style);
    }

    public void setAccessibilityText(final String accessibilityText) {
        setProperty("accessibilityText", accessibilityText);
    }

    public String getAccessibilityText() {
        return getStringProperty("accessibilityText");
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven getters that equals compares, including enum fallbacks, so equal
        // objects hash alike.
        return hash(getLabel(), getInstructions(), getImages(), getSize(), getLabelPosition(), getActions(), getHelpTooltip(), getAlign(), isIsThumbnail(), getStyle(), getAccessibilityText());
    }

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test runs first, so null returns false.
        if (!(obj instanceof ImageGalleryField)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageGalleryField other = (ImageGalleryField) obj;
        // This is true only when all eleven getters match; the booleans from isIsThumbnail are
        // boxed before equal compares them.
        return !(!equal(getLabel(), other.getLabel()) || !equal(getInstructions(), other.getInstructions()) ||
            !equal(getImages(), other.getImages()) || !equal(getSize(), other.getSize()) ||
            !equal(getLabelPosition(), other.getLabelPosition()) || !equal(getActions(), other.getActions()) ||
            !equal(getHelpTooltip(), other.getHelpTooltip()) || !equal(getAlign(), other.getAlign()) ||
            !equal(isIsThumbnail(), other.isIsThumbnail()) || !equal(getStyle(), other.getStyle()) ||
            !equal(getAccessibilityText(), other.getAccessibilityText()));
    }

    @Override
    public <T> T create(IsTypedValue data) {
        // Builds a model object from the data through CdtModelFactory with this field's datatype
        // provider.
        return CdtModelFactory.create(data, getDatatypeProvider());
    }
}
