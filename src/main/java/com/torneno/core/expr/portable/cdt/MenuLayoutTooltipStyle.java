/*
 * Defines the NORMAL and SUBTLE tooltip styles as an XML-bound enum. The fromValue method rejects
 * any text other than those exact names by throwing IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MenuLayoutTooltipStyle", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MenuLayoutTooltipStyle implements TalsatraEnum {
    NORMAL, SUBTLE;

    public String value() {
        return name();
    }

    public static MenuLayoutTooltipStyle fromValue(String v) {
        return valueOf(v);
    }
}
