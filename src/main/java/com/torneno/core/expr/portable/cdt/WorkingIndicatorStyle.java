/*
 * DEFAULT, LIGHT_WEIGHT or REGULAR indicator style as an XML enum; value() returns the name with
 * its underscore, so fromValue needs "LIGHT_WEIGHT", not "LIGHTWEIGHT" or "lightWeight".
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "WorkingIndicatorStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum WorkingIndicatorStyle implements TalsatraEnum {

    DEFAULT,
    LIGHT_WEIGHT,
    REGULAR;

    @Override
    public String value() {
        return name();
    }

    public static WorkingIndicatorStyle fromValue(String v) {
        return valueOf(v);
    }

}
