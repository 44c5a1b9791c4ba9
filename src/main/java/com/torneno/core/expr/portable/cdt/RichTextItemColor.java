/*
 * Lists five color tokens as a JAXB enum whose XML value is the constant name; fromValue("ACCENT")
 * returns ACCENT, while lowercase "accent" fails because valueOf is case-sensitive.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RichTextItemColor", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RichTextItemColor implements TalsatraEnum {

    STANDARD,

    ACCENT,

    POSITIVE,

    NEGATIVE,

    SECONDARY;

    public String value() {
        return name();
    }

    public static RichTextItemColor fromValue(String v) {
        return valueOf(v);
    }
}
