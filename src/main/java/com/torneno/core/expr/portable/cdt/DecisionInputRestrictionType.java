/*
 * Enumerates the two restriction types of a decision input, NONE and LOOKUP, with names used as
 * XML and string values.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "DecisionInputRestrictionType",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DecisionInputRestrictionType implements TalsatraEnum
{

    NONE,
    LOOKUP;

    @Override
    public String value() {
        return name();
    }

    public static DecisionInputRestrictionType fromValue(String v) {
        // Shares names with DecisionOutputRestrictionType but yields only this enum's constants.
        return valueOf(v);
    }

}
