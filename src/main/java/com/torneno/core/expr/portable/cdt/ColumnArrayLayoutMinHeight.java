/*
 * Enumerates two minimum heights, DEFAULT and BUTTON_SMALL, whose string form is the full constant
 * name, so fromValue accepts "BUTTON_SMALL" but rejects "SMALL" with IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ColumnArrayLayoutMinHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ColumnArrayLayoutMinHeight implements TalsatraEnum
{

    DEFAULT,
    BUTTON_SMALL,
    ;

    public String value()
    {
        return name();
    }

    public static ColumnArrayLayoutMinHeight fromValue(String v)
    {
        return valueOf(v);
    }

}
