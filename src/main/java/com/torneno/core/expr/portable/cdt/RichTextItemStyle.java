/*
 * Declares fourteen style tokens in one JAXB enum, some sharing names with constants of
 * RichTextItemSize and RichTextItemColor, such as LARGE and ACCENT.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RichTextItemStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RichTextItemStyle implements TalsatraEnum {

    NORMAL, STRONG, EMPHASIS, UNDERLINE, LARGE, MEDIUM, SMALL, HEADER_LARGE, HEADER_MEDIUM, HEADER_SMALL, POSITIVE, NEGATIVE, ACCENT, SECONDARY;

    public String value() {
        return name();
    }

    /**
     * valueOf looks only within this enum, so fromValue("LARGE") yields RichTextItemStyle.LARGE,
     * not the size constant.
     */
    public static RichTextItemStyle fromValue(String v) {
        return valueOf(v);
    }
}
