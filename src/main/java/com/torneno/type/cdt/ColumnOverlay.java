/*
 * Wraps a typed value as a column overlay with vertical alignment, position, width, style,
 * contents and actions, held as named properties on the superclass. Each of the four enum
 * properties is written as its constant's name and parsed back with valueOf. Three of them are
 * read with a fallback name that matches their JAXB defaultValue. equals and hashCode cover the
 * six properties in propOrder, comparing the enums after they are parsed.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.BillboardOverlayAlignVertical;
import com.torneno.core.expr.portable.cdt.BillboardOverlayColumnWidth;
import com.torneno.core.expr.portable.cdt.BillboardOverlayPositionColumn;
import com.torneno.core.expr.portable.cdt.BillboardOverlayStyle2;
import com.torneno.core.expr.portable.cdt.ColumnOverlayConstants;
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
@XmlRootElement(name = "columnOverlay", namespace="http://www.talsatra.com/ae/types/2009")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlType(
        name = "ColumnOverlay",
        namespace = "http://www.talsatra.com/ae/types/2009",
        factoryClass = ObjectFactory.class,
        factoryMethod = "createColumnOverlay",
        propOrder = {
                "alignVertical",
                "position",
                "width",
                "style",
                "contents",
                "actions"
        }
)
public class ColumnOverlay extends Component implements HasContents {
    public ColumnOverlay(TypedValue val, ExtendedDataTypeProvider dtp) {
      super(val, dtp);
    }

    public ColumnOverlay(IsTypedValue val, ExtendedDataTypeProvider dtp) {
      super(val, dtp);
    }

    public ColumnOverlay(ExtendedDataTypeProvider dtp) {
      super(dtp.getTypeByQualifiedName(ColumnOverlayConstants.QNAME), dtp);
    }

    protected ColumnOverlay(Datatype dt, ExtendedDataTypeProvider dtp) {
      super(dt, dtp);
    }

    public void setAlignVertical(BillboardOverlayAlignVertical alignVertical) {
      // Stores the constant's name string rather than the enum itself, which is the form the
      // getter parses.
      setProperty("alignVertical", alignVertical != null ? alignVertical.name() : null);
    }

    @XmlElement(defaultValue = "TOP")
    public BillboardOverlayAlignVertical getAlignVertical() {
      // Passes TOP's name as the fallback, the same value as the XML defaultValue above. If the
      // read still yields null or an empty string, the result is null rather than TOP.
      String alignVertical = getStringProperty("alignVertical", BillboardOverlayAlignVertical.TOP.name());
      return isNullOrEmpty(alignVertical) ? null : BillboardOverlayAlignVertical.valueOf(alignVertical);
    }

    public void setPosition(BillboardOverlayPositionColumn position) {
      setProperty("position", position != null ? position.name() : null);
    }

    public BillboardOverlayPositionColumn getPosition() {
      String position = getStringProperty("position");
      // Unlike the other three enum getters, position is read with no fallback name; text that
      // names no constant makes valueOf throw IllegalArgumentException.
      return isNullOrEmpty(position) ? null : BillboardOverlayPositionColumn.valueOf(position);
    }

    public void setWidth(BillboardOverlayColumnWidth width) {
      setProperty("width", (width != null) ? width.name() : null);
    }

    // required marks width as mandatory in the schema, while MEDIUM is both the XML default and
    // the fallback name passed to the read.
    @XmlElement(defaultValue = "MEDIUM", required = true)
    public BillboardOverlayColumnWidth getWidth() {
      String width = getStringProperty("width", BillboardOverlayColumnWidth.MEDIUM.name());
      return isNullOrEmpty(width) ? null : BillboardOverlayColumnWidth.valueOf(width);
    }

    public void setStyle(BillboardOverlayStyle2 style) {
      setProperty("style", (style != null) ? style.name() : null);
    }

    @XmlElement(defaultValue = "DARK", required = true)
    public BillboardOverlayStyle2 getStyle() {
      // Follows the same pattern as width, with DARK as both the fallback name and the XML
      // default.
      String style = getStringProperty("style", BillboardOverlayStyle2.DARK.name());
      return isNullOrEmpty(style) ? null : BillboardOverlayStyle2.valueOf(style);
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

    @Override
    public int hashCode() {
      // Hashes the parsed enum values, so two overlays storing the same names hash alike.
      return hash(getAlignVertical(), getPosition(), getWidth(), getStyle(), getContents(), getActions());
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColumnOverlay)) {
            return false;
        }

        if (this == other) {
            return true;
        }

        ColumnOverlay that = (ColumnOverlay) other;

        // Compares through the getters, so enum properties are compared after parsing and
        // fallback, and a stored name that matches no constant throws here too.
        boolean objectsEqual = true;
        objectsEqual &= equal(getAlignVertical(), that.getAlignVertical());
        objectsEqual &= equal(getPosition(), that.getPosition());
        objectsEqual &= equal(getWidth(), that.getWidth());
        objectsEqual &= equal(getStyle(), that.getStyle());
        objectsEqual &= equal(getContents(), that.getContents());
        objectsEqual &= equal(getActions(), that.getActions());

        return objectsEqual;
    }

    @Override
    public <T> T create(IsTypedValue val) {
      // Builds nested values through the factory with this overlay's provider.
      return CdtModelFactory.create(val, getDatatypeProvider());
    }
}
