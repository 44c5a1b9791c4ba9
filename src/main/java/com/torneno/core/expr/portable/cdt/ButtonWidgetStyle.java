/*
 * Enumerates three widget styles whose names all also appear in ButtonStyle; fromValue("PRIMARY")
 * succeeds on both enums, while fromValue("SECONDARY") succeeds only on ButtonStyle and throws
 * IllegalArgumentException here.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ButtonWidgetStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ButtonWidgetStyle implements TalsatraEnum
{

    NORMAL,
    PRIMARY,
    DESTRUCTIVE,
    ;

    public String value()
    {
        return name();
    }

    public static ButtonWidgetStyle fromValue(String v)
    {
        return valueOf(v);
    }

}
