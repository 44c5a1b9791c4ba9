/*
 * Defines the STANDARD and SMALL menu sizes as an enum bound to XML by constant name. The value
 * and fromValue methods convert each size to and from that text.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MenuLayoutSize", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MenuLayoutSize implements TalsatraEnum {
    STANDARD, SMALL;

    public String value() {
        return name();
    }

    public static MenuLayoutSize fromValue(String v) {
        return valueOf(v);
    }
}
