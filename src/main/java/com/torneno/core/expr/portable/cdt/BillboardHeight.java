/*
 * Three fixed billboard heights, SHORT, MEDIUM and TALL, bound to XML by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "BillboardHeight", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum BillboardHeight
implements TalsatraEnum
{
    SHORT,
    MEDIUM,
    TALL;

    public String value() {
        return name();
    }

    /**
     * Unlike BillboardHeight2, there is no AUTO constant here, so fromValue("AUTO") throws
     * IllegalArgumentException.
     */
    public static BillboardHeight fromValue(String v) {
        return valueOf(v);
    }

}
