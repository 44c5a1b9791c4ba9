/*
 * Vertical overlay alignments TOP, MIDDLE and BOTTOM, bound to XML by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "BillboardOverlayAlignVertical", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum BillboardOverlayAlignVertical
implements TalsatraEnum
{
    TOP,
    MIDDLE,
    BOTTOM;

    public String value() {
        return name();
    }

    /**
     * Resolution goes through the constant names, so "MIDDLE" maps to MIDDLE and an unknown or
     * null string throws instead of returning null.
     */
    public static BillboardOverlayAlignVertical fromValue(String v) {
        return valueOf(v);
    }

}
