/*
 * Names three background options, NONE, SUCCESS and ERROR, for JAXB, with the XML text being the
 * constant name; fromValue() throws IllegalArgumentException for any other string.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RowLayoutBackgroundColor", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RowLayoutBackgroundColor implements TalsatraEnum {

    NONE, SUCCESS, ERROR;

    public String value() {
        return name();
    }

    public static RowLayoutBackgroundColor fromValue(String v) {
        return valueOf(v);
    }
}
