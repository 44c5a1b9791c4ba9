/*
 * Enumerates the even, auto and manual layout styles, mapping each constant to its exact name
 * through value() and resolving names back through valueOf, which throws on unknown text.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ColumnArrayLayoutStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ColumnArrayLayoutStyle implements TalsatraEnum
{

    EVEN,
    AUTO,
    MANUAL,
    ;

    public String value()
    {
        return name();
    }

    public static ColumnArrayLayoutStyle fromValue(String v)
    {
        return valueOf(v);
    }

}
