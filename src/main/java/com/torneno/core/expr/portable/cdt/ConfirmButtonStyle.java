/*
 * Lists the two confirm button styles, PRIMARY and DESTRUCTIVE, bound to XML under their constant
 * names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "ConfirmButtonStyle",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum ConfirmButtonStyle implements TalsatraEnum
{

    PRIMARY,
    DESTRUCTIVE;

    @Override
    public String value() {
        return name();
    }

    public static ConfirmButtonStyle fromValue(String v) {
        // valueOf is exact and case-sensitive: "primary" throws IllegalArgumentException, and null
        // throws NullPointerException.
        return valueOf(v);
    }

}
