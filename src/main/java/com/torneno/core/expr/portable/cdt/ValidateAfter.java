/*
 * REFRESH or SUBMIT validation timing as an XML-bound enum; value() returns the constant name and
 * fromValue maps it back, rejecting unknown names with IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ValidateAfter", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ValidateAfter implements TalsatraEnum {

    REFRESH,
    SUBMIT;

    @Override
    public String value() {
        return name();
    }

    public static ValidateAfter fromValue(String v) {
        return valueOf(v);
    }

}
