/*
 * Names the two layouts a hierarchy field can use, tree or columns, with value() and fromValue()
 * converting to and from the exact constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="HierarchyFieldLayout", namespace="http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum HierarchyFieldLayout implements TalsatraEnum  {
    TREE,
    COLUMNS;
    
    @Override
    public String value() {
        return name();
    }

    /**
     * A stored name other than TREE or COLUMNS surfaces as an IllegalArgumentException, not as
     * null.
     */
    public static HierarchyFieldLayout fromValue(String v) {
        return valueOf(v);
    }
}
