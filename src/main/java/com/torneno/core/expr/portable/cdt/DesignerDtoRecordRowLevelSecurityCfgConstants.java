/*
 * Holds the three string keys of a record row-level security configuration, including its
 * RLS_CONFIG key, and the XML qualified name of that type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRecordRowLevelSecurityCfgConstants {
    public static final String RLS_CONFIG = "rlsConfig";
    public static final String ID = "id";
    public static final String UUID = "uuid";
    public final static String LOCAL_PART = "DesignerDtoRecordRowLevelSecurityCfg";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009",
        "DesignerDtoRecordRowLevelSecurityCfg");

    private DesignerDtoRecordRowLevelSecurityCfgConstants() {}

}
