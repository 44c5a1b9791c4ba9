/*
 * SHORT, MEDIUM or TALL content height as a JAXB enum; declaration order gives ordinals 0 to 2,
 * while value() and fromValue use only the name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "WebContentHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum WebContentHeight implements TalsatraEnum {

    SHORT,
    MEDIUM,
    TALL;

    @Override
    public String value() {
        return name();
    }

    public static WebContentHeight fromValue(String v) {
        return valueOf(v);
    }

}
