/*
 * Enumerates the three icon states a hierarchical grid cell can show, as an XML-bound enum that
 * also works in GWT client code.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="HierarchicalGridCellIcon", namespace="http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum HierarchicalGridCellIcon implements TalsatraEnum  {
    COLLAPSED,
    EXPANDED,
    LEAF;
    
    @Override
    public String value() {
        return name();
    }

    /**
     * Looks up the constant by its exact, case-sensitive name, so it reverses value(); any other
     * string throws IllegalArgumentException and null throws NullPointerException.
     */
    public static HierarchicalGridCellIcon fromValue(String v) {
        return valueOf(v);
    }
}
