/*
 * Lists five message styles, STANDARD, INFO, WARN, ERROR and SUCCESS, as an enum that is written
 * to XML by constant name and parsed back by fromValue.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MessageLayoutStyle", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MessageLayoutStyle implements TalsatraEnum {
    STANDARD, INFO, WARN, ERROR, SUCCESS;

    public String value() {
        return name();
    }

    public static MessageLayoutStyle fromValue(String v) {
        return valueOf(v);
    }
}
