/*
 * Declares four style tokens, PLAIN, EMPHASIS, STRONG and UNDERLINE, as a JAXB enum separate from
 * RichTextItemStyle; value() and fromValue() convert to and from the constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RichTextItemStyle2", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RichTextItemStyle2 implements TalsatraEnum {

    PLAIN, EMPHASIS, STRONG, UNDERLINE;

    public String value() {
        return name();
    }

    public static RichTextItemStyle2 fromValue(String v) {
        return valueOf(v);
    }
}
