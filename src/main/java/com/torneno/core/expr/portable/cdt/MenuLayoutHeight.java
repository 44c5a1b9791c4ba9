/*
 * Lists the menu height choices SHORT, MEDIUM, TALL and AUTO as an XML-bound enum. The value
 * method gives the constant name, and fromValue parses that name case-sensitively.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MenuLayoutHeight", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MenuLayoutHeight implements TalsatraEnum {
    SHORT, MEDIUM, TALL, AUTO;

    public String value() {
        return name();
    }

    public static MenuLayoutHeight fromValue(String v) {
        return valueOf(v);
    }
}
