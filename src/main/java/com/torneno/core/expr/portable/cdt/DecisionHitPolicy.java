/*
 * Enumerates three hit policies, UNIQUE, FIRST and RULE_ORDER, bound to XML and strings by
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "DecisionHitPolicy",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DecisionHitPolicy implements TalsatraEnum
{

    UNIQUE,
    FIRST,
    RULE_ORDER;

    @Override
    public String value() {
        return name();
    }

    public static DecisionHitPolicy fromValue(String v) {
        // Unknown or differently cased names throw IllegalArgumentException rather than returning
        // null.
        return valueOf(v);
    }

}
