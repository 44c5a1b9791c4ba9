/*
 * Two height modes, AUTO and FIT, written and parsed by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TabButtonGroupHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TabButtonGroupHeight implements TalsatraEnum {

    AUTO,
    FIT;

    @Override
    public String value() {
        return name();
    }

    /**
     * Case-sensitive Enum.valueOf: "fit" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static TabButtonGroupHeight fromValue(String v) {
        return valueOf(v);
    }

}
