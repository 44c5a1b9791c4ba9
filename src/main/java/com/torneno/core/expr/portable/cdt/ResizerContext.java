/*
 * Lists three resizer contexts for JAXB, whose XML form is the constant name itself; fromValue()
 * is case-sensitive, so only exact names such as NONE are accepted.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ResizerContext", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum ResizerContext implements TalsatraEnum {

    ID_DESIGN_VIEW, NONE, SPLIT_CONTENT_LAYOUT;

    public String value() {
        return name();
    }

    public static ResizerContext fromValue(String v) {
        return valueOf(v);
    }
}
