/*
 * Enumerates six button styles that round-trip by constant name: value() returns name() and
 * fromValue() resolves that name back through valueOf, so unknown or differently cased text throws
 * IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ButtonStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ButtonStyle implements TalsatraEnum
{

    NORMAL,
    STANDARD,
    PRIMARY,
    SECONDARY,
    DESTRUCTIVE,
    LINK,
    ;

    public String value()
    {
        return name();
    }

    public static ButtonStyle fromValue(String v)
    {
        return valueOf(v);
    }

}
