/*
 * Six stack-width settings whose text form is the constant name. Declaration order fixes ordinal()
 * and compareTo(), but value() and fromValue use names only, so reordering keeps the text stable.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "StackWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum StackWidth implements TalsatraEnum {

    PHONE,
    TABLET_PORTRAIT,
    TABLET_LANDSCAPE,
    DESKTOP_STANDARD,
    DESKTOP_WIDE,
    NEVER;

    @Override
    public String value() {
        return name();
    }

    public static StackWidth fromValue(String v) {
        return valueOf(v);
    }

}
