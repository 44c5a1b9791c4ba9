/*
 * Overlay column widths NARROW, MEDIUM and WIDE, exchanged with XML and strings by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "BillboardOverlayColumnWidth", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum BillboardOverlayColumnWidth
implements TalsatraEnum
{
    /**
     * Declaration order fixes ordinal and compareTo: NARROW is 0, MEDIUM 1 and WIDE 2.
     */
    NARROW,
    MEDIUM,
    WIDE;

    public String value() {
        return name();
    }

    public static BillboardOverlayColumnWidth fromValue(String v) {
        return valueOf(v);
    }

}
