/*
 * Models a group of images with a size, actions, alignment, a thumbnail flag and a style, all kept
 * in the inherited property store, and implements no label or instruction interfaces. Alignment
 * and style are stored as enum constant names and rebuilt with valueOf; alignment falls back to
 * START and style has no fallback. equals is a plain AND chain over the same six getters that
 * hashCode hashes.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ComponentAlign;
import com.torneno.core.expr.portable.cdt.ImageGroupConstants;
import com.torneno.core.expr.portable.cdt.ImageStyle;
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
@XmlRootElement(name = "imageGroup", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(factoryClass = ObjectFactory.class, factoryMethod = "createImageGroup", name = "ImageGroup", namespace = "http://www.talsatra.com/ae/types/2009",
    propOrder = {"images", "size", "actions", "align", "isThumbnail", "style"})
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class ImageGroup extends Component {

    public ImageGroup(TypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public ImageGroup(IsTypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    // Creates an empty group whose datatype the provider resolves from the qualified name in
    // ImageGroupConstants.
    public ImageGroup(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(ImageGroupConstants.QNAME), edtp);
    }

    protected ImageGroup(Datatype dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public void setImages(List<Object> images) {
        setProperty("images", images);
    }

    // With nillable true, a null image list is written to XML as xsi:nil.
    @XmlElement(nillable = true)
    public List<Object> getImages() {
        return getListProperty("images");
    }

    public void setSize(String size) {
        setProperty("size", size);
    }

    public String getSize() {
        return getStringProperty("size");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    // With nillable false, a null actions list is omitted from the XML instead of being written as
    // xsi:nil.
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    public void setAlign(ComponentAlign align) {
        // Stores the constant's name, for example ComponentAlign.START becomes START; a null
        // argument stores null.
        setProperty("align", align != null ? align.name() : null);
    }

    @XmlElement(defaultValue = "START")
    public ComponentAlign getAlign() {
        // The START fallback matches the XmlElement defaultValue above.
        String align = getStringProperty("align", ComponentAlign.START.name());
        // The empty check keeps valueOf from throwing on an empty string; a name that matches no
        // constant still throws IllegalArgumentException.
        return isNullOrEmpty(align) ? null : ComponentAlign.valueOf(align);
    }

    public void setIsThumbnail(boolean isThumbnail) {
        setProperty("isThumbnail", isThumbnail);
    }

    public boolean isIsThumbnail() {
        // Supplies false as the fallback for the thumbnail flag.
        return getProperty("isThumbnail", false);
    }

    public void setStyle(ImageStyle style) {
        setProperty("style", style != null ? style.name() : null);
    }

    public ImageStyle getStyle() {
        // No fallback here, so a null or empty stored name returns a null style.
        String style = getStringProperty("style");
        return isNullOrEmpty(style) ? null : ImageStyle.valueOf(style);
    }

    @Override
    public int hashCode() {
        // Uses the same six getters as equals, which keeps hashing consistent with equality.
        return hash(getImages(), getSize(), getActions(), getAlign(), isIsThumbnail(), getStyle());
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test runs first, so a null argument returns false.
        if (!(obj instanceof ImageGroup)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageGroup that = (ImageGroup) obj;
        // The AND chain stops at the first differing getter; groups that differ only in style pass
        // every earlier check and then return false.
        return equal(getImages(), that.getImages()) && equal(getSize(), that.getSize()) && equal(getActions(), that.getActions()) && equal(getAlign(), that.getAlign()) &&
            equal(isIsThumbnail(), that.isIsThumbnail()) && equal(getStyle(), that.getStyle());
    }

    @Override
    public <T> T create(IsTypedValue data) {
        // Delegates to CdtModelFactory with this group's datatype provider.
        return CdtModelFactory.create(data, getDatatypeProvider());
    }
}
