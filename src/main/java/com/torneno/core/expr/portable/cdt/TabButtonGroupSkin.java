/*
 * Two-valued skin choice bound to an XML enum type; value() and fromValue convert between a
 * constant and its exact name, so each constant round-trips.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TabButtonGroupSkin", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TabButtonGroupSkin implements TalsatraEnum {

    ID_DESIGN_PANE,
    ID_LIVE_VIEW;

    @Override
    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive, and an unknown name throws IllegalArgumentException.
     */
    public static TabButtonGroupSkin fromValue(String v) {
        return valueOf(v);
    }

}
