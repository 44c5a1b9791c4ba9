/*
 * Billboard heights SHORT, MEDIUM and TALL plus AUTO, mapped to and from XML and strings by
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "BillboardHeight2", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum BillboardHeight2
implements TalsatraEnum
{
    SHORT,
    MEDIUM,
    TALL,
    /**
     * AUTO is declared last, so it takes ordinal 3 and the first three keep the same ordinals as
     * in BillboardHeight.
     */
    AUTO;

    public String value() {
        return name();
    }

    public static BillboardHeight2 fromValue(String v) {
        return valueOf(v);
    }

}
