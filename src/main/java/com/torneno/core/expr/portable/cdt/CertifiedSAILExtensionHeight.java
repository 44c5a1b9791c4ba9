/*
 * Enumerates four heights, AUTO first, converting by name rather than by position, so "AUTO" maps
 * to AUTO here just as in CardLayoutHeight even though the two enums order their constants
 * differently.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "CertifiedSAILExtensionHeight", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum CertifiedSAILExtensionHeight implements TalsatraEnum
{

    AUTO,
    SHORT,
    MEDIUM,
    TALL,
    ;

    public String value()
    {
        return name();
    }

    public static CertifiedSAILExtensionHeight fromValue(String v)
    {
        return valueOf(v);
    }

}
