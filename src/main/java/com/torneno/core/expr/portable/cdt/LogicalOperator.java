/*
 * Enumerates the operators AND, OR and NOT. JAXB writes each one as its constant name, and value
 * and fromValue round-trip that same name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="LogicalOperator", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum LogicalOperator implements TalsatraEnum {
    AND, OR,
    NOT;

    public String value() {
        return name();
    }

    public static LogicalOperator fromValue(String v) {
        return valueOf(v);
    }
}
