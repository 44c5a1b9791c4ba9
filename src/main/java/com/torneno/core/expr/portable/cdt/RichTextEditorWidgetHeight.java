/*
 * Gives three height choices, SHORT, MEDIUM and TALL, as a JAXB enum written in XML under each
 * constant's name; fromValue() parses that name and rejects anything else.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RichTextEditorWidgetHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RichTextEditorWidgetHeight implements TalsatraEnum {

    SHORT,

    MEDIUM,

    TALL;

    public String value() {
        return name();
    }

    public static RichTextEditorWidgetHeight fromValue(String v) {
        return valueOf(v);
    }
}
