/*
 * Names three keyboard kinds, standard, integer and decimal, as an XML-bound enum that converts
 * through its exact constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name="Keyboard", namespace="http://www.talsatra.com/ae/types/2009")
@XmlEnum
@Hidden
@GwtCompatible
public enum Keyboard implements TalsatraEnum  {
    STANDARD,
    INTEGER,
    DECIMAL;
    
    @Override
    public String value() {
        return name();
    }

    public static Keyboard fromValue(String v) {
        return valueOf(v);
    }
}
