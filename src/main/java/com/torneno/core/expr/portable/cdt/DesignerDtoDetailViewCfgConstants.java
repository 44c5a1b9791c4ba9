/*
 * Holds the ten string keys of a detail view configuration, several of them expression keys such
 * as headerExpr, nameExpr, visibilityExpr and uiExpr, together with the XML qualified name of the
 * type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoDetailViewCfgConstants {
    public static final String CRA_FLAGS = "craFlags";
    public static final String URL_STUB = "urlStub";
    public static final String HEADER_EXPR = "headerExpr";
    public static final String DETAIL_VIEW_HEADER_CFG = "detailViewHeaderCfg";
    public static final String VISIBILITY_EXPR = "visibilityExpr";
    public static final String RECORD_ACTION_LAUNCH_TYPE = "recordActionLaunchType";
    public static final String ID = "id";
    public static final String NAME_EXPR = "nameExpr";
    public static final String HIDE_LATEST_NEWS = "hideLatestNews";
    public static final String UI_EXPR = "uiExpr";
    public final static String LOCAL_PART = "DesignerDtoDetailViewCfg";
    /**
     * It is built at class initialization from the same literal as LOCAL_PART, so the two must
     * change together.
     */
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DesignerDtoDetailViewCfg");

    private DesignerDtoDetailViewCfgConstants() {}

}
