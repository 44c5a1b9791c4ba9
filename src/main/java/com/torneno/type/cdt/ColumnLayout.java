/*
 * Wraps a typed value as a column layout holding contents, actions, an alignment, an integer
 * weight and an enum width, all kept as named properties on the superclass. Enum values are stored
 * by name and parsed back on read, and a missing weight reads as 0. Fill-parent, allow-in-column
 * and content height come from foreign attributes and are marked to be left out of equality. They
 * take no part in equals or hashCode, which compare only the five JAXB properties listed in
 * propOrder.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.ColumnLayoutConstants;
import com.torneno.core.expr.portable.cdt.ColumnLayoutWidth;
import com.torneno.core.expr.portable.cdt.ContentHeight;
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

@GwtCompatible
@Hidden
@XmlRootElement(name = "columnLayout", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
        name = "ColumnLayout",
        namespace = "http://www.talsatra.com/ae/types/2009",
        factoryClass = ObjectFactory.class,
        factoryMethod = "createColumnLayout",
        propOrder = {
                "contents",
                "actions",
                "align",
                "weight",
                "width"
        }
)
public class ColumnLayout extends Component
    implements ColumnLayoutLike, HasContents, IsLayout
{
    public ColumnLayout(TypedValue val, ExtendedDataTypeProvider dtp) {
        super(val, dtp);
    }

    public ColumnLayout(IsTypedValue val, ExtendedDataTypeProvider dtp) {
        super(val, dtp);
    }

    public ColumnLayout(ExtendedDataTypeProvider dtp) {
        super(dtp.getTypeByQualifiedName(ColumnLayoutConstants.QNAME), dtp);
    }

    protected ColumnLayout(Datatype dt, ExtendedDataTypeProvider dtp) {
      super(dt, dtp);
    }

    @Override
    public void setContents(List<Object> contents) {
      setProperty("contents", contents);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getContents() {
      return getListProperty("contents");
    }

    public void setActions(List<Object> actions) {
      setProperty("actions", actions);
    }

    @Override
    @XmlElement(nillable = false)
    public List<Object> getActions() {
      return getListProperty("actions");
    }

    public void setAlign(String align) {
        setProperty("align", align);
    }

    public String getAlign() {
        return getStringProperty("align");
    }

    public void setWeight(Integer weight) {
        setProperty("weight", weight);
    }

    public Integer getWeight() {
        // Reads the raw value as any Number and narrows it with intValue, so a stored 3.0 reads as
        // 3. An unset weight reads as 0 rather than null, so equals treats unset and 0 alike.
        Number weight = (Number) getProperty("weight");
        return weight != null ? weight.intValue() : 0;
    }

    public void setWidth(ColumnLayoutWidth width) {
      // Stores the enum's name string, not the constant; a null width is stored as null.
      setProperty("width", width != null ? width.name() : null);
    }

    public ColumnLayoutWidth getWidth() {
      String width = getStringProperty("width");
      // Both null and the empty string read as no width; any other text must match a
      // ColumnLayoutWidth constant name exactly, or valueOf throws IllegalArgumentException.
      return isNullOrEmpty(width) ? null : ColumnLayoutWidth.valueOf(width);
    }

    @Override
    @OmitFromEquals
    public Boolean getFillParent() {
      return getBooleanForeignAttribute("fillParent");
    }

    @OmitFromEquals
    public Boolean getAllowInColumn() {
      return getBooleanForeignAttribute("allowInColumn");
    }

    @OmitFromEquals
    private ContentHeight getContentHeight() {
      // Same lookup as the public overload, with null as the default value.
      return getContentHeight(null);
    }

    @Override
    @OmitFromEquals
    public ContentHeight getContentHeight(ContentHeight defaultValue) {
      // Passes every ContentHeight constant so the attribute can be matched against them, with
      // defaultValue as the caller's fallback.
      return getEnumForeignAttribute("contentHeight", defaultValue, ContentHeight.values());
    }

    @Override
    public int hashCode() {
      // Uses getWeight, so an unset weight and 0 hash alike, matching equals.
      return hash(getContents(), getActions(), getAlign(), getWeight(), getWidth());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnLayout)) {
            return false;
        }

        if (this == other) {
            return true;
        }

        ColumnLayout that = (ColumnLayout) other;

        boolean objectsEqual = true;
        objectsEqual &= equal(getContents(), that.getContents());
        objectsEqual &= equal(getActions(), that.getActions());
        objectsEqual &= equal(getAlign(), that.getAlign());
        objectsEqual &= equal(getWeight(), that.getWeight());
        objectsEqual &= equal(getWidth(), that.getWidth());

        return objectsEqual;
    }

    @Override
    public <T> T create(IsTypedValue val) {
      return CdtModelFactory.create(val, getDatatypeProvider());
    }
}
