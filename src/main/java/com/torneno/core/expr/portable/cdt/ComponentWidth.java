/*
 * Enumerates three width settings bound to XML by constant name; value() returns that name and
 * fromValue() maps it back, so the two round-trip.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "ComponentWidth",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum ComponentWidth implements TalsatraEnum
{

    NARROW,
    MEDIUM,
    FULL;

    @Override
    public String value() {
        return name();
    }

    public static ComponentWidth fromValue(String v) {
        return valueOf(v);
    }

}
