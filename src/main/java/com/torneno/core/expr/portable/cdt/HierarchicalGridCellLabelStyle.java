/*
 * Lists the two label styles for a hierarchical grid cell, as an XML-bound enum whose serialized
 * value is simply the constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="HierarchicalGridCellLabelStyle", namespace="http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum HierarchicalGridCellLabelStyle implements TalsatraEnum  {
    NORMAL,
    EMPHASIS;
    
    @Override
    public String value() {
        return name();
    }

    /**
     * Reverses value(): "EMPHASIS" yields EMPHASIS, but "emphasis" or any unknown name throws
     * IllegalArgumentException rather than falling back to NORMAL.
     */
    public static HierarchicalGridCellLabelStyle fromValue(String v) {
        return valueOf(v);
    }
}
