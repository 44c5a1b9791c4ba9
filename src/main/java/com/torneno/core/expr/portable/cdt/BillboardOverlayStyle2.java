/*
 * Five overlay styles, DARK, SEMI_DARK, NONE, SEMI_LIGHT and LIGHT, bound to XML by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "BillboardOverlayStyle2", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum BillboardOverlayStyle2
implements TalsatraEnum
{
    /**
     * Ordinals differ from BillboardOverlayStyle for shared names: LIGHT is 4 here but 1 there, so
     * only names carry across between the two types.
     */
    DARK,
    SEMI_DARK,
    NONE,
    SEMI_LIGHT,
    LIGHT;

    public String value() {
        return name();
    }

    public static BillboardOverlayStyle2 fromValue(String v) {
        return valueOf(v);
    }

}
