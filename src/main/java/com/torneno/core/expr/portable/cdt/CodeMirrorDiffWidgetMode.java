/*
 * Enumerates the SAIL and XML modes, converting by exact constant name, so fromValue("XML")
 * returns XML while fromValue("xml") throws IllegalArgumentException from Enum.valueOf.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "CodeMirrorDiffWidgetMode", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum CodeMirrorDiffWidgetMode implements TalsatraEnum
{

    SAIL,
    XML,
    ;

    public String value()
    {
        return name();
    }

    public static CodeMirrorDiffWidgetMode fromValue(String v)
    {
        return valueOf(v);
    }

}
