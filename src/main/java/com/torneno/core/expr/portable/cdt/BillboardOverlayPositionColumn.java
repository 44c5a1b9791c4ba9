/*
 * Column overlay positions START, CENTER and END, bound to XML by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "BillboardOverlayPositionColumn", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum BillboardOverlayPositionColumn
implements TalsatraEnum
{
    START,
    CENTER,
    END;

    /**
     * value() and fromValue are inverses, so END.value() gives "END" and fromValue("END") returns
     * END.
     */
    public String value() {
        return name();
    }

    public static BillboardOverlayPositionColumn fromValue(String v) {
        return valueOf(v);
    }

}
