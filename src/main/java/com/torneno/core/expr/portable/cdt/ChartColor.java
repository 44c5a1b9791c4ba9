/*
 * Enumerates twelve chart colors whose string form is the exact constant name, including joined
 * names such as SKYBLUE; fromValue("SKY_BLUE") or fromValue("skyblue") therefore throws
 * IllegalArgumentException rather than resolving.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ChartColor", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ChartColor implements TalsatraEnum
{

    BLUEGRAY,
    GREEN,
    GOLD,
    ORANGE,
    PURPLE,
    RED,
    SKYBLUE,
    LIMEGREEN,
    YELLOW,
    AMBER,
    PINK,
    VIOLETRED,
    ;

    public String value()
    {
        return name();
    }

    public static ChartColor fromValue(String v)
    {
        return valueOf(v);
    }

}
