/*
 * Holds the four string keys of a detail view header configuration, covering its header type and
 * its billboard and card settings, plus its XML qualified name.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoDetailViewHeaderCfgConstants {
    public static final String BILLBOARD_CONFIG = "billboardConfig";
    public static final String HEADER_TYPE = "headerType";
    public static final String CARD_CONFIG = "cardConfig";
    public static final String ID = "id";
    public final static String LOCAL_PART = "DesignerDtoDetailViewHeaderCfg";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009",
        "DesignerDtoDetailViewHeaderCfg");

    private DesignerDtoDetailViewHeaderCfgConstants() {}

}
