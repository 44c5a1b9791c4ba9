/*
 * Defines HORIZONTAL and VERTICAL milestone orientations as an XML-bound enum whose text form is
 * the constant name, which value returns and fromValue parses.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MilestoneOrientation", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MilestoneOrientation implements TalsatraEnum {
    HORIZONTAL, VERTICAL;

    public String value() {
        return name();
    }

    public static MilestoneOrientation fromValue(String v) {
        return valueOf(v);
    }
}
