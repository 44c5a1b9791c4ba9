/*
 * Four alignments, LEFT, CENTER, RIGHT and DEFAULT, as a JAXB enum; DEFAULT is an ordinary
 * constant here, and fromValue("DEFAULT") simply returns it.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "ValueAlignment", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum ValueAlignment implements TalsatraEnum {

    LEFT,
    CENTER,
    RIGHT,
    DEFAULT;

    @Override
    public String value() {
        return name();
    }

    public static ValueAlignment fromValue(String v) {
        return valueOf(v);
    }

}
