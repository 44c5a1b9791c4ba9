/*
 * Names the spacing choices; value() returns the constant name, which JAXB also uses as the XML
 * text because no @XmlEnumValue is set.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "SideBySideSpacing", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum SideBySideSpacing implements TalsatraEnum {

    STANDARD,
    DENSE,
    SPARSE;

    @Override
    public String value() {
        return name();
    }

    /**
     * Case-sensitive Enum.valueOf: "dense" throws IllegalArgumentException.
     */
    public static SideBySideSpacing fromValue(String v) {
        return valueOf(v);
    }

}
