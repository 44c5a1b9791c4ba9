/*
 * Lists the kinds of text a news entry can carry. Each kind serializes as its constant name, and
 * fromValue accepts only those exact names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "NewsEntryTextType", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum NewsEntryTextType implements TalsatraEnum {

    POST,
    COMMENT,
    COMMENT_HAZARD;

    @Override
    public String value() {
        return name();
    }

    public static NewsEntryTextType fromValue(String v) {
        // Case-sensitive: "COMMENT" maps, while "comment" throws IllegalArgumentException.
        return valueOf(v);
    }

}
