/*
 * Enumerates the stacked and compact choice layouts, converting by exact constant name, so
 * fromValue(value()) returns the same constant, while any other text, including null, makes
 * valueOf throw.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "CheckboxGroupChoiceLayout", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum CheckboxGroupChoiceLayout implements TalsatraEnum
{

    STACKED,
    COMPACT,
    ;

    public String value()
    {
        return name();
    }

    public static CheckboxGroupChoiceLayout fromValue(String v)
    {
        return valueOf(v);
    }

}
