/*
 * Four background colours for a tag item, bound as an XML enum; value() yields the name, so
 * POSITIVE gives "POSITIVE", and fromValue("POSITIVE") returns POSITIVE again.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TagItemBackgroundColor", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TagItemBackgroundColor implements TalsatraEnum {

    ACCENT,
    POSITIVE,
    NEGATIVE,
    SECONDARY;

    @Override
    public String value() {
        return name();
    }

    public static TagItemBackgroundColor fromValue(String v) {
        return valueOf(v);
    }

}
