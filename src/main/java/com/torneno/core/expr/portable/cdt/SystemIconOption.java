/*
 * Enumerates the built-in icon choices, each written to XML and returned by value() as its exact
 * constant name. Because the name is the text form, renaming a constant changes the XML it
 * produces and makes fromValue reject text stored under the old name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(name = "SystemIconOption", namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible
public enum SystemIconOption implements TalsatraEnum {

    ADD,
    COPY,
    DOC_GENERIC,
    FACE_HAPPY,
    FACE_INDIFFERENT,
    FACE_SAD,
    FOLDER,
    HARVEY_0,
    HARVEY_25,
    HARVEY_50,
    HARVEY_75,
    HARVEY_100,
    MOVE_DOWN,
    MOVE_DOWN_DISABLED,
    MOVE_LEFT,
    MOVE_LEFT_DISABLED,
    MOVE_RIGHT,
    MOVE_RIGHT_DISABLED,
    MOVE_UP,
    MOVE_UP_DISABLED,
    PREVIEW,
    PRIORITY_HIGH,
    PRIORITY_LOW,
    PROGRESS_PAUSED,
    PROGRESS_RUNNING,
    PROGRESS_STOPPED,
    RATING_EXCELLENT,
    RATING_FAIR,
    RATING_GOOD,
    RATING_POOR,
    RATING_VERYGOOD,
    REMOVE,
    REMOVE_DISABLED,
    STATUS_ERROR,
    STATUS_NOTDONE,
    STATUS_OK,
    STATUS_WARN,
    TREND_DOWN_BAD,
    TREND_DOWN_GOOD,
    TREND_FLAT,
    TREND_UP_BAD,
    TREND_UP_GOOD,
    WAIT_CLOCK;

    @Override
    public String value() {
        return name();
    }

    /**
     * Exact match only: "STATUS_OK" returns STATUS_OK, "status_ok" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static SystemIconOption fromValue(String v) {
        return valueOf(v);
    }

}
