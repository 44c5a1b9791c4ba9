/*
 * Enumerates three header sizes, SMALL, MEDIUM and LARGE, for JAXB, which uses each constant's
 * name as its XML text; value() and fromValue() map to and from that name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RichTextHeaderSize", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RichTextHeaderSize implements TalsatraEnum {

    SMALL,

    MEDIUM,

    LARGE;

    public String value() {
        return name();
    }

    public static RichTextHeaderSize fromValue(String v) {
        return valueOf(v);
    }
}
