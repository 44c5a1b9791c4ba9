/*
 * Lists the button styles for a multiple-file upload control. Each constant's serialized value is
 * its own name, so value() and fromValue() are exact inverses.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "MultipleFileUploadButtonStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MultipleFileUploadButtonStyle implements TalsatraEnum {

    SECONDARY,
    PRIMARY,
    STANDARD,
    LINK;

    @Override
    public String value() {
        // The value is name-based, so renaming a constant changes the string it emits and the
        // string it accepts.
        return name();
    }

    public static MultipleFileUploadButtonStyle fromValue(String v) {
        // Matching is exact and case-sensitive: "PRIMARY" maps, while "primary" throws
        // IllegalArgumentException and null throws NullPointerException.
        return valueOf(v);
    }

}
