/*
 * Enumerates start, center and end alignment, mapping each constant to its exact name via value()
 * and back via fromValue(), which rejects unmatched or lower-case text with
 * IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "CardGroupAlignment", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum CardGroupAlignment implements TalsatraEnum
{

    START,
    CENTER,
    END,
    ;

    public String value()
    {
        return name();
    }

    public static CardGroupAlignment fromValue(String v)
    {
        return valueOf(v);
    }

}
