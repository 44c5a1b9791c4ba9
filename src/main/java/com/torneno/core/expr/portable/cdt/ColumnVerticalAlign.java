/*
 * Enumerates top, middle and bottom alignment, converting by exact constant name, so
 * fromValue("MIDDLE") returns MIDDLE and any undeclared or lower-case name makes Enum.valueOf
 * throw IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ColumnVerticalAlign", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ColumnVerticalAlign implements TalsatraEnum
{

    TOP,
    MIDDLE,
    BOTTOM,
    ;

    public String value()
    {
        return name();
    }

    public static ColumnVerticalAlign fromValue(String v)
    {
        return valueOf(v);
    }

}
