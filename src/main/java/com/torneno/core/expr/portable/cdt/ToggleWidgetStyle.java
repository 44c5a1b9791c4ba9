/*
 * NORMAL or DARK toggle style, bound for JAXB and marked GWT-compatible; the XML form, value() and
 * fromValue all use the exact constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ToggleWidgetStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ToggleWidgetStyle implements TalsatraEnum {

    NORMAL,
    DARK;

    @Override
    public String value() {
        return name();
    }

    /**
     * Null input throws NullPointerException.
     */
    public static ToggleWidgetStyle fromValue(String v) {
        return valueOf(v);
    }

}
