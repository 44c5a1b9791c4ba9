/*
 * Enumerates four refresh triggers and maps them to XML through JAXB, which writes each constant's
 * own name; value() returns that name and fromValue() reads it back with valueOf.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RefreshAfterMode", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RefreshAfterMode implements TalsatraEnum {

    KEYPRESS, UNFOCUS, PAUSE, ENTER;

    public String value() {
        return name();
    }

    public static RefreshAfterMode fromValue(String v) {
        return valueOf(v);
    }
}
