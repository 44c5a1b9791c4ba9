/*
 * Gives three divider positions, NONE, ABOVE and BELOW, as a JAXB enum whose XML text is the
 * constant name; fromValue() rejects any other string with IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SectionLayoutDivider", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum SectionLayoutDivider implements TalsatraEnum {

    NONE, ABOVE, BELOW;

    public String value() {
        return name();
    }

    public static SectionLayoutDivider fromValue(String v) {
        return valueOf(v);
    }
}
