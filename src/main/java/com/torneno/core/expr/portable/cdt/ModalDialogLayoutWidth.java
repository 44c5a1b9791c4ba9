/*
 * Lists the dialog width choices, NARROW through EXTRA_WIDE plus FIT, as an XML-bound enum. The
 * multi-word constant keeps its underscore in text form, so fromValue needs "EXTRA_WIDE".
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="ModalDialogLayoutWidth", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ModalDialogLayoutWidth implements TalsatraEnum {
    NARROW, 
    MEDIUM,
    WIDE,
    EXTRA_WIDE, 
    FIT;

    public String value() {
        return name();
    }

    public static ModalDialogLayoutWidth fromValue(String v) {
        return valueOf(v);
    }
}
