/*
 * Defines SMALL, STANDARD and LARGE upload button sizes as an XML-bound enum. The value method
 * returns the constant name, and fromValue throws IllegalArgumentException for unknown text and
 * NullPointerException for null.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="MultipleFileUploadButtonSize", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum MultipleFileUploadButtonSize implements TalsatraEnum {
    SMALL, 
    STANDARD, 
    LARGE;

    public String value() {
        return name();
    }

    public static MultipleFileUploadButtonSize fromValue(String v) {
        return valueOf(v);
    }
}
