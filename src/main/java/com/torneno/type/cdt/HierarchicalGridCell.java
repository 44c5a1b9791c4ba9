/*
 * Models one hierarchical grid cell: an indent depth, a label with optional link, style, tooltip
 * and tooltip width, an icon with link and tooltip, an image and a list of actions, all kept in
 * the inherited property store under string keys. Enum-typed properties are stored as constant
 * names and rebuilt with valueOf on read, while link, image and action values pass through as
 * untyped objects. JAXB binds through the accessors in propOrder order, and equals and hashCode
 * compare all eleven getter results.
 */
package com.torneno.type.cdt;

import com.torneno.core.expr.portable.cdt.HasLabel;
import com.torneno.core.expr.portable.cdt.HierarchicalGridCellConstants;
import com.torneno.core.expr.portable.cdt.HierarchicalGridCellIcon;
import com.torneno.core.expr.portable.cdt.HierarchicalGridCellLabelStyle;
import com.torneno.core.expr.portable.cdt.TooltipWidth;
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

@Hidden()
@XmlRootElement(name = "hierarchicalGridCell", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlType(name = "HierarchicalGridCell", factoryClass = ObjectFactory.class, factoryMethod = "createHierarchicalGridCell", namespace = "http://www.talsatra.com/ae/types/2009", propOrder = { "indent",
        "label", "labelLink", "labelStyle", "labelTooltip", "labelTooltipWidth", "icon", "iconLink", "iconTooltip",
        "image", "actions" })
@XmlAccessorType(XmlAccessType.PROPERTY)
@GwtCompatible()
public class HierarchicalGridCell
        extends Component
        implements HasLabel {

    public HierarchicalGridCell(final TypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public HierarchicalGridCell(final IsTypedValue tv, ExtendedDataTypeProvider edtp) {
        super(tv, edtp);
    }

    public HierarchicalGridCell(ExtendedDataTypeProvider edtp) {
        super(edtp.getTypeByQualifiedName(HierarchicalGridCellConstants.QNAME), edtp);
    }

    protected HierarchicalGridCell(Datatype dt, ExtendedDataTypeProvider edtp) {
        super(dt, edtp);
    }

    // The int argument is boxed to Integer before it is stored.
    public void setIndent(int indent) {
        setProperty("indent", indent);
    }

    public int getIndent() {
        // Read as Number so a value stored as another numeric type still works, with 0 passed as
        // the fallback: a Long 3 gives 3, null gives 0, and intValue keeps only the low 32 bits of
        // a larger long.
        Number indent = getProperty("indent", Integer.valueOf(0));
        return indent != null ? indent.intValue() : 0;
    }

    public void setLabel(String label) {
        setProperty("label", label);
    }

    public String getLabel() {
        return getStringProperty("label");
    }

    // Link, image and icon-link values accept any Object and are stored and returned unchanged, so
    // equals relies on that object's own equality.
    public void setLabelLink(Object labelLink) {
        setProperty("labelLink", labelLink);
    }

    public Object getLabelLink() {
        return getProperty("labelLink");
    }

    public void setLabelStyle(HierarchicalGridCellLabelStyle labelStyle) {
        // Stores the constant's name rather than the enum, so a null argument stores null and the
        // getter rebuilds the constant with valueOf.
        setProperty("labelStyle", labelStyle != null ? labelStyle.name() : null);
    }

    public HierarchicalGridCellLabelStyle getLabelStyle() {
        String labelStyle = getStringProperty("labelStyle");
        // No fallback is passed, so an unset style reads as null; an empty string also reads as
        // null, and an unknown name makes valueOf throw IllegalArgumentException, as for tooltip
        // width and icon below.
        return isNullOrEmpty(labelStyle) ? null : HierarchicalGridCellLabelStyle.valueOf(labelStyle);
    }

    public void setLabelTooltip(String labelTooltip) {
        setProperty("labelTooltip", labelTooltip);
    }

    public String getLabelTooltip() {
        return getStringProperty("labelTooltip");
    }

    public void setLabelTooltipWidth(TooltipWidth labelTooltipWidth) {
        setProperty("labelTooltipWidth", labelTooltipWidth != null ? labelTooltipWidth.name() : null);
    }

    public TooltipWidth getLabelTooltipWidth() {
        String labelTooltipWidth = getStringProperty("labelTooltipWidth");
        return isNullOrEmpty(labelTooltipWidth) ? null : TooltipWidth.valueOf(labelTooltipWidth);
    }

    public void setIcon(HierarchicalGridCellIcon icon) {
        setProperty("icon", icon != null ? icon.name() : null);
    }

    public HierarchicalGridCellIcon getIcon() {
        String icon = getStringProperty("icon");
        return isNullOrEmpty(icon) ? null : HierarchicalGridCellIcon.valueOf(icon);
    }

    public void setIconLink(Object iconLink) {
        setProperty("iconLink", iconLink);
    }

    public Object getIconLink() {
        return getProperty("iconLink");
    }

    public void setIconTooltip(String iconTooltip) {
        setProperty("iconTooltip", iconTooltip);
    }

    public String getIconTooltip() {
        return getStringProperty("iconTooltip");
    }

    public void setImage(Object image) {
        setProperty("image", image);
    }

    public Object getImage() {
        return getProperty("image");
    }

    public void setActions(List<Object> actions) {
        setProperty("actions", actions);
    }

    @XmlElement(nillable = false)
    public List<Object> getActions() {
        return getListProperty("actions");
    }

    @Override
    public int hashCode() {
        // Because getIndent falls back to 0, an unset indent and an explicit 0 hash and compare
        // alike.
        return hash(getIndent(),
                getLabel(),
                getLabelLink(),
                getLabelStyle(),
                getLabelTooltip(),
                getLabelTooltipWidth(),
                getIcon(),
                getIconLink(),
                getIconTooltip(),
                getImage(),
                getActions());
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument fails this instanceof test, so equals(null) is false before any getter
        // runs.
        if (!(obj instanceof HierarchicalGridCell)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        HierarchicalGridCell that = (HierarchicalGridCell)obj;
        return equal(getIndent(), that.getIndent()) &&
                equal(getLabel(), that.getLabel()) &&
                equal(getLabelLink(), that.getLabelLink()) &&
                equal(getLabelStyle(), that.getLabelStyle()) &&
                equal(getLabelTooltip(), that.getLabelTooltip()) &&
                equal(getLabelTooltipWidth(), that.getLabelTooltipWidth()) &&
                equal(getIcon(), that.getIcon()) &&
                equal(getIconLink(), that.getIconLink()) &&
                equal(getIconTooltip(), that.getIconTooltip()) &&
                equal(getImage(), that.getImage()) &&
                equal(getActions(), that.getActions());
    }

    public <T> T create(IsTypedValue itv) {
        // Delegates to CdtModelFactory with this cell's datatype provider; T is inferred from the
        // call site, so a result of another type fails with ClassCastException where it is
        // assigned.
        return CdtModelFactory.create(itv, getDatatypeProvider());
    }

}
