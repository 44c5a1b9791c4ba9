/*
 * Enumerates seven padding settings for a content layout, each serialized to XML and returned by
 * value() as its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "ContentLayoutPadding",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum ContentLayoutPadding implements TalsatraEnum
{

    STANDARD,
    NONE,
    LESS,
    MORE,
    NONE_ON_BOTTOM,
    NONE_ON_TOP,
    DESIGN_VIEW;

    @Override
    public String value() {
        return name();
    }

    public static ContentLayoutPadding fromValue(String v) {
        // Looks up by exact constant name, so "NONE_ON_TOP" resolves but "none_on_top" throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
