/*
 * Holds the two highlight colors for text, positive and negative, as an XML-bound enum that
 * round-trips through its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HighlightTextColor", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum HighlightTextColor implements TalsatraEnum
{
    POSITIVE,
    NEGATIVE;

    @Override
    public String value()
    {
        return name();
    }

    /**
     * Name matching is exact and case-sensitive, and unknown names throw IllegalArgumentException.
     */
    public static HighlightTextColor fromValue(String v)
    {
        return valueOf(v);
    }
}
