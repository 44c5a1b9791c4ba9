package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasColor;
import com.torneno.core.expr.portable.cdt.IconWidgetConstants;
import com.torneno.core.expr.portable.cdt.IconWidgetSize;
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
 * The interfaces HasColor, HasAltText and HasCaption are satisfied by the overridden getters
 * below. Every key string must match its propOrder entry.
 */
@Hidden
@XmlType(
  name = "IconWidget",
  namespace = "http://www.talsatra.com/ae/types/2009",
  factoryClass = ObjectFactory.class,
  factoryMethod = "createIconWidget",
  propOrder = {"icon", "iconId", "altText", "caption", "flip", "size", "color", "customSize", "actions"}
)
@XmlRootElement(name = "iconWidget", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)

@GwtCompatible
public class IconWidget
    extends Component
    implements HasColor, HasAltText, HasCaption
{
    
    public IconWidget(TypedValue expr,
                      ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public IconWidget(IsTypedValue expr,
                      ExtendedDataTypeProvider datatypeProvider)
    {
        super(expr, datatypeProvider);
    }
    public IconWidget(ExtendedDataTypeProvider datatypeProvider)
    {
        // Starts an empty widget typed by the datatype registered under IconWidgetConstants.QNAME.
        super(datatypeProvider.getTypeByQualifiedName(IconWidgetConstants.QNAME), datatypeProvider);
    }
    protected IconWidget(Datatype typeDef, 
                         ExtendedDataTypeProvider datatypeProvider)
    {
        super(typeDef, datatypeProvider);
    }
    
// GEN: generate setter for: icon
    public void setIcon(String icon) {
        setProperty("icon", icon);
    }
    
// GEN: generate getter for: icon
    public String getIcon() {
        return getStringProperty("icon");
    }
    
// GEN: generate setter for: iconId
    public void setIconId(String iconId) {
        setProperty("iconId", iconId);
    }
    
// GEN: generate getter for: iconId
    public String getIconId() {
        return getStringProperty("iconId");
    }
    
// GEN: generate setter for: altText
    public void setAltText(String altText) {
        setProperty("altText", altText);
    }
    
// GEN: generate getter for: altText
    @Override
    public String getAltText() {
        return getStringProperty("altText");
    }
    
// GEN: generate setter for: caption
    public void setCaption(String caption) {
        setProperty("caption", caption);
    }
    
// GEN: generate getter for: caption
    @Override
    public String getCaption() {
        return getStringProperty("caption");
    }
    
// GEN: generate setter for: flip
    public void setFlip(boolean flip) {
        setProperty("flip", flip);
    }
    
// GEN: generate getter for: flip
    public boolean isFlip() {
        // An unset flip reads as false.
        return getProperty("flip", false);
    }
    
// GEN: generate setter for: size
    public void setSize(IconWidgetSize size) {
        // Stores the enum constant's name, not the enum itself, and null clears the value; getSize
        // turns the name back into a constant with valueOf.
        setProperty("size", (size != null)
            ? size.name()
            : null);
    }
    
// GEN: generate getter for: size
    @XmlElement(defaultValue = "STANDARD")
    public IconWidgetSize getSize() {
        // An unset size reads as STANDARD, matching the defaultValue in the annotation above.
        String stringValue = getStringProperty("size", IconWidgetSize.STANDARD.name());

        // When isNullOrEmpty holds, the result is null rather than an error. Any other string that
        // is not an IconWidgetSize constant name makes valueOf throw IllegalArgumentException.
        return isNullOrEmpty(stringValue) ? null : IconWidgetSize.valueOf(stringValue);
    }
    
// GEN: generate setter for: color
    public void setColor(String color) {
        setProperty("color", color);
    }
    
// GEN: generate getter for: color
    @Override
    @XmlElement(defaultValue = "STANDARD")
    public String getColor() {
        // Color is a free string defaulting to "STANDARD"; keep this literal in step with the
        // annotation's defaultValue.
        return getStringProperty("color", "STANDARD");
    }
    
// GEN: generate setter for: customSize
    public void setCustomSize(Integer customSize) {
        setProperty("customSize", customSize);
    }
    
// GEN: generate getter for: customSize
    public Integer getCustomSize() {
        Number n = getProperty("customSize");
        // With no default passed, an unset customSize reads as null, so equals and hashCode
        // tell an unset size apart from 0.
        return (n != null) ? (Integer) n.intValue() : null;
    }
    
// GEN: generate setter for: actions
    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }
    
// GEN: generate getter for: actions
    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }
    
    @Override
    public int hashCode() {
        // The hash inputs, including flip and size, must stay the same set that equals compares.
        return hash(getIcon(), getIconId(), getAltText(), getCaption(), isFlip(), getSize(), getColor(), getCustomSize(), getActions());
    }
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IconWidget) {
            if (this == obj) {
                return true;
            }
            IconWidget o = (IconWidget) obj;
            return equal(this.getIcon(), o.getIcon()) &&
                   equal(this.getIconId(), o.getIconId()) &&
                   equal(this.getAltText(), o.getAltText()) &&
                   equal(this.getCaption(), o.getCaption()) &&
                   equal(this.isFlip(), o.isFlip()) &&
                   equal(this.getSize(), o.getSize()) &&
                   equal(this.getColor(), o.getColor()) &&
                   equal(this.getCustomSize(), o.getCustomSize()) &&
                   equal(this.getActions(), o.getActions());
        }
        return false;
    }
    
    @Override
    public <T> T create(IsTypedValue value) {
        return CdtModelFactory.create(value, getDatatypeProvider());
    }
}
