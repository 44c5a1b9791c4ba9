/*
 * Horizontal alignment choices DEFAULT, LEFT, CENTER and RIGHT, converted to and from XML by
 * constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "Align", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum Align
implements TalsatraEnum
{
    DEFAULT,
    LEFT,
    CENTER,
    RIGHT;

    /**
     * Round-trips with fromValue: CENTER.value() is "CENTER", and fromValue of that string gives
     * CENTER back.
     */
    public String value() {
        return name();
    }

    public static Align fromValue(String v) {
        return valueOf(v);
    }

}
