/*
 * Lists parse model element kinds whose serialized forms are lower-case strings. Both value() and
 * the XML binding use those strings, and fromValue scans the constants to map a string back to its
 * constant.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ParseModelElementType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ParseModelElementType implements TalsatraEnum {

    @XmlEnumValue("ruleinput")
    RULEINPUT("ruleinput"),
    @XmlEnumValue("listitem")
    LISTITEM("listitem"),
    @XmlEnumValue("dictionaryentry")
    DICTIONARYENTRY("dictionaryentry");
    private final String value;

    ParseModelElementType(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Compares the input against each constant's value in a linear, case-sensitive scan:
     * "listitem" returns LISTITEM, while "LISTITEM" matches nothing and reaches the throw.
     */
    public static ParseModelElementType fromValue(String v) {
        for (ParseModelElementType c: ParseModelElementType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The input becomes the exception message. Null also ends up here, since no value equals
        // null.
        throw new IllegalArgumentException(v);
    }

}
