/*
 * Three overlay styles, DARK, LIGHT and NONE, converted to and from XML and strings by constant
 * name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "BillboardOverlayStyle", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum BillboardOverlayStyle
implements TalsatraEnum
{
    DARK,
    LIGHT,
    NONE;

    public String value() {
        return name();
    }

    /**
     * BillboardOverlayStyle2 adds SEMI_DARK and SEMI_LIGHT; those strings throw
     * IllegalArgumentException here.
     */
    public static BillboardOverlayStyle fromValue(String v) {
        return valueOf(v);
    }

}
