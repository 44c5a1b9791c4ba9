/*
 * Defines the STANDARD and FLUSH message layouts as an XML-bound enum whose text form is the
 * constant name. The trailing comma and semicolon end the constant list without adding a value.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MessageLayoutLayout", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MessageLayoutLayout implements TalsatraEnum {
    STANDARD, 
    FLUSH,
    ;

    public String value() {
        return name();
    }

    public static MessageLayoutLayout fromValue(String v) {
        return valueOf(v);
    }
}
