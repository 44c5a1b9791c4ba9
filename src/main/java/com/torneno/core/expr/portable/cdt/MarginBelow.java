/*
 * Defines the two margin-below choices, STANDARD and NONE, as an XML-bound enum whose text form is
 * the constant name, which fromValue reads back.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MarginBelow", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MarginBelow implements TalsatraEnum {
    STANDARD, NONE;

    public String value() {
        return name();
    }

    public static MarginBelow fromValue(String v) {
        return valueOf(v);
    }
}
