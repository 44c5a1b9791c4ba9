/*
 * Lists where unlimited parameters may sit in a parse model, with lower-case serialized strings
 * held per constant. value() and XML binding emit those strings, and fromValue resolves one back
 * by scanning the constants in declaration order.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ParseModelUnlimitedParameterPosition", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ParseModelUnlimitedParameterPosition implements TalsatraEnum {

    @XmlEnumValue("none")
    NONE("none"),
    @XmlEnumValue("all")
    ALL("all"),
    @XmlEnumValue("first")
    FIRST("first"),
    @XmlEnumValue("middle")
    MIDDLE("middle"),
    @XmlEnumValue("last")
    LAST("last");
    private final String value;

    ParseModelUnlimitedParameterPosition(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * A linear scan over the five constants with exact matching: "middle" returns MIDDLE, while
     * "MIDDLE" or " middle" matches none. Enum.valueOf would not work here, because it expects the
     * upper-case names.
     */
    public static ParseModelUnlimitedParameterPosition fromValue(String v) {
        for (ParseModelUnlimitedParameterPosition c: ParseModelUnlimitedParameterPosition.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Thrown for unmatched input with that input as the message. Null input lands here too,
        // because no stored value equals null.
        throw new IllegalArgumentException(v);
    }

}
