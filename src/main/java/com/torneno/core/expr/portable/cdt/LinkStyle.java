/*
 * Lists the two link styles as an enum that JAXB maps to XML by constant name. The value and
 * fromValue methods convert to and from that same name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="LinkStyle", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum LinkStyle implements TalsatraEnum {
    INLINE, STANDALONE;

    public String value() {
        return name();
    }

    public static LinkStyle fromValue(String v) {
        return valueOf(v);
    }
}
