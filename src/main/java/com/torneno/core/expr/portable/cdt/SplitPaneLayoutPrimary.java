/*
 * Two choices, FIRST and SECOND, whose text in value() and XML is the constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "SplitPaneLayoutPrimary", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum SplitPaneLayoutPrimary implements TalsatraEnum {

    FIRST, SECOND;

    @Override
    public String value() {
        return name();
    }

    /**
     * Case-sensitive: fromValue("SECOND") returns SECOND, while "Second" throws
     * IllegalArgumentException.
     */
    public static SplitPaneLayoutPrimary fromValue(String v) {
        return valueOf(v);
    }

}
