/*
 * Lists the five color choices for an icon widget as an XML-bound enum, with value() and
 * fromValue() converting through the exact constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "IconWidgetColor", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum IconWidgetColor implements TalsatraEnum
{
    STANDARD,
    ACCENT,
    POSITIVE,
    NEGATIVE,
    SECONDARY;

    @Override
    public String value()
    {
        return name();
    }

    /**
     * A name outside the five constants, or one that differs in case, throws
     * IllegalArgumentException.
     */
    public static IconWidgetColor fromValue(String v)
    {
        return valueOf(v);
    }
}
