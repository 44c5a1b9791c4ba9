/*
 * Three sort states whose text form, in value() and in JAXB's XML, is the constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "SortStatus", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum SortStatus implements TalsatraEnum {

    ASCENDING,
    DESCENDING,
    UNSORTED;

    @Override
    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive Enum.valueOf: "ASCENDING" matches, "ascending" throws
     * IllegalArgumentException.
     */
    public static SortStatus fromValue(String v) {
        return valueOf(v);
    }

}
