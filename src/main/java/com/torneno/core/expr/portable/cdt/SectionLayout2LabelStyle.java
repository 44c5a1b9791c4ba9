/*
 * Declares four label styles, STANDARD, SUBTLE, DIFF and DIFF_NESTED, as a JAXB enum written under
 * each constant's name; value() and fromValue() map between the constant and its name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SectionLayout2LabelStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum SectionLayout2LabelStyle implements TalsatraEnum {

    STANDARD,

    SUBTLE,

    DIFF,

    DIFF_NESTED;

    public String value() {
        return name();
    }

    public static SectionLayout2LabelStyle fromValue(String v) {
        return valueOf(v);
    }
}
