/*
 * Lists the three views a tasks tab can show, converting between each constant and its exact name
 * for XML binding.
 */
package com.torneno.type.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum()
@XmlType(name = "TempoTasksTabView",namespace = "http://www.talsatra.com/ae/types/2009")
@GwtCompatible()
public enum TempoTasksTabView {
    ASSIGNED_TO_ME,
    SENT_BY_ME,
    STARRED;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive and throws for any text that is not one of the three names.
     */
    public static TempoTasksTabView fromValue(String v) {
        return valueOf(v);
    }
}
