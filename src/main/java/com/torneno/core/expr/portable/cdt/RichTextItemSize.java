/*
 * Declares seven sizes, SMALL first and EXTRA_LARGE last, so ordinal() follows that order; JAXB,
 * value() and fromValue() all use the constant name as the text form.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RichTextItemSize", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RichTextItemSize implements TalsatraEnum {

    SMALL, STANDARD, MEDIUM, MEDIUM_PLUS, LARGE, LARGE_PLUS, EXTRA_LARGE;

    public String value() {
        return name();
    }

    public static RichTextItemSize fromValue(String v) {
        return valueOf(v);
    }
}
