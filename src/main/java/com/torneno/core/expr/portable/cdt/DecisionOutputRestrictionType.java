/*
 * Enumerates the two restriction types of a decision output, NONE and LOOKUP, serialized to XML
 * and strings by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "DecisionOutputRestrictionType",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DecisionOutputRestrictionType implements TalsatraEnum
{

    NONE,
    LOOKUP;

    @Override
    public String value() {
        return name();
    }

    public static DecisionOutputRestrictionType fromValue(String v) {
        // A null argument throws NullPointerException, and an unmatched name throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
