/*
 * Lists the five news entry kinds, whose serialized values equal their constant names, so value()
 * and fromValue() are inverse.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "NewsEntryType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum NewsEntryType implements TalsatraEnum {

    BUSINESS_EVENT,
    SYSTEM_EVENT,
    MESSAGE,
    POST,
    KUDOS;

    @Override
    public String value() {
        return name();
    }

    public static NewsEntryType fromValue(String v) {
        // An unknown name throws IllegalArgumentException and null throws NullPointerException,
        // both from Enum.valueOf.
        return valueOf(v);
    }

}
