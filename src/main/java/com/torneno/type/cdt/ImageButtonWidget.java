/*
 * Models an image button component as a typed value whose label, image source, icon, link and
 * actions are kept in the inherited property store rather than in Java fields. Each setter writes
 * one named property and the matching getter reads it back, casting when the stored value is an
 * object type. JAXB maps these getter/setter pairs to XML elements in propOrder sequence. equals
 * and hashCode both read the same five getters, so their results stay consistent with each other.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.core.expr.portable.cdt.ImageButtonWidgetConstants;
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

/**
 * With PROPERTY access JAXB reads and writes through the getter/setter pairs, so a new property
 * needs both methods and an entry in propOrder, whose order fixes the order of XML elements.
 */
@Hidden
@XmlRootElement(namespace = "http://www.talsatra.com/ae/types/2009", name = "imageButtonWidget")
@XmlType(name = "ImageButtonWidget", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = {
    "label",
    "imageSource",
    "icon",
    "link",
    "actions"
}, factoryClass = ObjectFactory.class, factoryMethod ="createImageButtonWidget")
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible
public class ImageButtonWidget extends Component implements HasLabel, HasLink {

    public ImageButtonWidget(TypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public ImageButtonWidget(IsTypedValue dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    // Creates an empty widget whose datatype the provider resolves from the qualified name in
    // ImageButtonWidgetConstants.
    public ImageButtonWidget(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(ImageButtonWidgetConstants.QNAME), edtp);
    }

    protected ImageButtonWidget(Datatype dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    public void setLabel(final String label) {
        setProperty("label", label);
    }

    @Override
    public String getLabel() {
        return getStringProperty("label");
    }

    public void setImageSource(SafeUri imageSource) {
        setProperty("imageSource", imageSource);
    }

    public SafeUri getImageSource() {
        // The cast throws ClassCastException if the stored value is not a SafeUri.
        return (SafeUri) getProperty("imageSource");
    }

    public void setIcon(String icon) {
        setProperty("icon", icon);
    }

    public String getIcon() {
        return getStringProperty("icon");
    }

    public void setLink(final DynamicLink link) {
        setProperty("link", link);
    }

    @Override
    public DynamicLink getLink() {
        return (DynamicLink) getProperty("link");
    }

    public void setActions(final List<Object> actions) {
        setProperty("actions", actions);
    }

    // With nillable false, JAXB leaves the element out when the list is null instead of writing an
    // xsi:nil element.
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        return hash(getLabel(), getImageSource(), getIcon(), getLink(), getActions());
    }

    @Override
    public boolean equals(final Object obj) {
        // The instanceof test runs first, so a null argument returns false; subclass instances
        // pass it and are compared on these five getters alone.
        if (!(obj instanceof ImageButtonWidget)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        ImageButtonWidget other = (ImageButtonWidget) obj;
        // The negated OR chain is true only when all five getters match; for example, two widgets
        // that differ only in icon return false.
        return !(!equal(getLabel(), other.getLabel()) || !equal(getImageSource(), other.getImageSource()) ||
            !equal(getIcon(), other.getIcon()) || !equal(getLink(), other.getLink()) ||
            !equal(getActions(), other.getActions()));
    }

    @Override
    public <T> T create(IsTypedValue data) {
        // Builds a model object from the given data through CdtModelFactory, using this widget's
        // datatype provider; the caller's assignment decides T.
        return CdtModelFactory.create(data, getDatatypeProvider());
    }
}
