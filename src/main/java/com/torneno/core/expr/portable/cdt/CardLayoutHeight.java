/*
 * Enumerates card heights with AUTO declared last, so its ordinal is 3 here but 0 in
 * CertifiedSAILExtensionHeight, which has the same four names; value() and fromValue() work by
 * name, not by ordinal.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "CardLayoutHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum CardLayoutHeight implements TalsatraEnum
{

    SHORT,
    MEDIUM,
    TALL,
    AUTO,
    ;

    public String value()
    {
        return name();
    }

    public static CardLayoutHeight fromValue(String v)
    {
        return valueOf(v);
    }

}
