/*
 * Enumerates side-by-side item widths whose text form differs from the constant name (VALUE_4 is
 * "1X"); value() returns that text and fromValue maps it back to a constant.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "SideBySideItemWidth", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum SideBySideItemWidth implements TalsatraEnum {
    @XmlEnumValue("AUTO") VALUE_1("AUTO"),
    @XmlEnumValue("MINIMIZE") VALUE_2("MINIMIZE"),
    @XmlEnumValue("FEED_IMAGE") VALUE_3("FEED_IMAGE"),
    @XmlEnumValue("1X") VALUE_4("1X"),
    @XmlEnumValue("2X") VALUE_5("2X"),
    @XmlEnumValue("3X") VALUE_6("3X"),
    @XmlEnumValue("4X") VALUE_7("4X"),
    @XmlEnumValue("5X") VALUE_8("5X"),
    @XmlEnumValue("6X") VALUE_9("6X"),
    @XmlEnumValue("7X") VALUE_10("7X"),
    @XmlEnumValue("8X") VALUE_11("8X"),
    @XmlEnumValue("9X") VALUE_12("9X"),
    @XmlEnumValue("10X") VALUE_13("10X");

    private final String value;

    SideBySideItemWidth(String v) {
        value = v;
    }

    @Override
    public String value() {
        return value;
    }

    /**
     * Compares the stored text exactly against every constant: "2X" returns VALUE_5, while "2x",
     * "VALUE_5" or null throw IllegalArgumentException.
     */
    public static SideBySideItemWidth fromValue(String v) {
        for (SideBySideItemWidth c: SideBySideItemWidth.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
