/*
 * Defines STANDARD and NUMBERED milestone styles as an enum bound to XML by constant name. The
 * value and fromValue methods convert each style to and from that text.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MilestoneStyle", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MilestoneStyle implements TalsatraEnum {
    STANDARD, NUMBERED;

    public String value() {
        return name();
    }

    public static MilestoneStyle fromValue(String v) {
        return valueOf(v);
    }
}
