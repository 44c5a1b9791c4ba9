/*
 * BOTTOM or TOP tooltip placement as an XML enum; value() gives the name, and fromValue("TOP")
 * returns TOP while "top" throws IllegalArgumentException.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "TooltipVerticalPosition", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum TooltipVerticalPosition implements TalsatraEnum {

    BOTTOM,
    TOP;

    @Override
    public String value() {
        return name();
    }

    public static TooltipVerticalPosition fromValue(String v) {
        return valueOf(v);
    }

}
