/*
 * Enumerates standard or distributed tab widths for XML and GWT use; value() returns name(), so
 * the stored strings change if a constant is renamed.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TabButtonGroupTabWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TabButtonGroupTabWidth implements TalsatraEnum {

    STANDARD,
    DISTRIBUTE;

    @Override
    public String value() {
        return name();
    }

    /**
     * Exact-name lookup, so "distribute" in lower case fails with IllegalArgumentException.
     */
    public static TabButtonGroupTabWidth fromValue(String v) {
        return valueOf(v);
    }

}
