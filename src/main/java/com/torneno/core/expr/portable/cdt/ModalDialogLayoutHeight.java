/*
 * Lists the dialog height choices AUTO, FIT, SHORT, MEDIUM and TALL as an XML-bound enum. The
 * value method returns the constant name, and fromValue parses that exact name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name="ModalDialogLayoutHeight", namespace="http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ModalDialogLayoutHeight implements TalsatraEnum {
    AUTO, FIT, SHORT, MEDIUM, TALL;

    public String value() {
        return name();
    }

    public static ModalDialogLayoutHeight fromValue(String v) {
        return valueOf(v);
    }
}
