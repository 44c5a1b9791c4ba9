/*
 * Single-constant colour enum: STANDARD is the only accepted value, so fromValue throws
 * IllegalArgumentException for any other name and value() always returns "STANDARD".
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TagItemTextColor", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TagItemTextColor implements TalsatraEnum {

    STANDARD;

    @Override
    public String value() {
        return name();
    }

    public static TagItemTextColor fromValue(String v) {
        return valueOf(v);
    }

}
