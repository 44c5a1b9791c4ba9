/*
 * Lists the six colors a news event icon can take, each serialized by its constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "NewsEventIconColor", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum NewsEventIconColor implements TalsatraEnum {

    BLUE,
    GREEN,
    GREY,
    ORANGE,
    PURPLE,
    RED;

    @Override
    public String value() {
        return name();
    }

    public static NewsEventIconColor fromValue(String v) {
        // Only exact names match: "GREY" maps, while "GRAY" or "grey" throws
        // IllegalArgumentException.
        return valueOf(v);
    }

}
