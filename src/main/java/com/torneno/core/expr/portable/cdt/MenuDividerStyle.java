/*
 * Defines a one-value enum, STANDARD, that is bound to XML by constant name. The value method
 * returns that name, and fromValue accepts only the exact text "STANDARD".
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MenuDividerStyle", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MenuDividerStyle implements TalsatraEnum {
    STANDARD, 
    ;

    public String value() {
        return name();
    }

    public static MenuDividerStyle fromValue(String v) {
        return valueOf(v);
    }
}
