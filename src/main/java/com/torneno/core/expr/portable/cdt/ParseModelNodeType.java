/*
 * Lists the kinds of parse model node, each serialized as a lower-case string held in a field.
 * value() returns that string, and fromValue maps a string back by scanning all five constants.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ParseModelNodeType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ParseModelNodeType implements TalsatraEnum {

    @XmlEnumValue("positional")
    POSITIONAL("positional"),
    @XmlEnumValue("keyworded")
    KEYWORDED("keyworded"),
    @XmlEnumValue("literal")
    LITERAL("literal"),
    @XmlEnumValue("expression")
    EXPRESSION("expression"),
    @XmlEnumValue("id")
    ID("id");
    private final String value;

    ParseModelNodeType(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Cannot use valueOf, since the names differ from the values: valueOf("id") throws, while this
     * returns ID. The comparison is case-sensitive, so "ID" finds no match.
     */
    public static ParseModelNodeType fromValue(String v) {
        for (ParseModelNodeType c: ParseModelNodeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched input, including null, because equals(null) is false for every
        // value; the input is used as the message.
        throw new IllegalArgumentException(v);
    }

}
