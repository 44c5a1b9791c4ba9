/*
 * Enumerates three button sizes whose string form is the constant name: fromValue resolves "SMALL"
 * to SMALL and throws IllegalArgumentException on any name not declared here, such as "MEDIUM".
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ButtonWidgetSize", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ButtonWidgetSize implements TalsatraEnum
{

    STANDARD,
    SMALL,
    LARGE,
    ;

    public String value()
    {
        return name();
    }

    public static ButtonWidgetSize fromValue(String v)
    {
        return valueOf(v);
    }

}
