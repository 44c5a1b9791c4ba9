/*
 * Enumerates the aggregation functions SUM, AVG, COUNT, MAX and MIN, marked for JAXB as an XML
 * enumeration whose values are the constant names.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlType( name = "AggregationFunction", namespace = "http://www.talsatra.com/ae/types/2009" )
@XmlEnum
@GwtCompatible
public enum AggregationFunction
implements TalsatraEnum
{
    SUM,
    AVG,
    COUNT,
    MAX,
    MIN;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive: "MAX" gives MAX, while "max" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static AggregationFunction fromValue(String v) {
        return valueOf(v);
    }

}
