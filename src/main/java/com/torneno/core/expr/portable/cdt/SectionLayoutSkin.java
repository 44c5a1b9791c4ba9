/*
 * Lists three section skin identifiers for JAXB, serialized under their constant names; value()
 * returns the name and fromValue() parses it, case-sensitively, through valueOf.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SectionLayoutSkin", namespace = "http://www.talsatra.com/ae/types/2009")
@XmlEnum
@GwtCompatible
@Hidden
public enum SectionLayoutSkin implements TalsatraEnum {

    ID_COLLAPSIBLE_NESTED_DVEC, ID_COMPONENT_PALETTE, VQD_FIELD;

    public String value() {
        return name();
    }

    public static SectionLayoutSkin fromValue(String v) {
        return valueOf(v);
    }
}
