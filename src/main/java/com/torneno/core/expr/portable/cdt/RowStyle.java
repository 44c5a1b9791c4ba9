/*
 * Lists three row styles as a JAXB enum using constant names as XML values; value() returns that
 * name, and fromValue() accepts exactly ZEBRA, DECISION_ELSE_ROW or NONE.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RowStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RowStyle implements TalsatraEnum {

    ZEBRA, DECISION_ELSE_ROW, NONE;

    public String value() {
        return name();
    }

    public static RowStyle fromValue(String v) {
        return valueOf(v);
    }
}
