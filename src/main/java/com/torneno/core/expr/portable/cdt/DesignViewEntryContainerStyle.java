/*
 * Enumerates five entry container styles for a design view, four prefixed ID_ plus FLUSH, each
 * bound to XML and strings by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "DesignViewEntryContainerStyle",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DesignViewEntryContainerStyle implements TalsatraEnum
{

    ID_LIGHT,
    ID_DARK,
    ID_ADD_LINK_DARK,
    ID_NO_BORDER,
    FLUSH;

    @Override
    public String value() {
        return name();
    }

    public static DesignViewEntryContainerStyle fromValue(String v) {
        // Names must match exactly, including the ID_ prefix.
        return valueOf(v);
    }

}
