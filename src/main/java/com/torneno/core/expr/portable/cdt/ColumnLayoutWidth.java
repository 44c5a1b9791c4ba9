/*
 * Enumerates nine column widths, including PLUS variants such as NARROW_PLUS, whose string form is
 * the full constant name; fromValue("NARROW_PLUS") returns that constant, while fromValue("NARROW
 * PLUS") throws IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ColumnLayoutWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ColumnLayoutWidth implements TalsatraEnum
{

    AUTO,
    FEED,
    EXTRA_NARROW,
    NARROW,
    NARROW_PLUS,
    MEDIUM,
    MEDIUM_PLUS,
    WIDE,
    WIDE_PLUS,
    ;

    public String value()
    {
        return name();
    }

    public static ColumnLayoutWidth fromValue(String v)
    {
        return valueOf(v);
    }

}
