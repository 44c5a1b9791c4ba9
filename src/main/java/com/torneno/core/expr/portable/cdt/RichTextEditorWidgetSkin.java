/*
 * Single-constant JAXB enum for an editor skin; value() returns RICH_TEXT_DESIGN_TIME and
 * fromValue() accepts only that exact string, throwing IllegalArgumentException otherwise or
 * NullPointerException for null.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "RichTextEditorWidgetSkin", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum RichTextEditorWidgetSkin implements TalsatraEnum {

    RICH_TEXT_DESIGN_TIME;

    public String value() {
        return name();
    }

    public static RichTextEditorWidgetSkin fromValue(String v) {
        return valueOf(v);
    }
}
