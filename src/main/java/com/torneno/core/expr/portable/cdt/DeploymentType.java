/*
 * Enumerates four deployment types, three INCOMING variants and OUTGOING, bound to XML and strings
 * by constant name.
 */
package com.torneno.core.expr.portable.cdt;

import com.torneno.suiteapi.type.Hidden;
import com.google.common.annotations.GwtCompatible;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@Hidden
@XmlEnum
@XmlType(
    name = "DeploymentType",
    namespace = "http://www.talsatra.com/ae/types/2009"
)
@GwtCompatible
public enum DeploymentType implements TalsatraEnum
{

    INCOMING,
    INCOMING_CMD_LINE,
    INCOMING_MANUAL,
    OUTGOING;

    @Override
    public String value() {
        return name();
    }

    public static DeploymentType fromValue(String v) {
        // INCOMING_MANUAL must be given in full, because the prefix "INCOMING" alone resolves to
        // the separate INCOMING constant.
        return valueOf(v);
    }

}
