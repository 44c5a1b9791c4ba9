/*
 * Lists three vertical alignments, TOP, MIDDLE and BOTTOM, as a JAXB enum written under each
 * constant's name; value() and fromValue() convert between the constant and its name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SideBySideAlignVertical", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum SideBySideAlignVertical implements TalsatraEnum {

    TOP, MIDDLE, BOTTOM;

    public String value() {
        return name();
    }

    public static SideBySideAlignVertical fromValue(String v) {
        return valueOf(v);
    }
}
