/*
 * MEDIUM or WIDE tooltip width as a JAXB enum whose serialised form is the constant name, also
 * returned by value() and accepted by fromValue.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TooltipWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TooltipWidth implements TalsatraEnum {

    MEDIUM,
    WIDE;

    @Override
    public String value() {
        return name();
    }

    public static TooltipWidth fromValue(String v) {
        return valueOf(v);
    }

}
