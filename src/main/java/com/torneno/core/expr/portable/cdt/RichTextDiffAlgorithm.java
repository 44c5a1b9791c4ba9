/*
 * Offers two diff modes, SIMPLE and DETAILED, as a JAXB enum whose XML text is the constant name;
 * value() and fromValue() convert between the constant and that name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RichTextDiffAlgorithm", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RichTextDiffAlgorithm implements TalsatraEnum {

    SIMPLE,

    DETAILED;

    public String value() {
        return name();
    }

    public static RichTextDiffAlgorithm fromValue(String v) {
        return valueOf(v);
    }
}
