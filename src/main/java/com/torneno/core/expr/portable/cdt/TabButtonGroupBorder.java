/*
 * Two border styles, STANDARD and NONE, using the constant name as the text for value() and XML.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TabButtonGroupBorder", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TabButtonGroupBorder implements TalsatraEnum {

    STANDARD,
    NONE;

    @Override
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf lookup: "NONE" gives NONE, and any other text throws IllegalArgumentException.
     */
    public static TabButtonGroupBorder fromValue(String v) {
        return valueOf(v);
    }

}
