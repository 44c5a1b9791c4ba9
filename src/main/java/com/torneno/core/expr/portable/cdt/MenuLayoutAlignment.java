/*
 * Defines START and END menu alignments as an XML-bound enum. The value method returns the
 * constant name, and fromValue maps that exact name back to the constant.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MenuLayoutAlignment", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MenuLayoutAlignment implements TalsatraEnum {
    START, END;

    public String value() {
        return name();
    }

    /**
     * Any other text, such as "start", makes valueOf throw IllegalArgumentException.
     */
    public static MenuLayoutAlignment fromValue(String v) {
        return valueOf(v);
    }
}
