/*
 * NORMAL or SMALL toggle size as an XML enum; value() returns the constant name and fromValue
 * parses it back, throwing IllegalArgumentException on anything else, including "Normal".
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ToggleWidgetSize", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ToggleWidgetSize implements TalsatraEnum {

    NORMAL,
    SMALL;

    @Override
    public String value() {
        return name();
    }

    public static ToggleWidgetSize fromValue(String v) {
        return valueOf(v);
    }

}
