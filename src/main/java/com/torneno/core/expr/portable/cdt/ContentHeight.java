/*
 * Enumerates four content height settings, converted to and from XML and strings by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "ContentHeight",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum ContentHeight implements TalsatraEnum
{

    /**
     * Declaration order fixes ordinal(): UNLIMITED is 0 and TALL is 3.
     */
    UNLIMITED,
    SHORT,
    MEDIUM,
    TALL;

    @Override
    public String value() {
        return name();
    }

    public static ContentHeight fromValue(String v) {
        return valueOf(v);
    }

}
