/*
 * Single-constant enumeration of header skins, MODERN_DESIGNER, bound to XML by its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "ApplicationHeaderLayoutSkin", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum ApplicationHeaderLayoutSkin
implements TalsatraEnum
{
    MODERN_DESIGNER;

    public String value() {
        return name();
    }

    /**
     * Only "MODERN_DESIGNER" is accepted; any other string, lowercase included, makes valueOf
     * throw IllegalArgumentException.
     */
    public static ApplicationHeaderLayoutSkin fromValue(String v) {
        return valueOf(v);
    }

}
