/*
 * Two orientations whose text in value() and in JAXB's XML is the constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "SplitPaneLayoutOrientation", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum SplitPaneLayoutOrientation implements TalsatraEnum {

    HORIZONTAL,
    VERTICAL;


    @Override
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf lookup: the exact name returns its constant, other text throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static SplitPaneLayoutOrientation fromValue(String v) {
        return valueOf(v);
    }

}
