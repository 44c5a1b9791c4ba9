/*
 * Holds the SitePageTemplate type's qualified XML name and its field keys; nothing is computed
 * beyond building QNAME at class initialization.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SitePageTemplateConstants {
    public static final String LOCAL_PART = "SitePageTemplate";

    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);

    public static final String DESCRIPTION = "description";

    public static final String ICON = "icon";

    public static final String ID = "id";

    /**
     * NAME_EXPR, STATIC_NAME and VISIBILITY_EXPR are distinct keys with their own text, so code
     * must read each field by its own constant.
     */
    public static final String NAME_EXPR = "nameExpr";

    public static final String OBJECT_TYPE = "objectType";

    public static final String OBJECT_UUID = "objectUuid";

    public static final String PAGE_WIDTH = "pageWidth";

    public static final String STATIC_NAME = "staticName";

    public static final String URL_STUB = "urlStub";

    public static final String VISIBILITY_EXPR = "visibilityExpr";

    private SitePageTemplateConstants() {}
}
