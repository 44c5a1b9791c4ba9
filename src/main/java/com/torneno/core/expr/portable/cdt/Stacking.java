/*
 * Two stacking modes, NORMAL and NONE, each written and parsed by its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "Stacking", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum Stacking implements TalsatraEnum {

    NORMAL,
    NONE;

    @Override
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf: unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static Stacking fromValue(String v) {
        return valueOf(v);
    }

}
