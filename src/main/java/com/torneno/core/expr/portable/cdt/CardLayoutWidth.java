/*
 * Enumerates six card widths whose string form is the constant name; fromValue("DESIGN_VIEW")
 * returns DESIGN_VIEW, while any text outside the six names throws IllegalArgumentException from
 * Enum.valueOf.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "CardLayoutWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum CardLayoutWidth implements TalsatraEnum
{

    NARROW,
    MEDIUM,
    WIDE,
    FIT,
    DESIGN_VIEW,
    DYNAMIC,
    ;

    public String value()
    {
        return name();
    }

    public static CardLayoutWidth fromValue(String v)
    {
        return valueOf(v);
    }

}
