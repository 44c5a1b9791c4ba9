/*
 * TOP or BOTTOM placement, with value() and the XML text equal to the constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TabButtonGroupPosition", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TabButtonGroupPosition implements TalsatraEnum {

    TOP,
    BOTTOM;

    @Override
    public String value() {
        return name();
    }

    /**
     * Delegates to Enum.valueOf, so fromValue(p.value()) returns p for every constant.
     */
    public static TabButtonGroupPosition fromValue(String v) {
        return valueOf(v);
    }

}
