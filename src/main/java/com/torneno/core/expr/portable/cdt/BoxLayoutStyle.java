/*
 * Box styles STANDARD, ACCENT, SUCCESS, INFO, WARN and ERROR, mapped to XML and strings by
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "BoxLayoutStyle", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum BoxLayoutStyle
implements TalsatraEnum
{
    STANDARD,
    ACCENT,
    SUCCESS,
    INFO,
    WARN,
    ERROR;

    public String value() {
        return name();
    }

    /**
     * A name that is not a constant, such as "WARNING", throws IllegalArgumentException rather
     * than matching WARN.
     */
    public static BoxLayoutStyle fromValue(String v) {
        return valueOf(v);
    }

}
