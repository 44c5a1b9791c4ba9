/*
 * Enumerates thirteen decision operators, each bound to XML and converted to and from a string by
 * its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "DecisionOperatorType",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DecisionOperatorType implements TalsatraEnum
{

    /**
     * Constants are in alphabetical order, so ordinal() and compareTo follow that order; inserting
     * a new one shifts the ordinals after it.
     */
    ANY,
    BETWEEN_EXCLUSIVE,
    BETWEEN_INCLUSIVE,
    EQUALS,
    GREATER_THAN,
    GREATER_THAN_EQUALS,
    IN,
    IS_NULL,
    LESS_THAN,
    LESS_THAN_EQUALS,
    NOT,
    NOT_IN,
    NOT_NULL;

    @Override
    public String value() {
        return name();
    }

    public static DecisionOperatorType fromValue(String v) {
        return valueOf(v);
    }

}
