/*
 * Lists the page layout widths from NARROW through FULL, plus RESPONSIVE, each serialized as its
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "PageLayoutWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum PageLayoutWidth implements TalsatraEnum {

    NARROW,
    STANDARD,
    WIDE,
    FULL,
    RESPONSIVE;

    @Override
    public String value() {
        return name();
    }

    public static PageLayoutWidth fromValue(String v) {
        // The lookup is exact and case-sensitive: "WIDE" maps, while "wide" throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
