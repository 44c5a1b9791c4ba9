/*
 * Chooses between button and tab styles as a JAXB enum; with no XmlEnumValue overrides, each
 * constant serialises as its own name, which value() also returns.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TabButtonGroupStyle", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TabButtonGroupStyle implements TalsatraEnum {

    BUTTON,
    TAB;

    @Override
    public String value() {
        return name();
    }

    /**
     * Null input throws NullPointerException through valueOf.
     */
    public static TabButtonGroupStyle fromValue(String v) {
        return valueOf(v);
    }

}
