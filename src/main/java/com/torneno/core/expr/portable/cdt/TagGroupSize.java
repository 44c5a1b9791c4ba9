/*
 * Two tag sizes, STANDARD and SMALL, as an XML-bound enum whose wire form is the constant name,
 * returned by value() and parsed by fromValue.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TagGroupSize", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TagGroupSize implements TalsatraEnum {

    STANDARD,
    SMALL;

    @Override
    public String value() {
        return name();
    }

    public static TagGroupSize fromValue(String v) {
        return valueOf(v);
    }

}
