/*
 * Holds thirteen string keys of a record list action configuration and the XML qualified name of
 * that type. Keys cover title and description with their sources, visibility, icon, reference key,
 * id and uuid, and the process model's id, uuid, name and visibility flag.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRecordListActionCfgConstants {
    public static final String TITLE_SOURCE = "titleSource";
    public static final String VISIBILITY_EXPR = "visibilityExpr";
    public static final String ID = "id";
    public static final String PROCESS_MODEL_UUID = "processModelUuid";
    public static final String PROCESS_MODEL_ID = "processModelId";
    public static final String UUID = "uuid";
    public static final String DESCRIPTION_SOURCE = "descriptionSource";
    public static final String DESCRIPTION = "description";
    public static final String PROCESS_MODEL_NAME = "processModelName";
    public static final String REFERENCE_KEY = "referenceKey";
    public static final String TITLE = "title";
    public static final String IS_PROCESS_MODEL_VISIBLE = "isProcessModelVisible";
    public static final String ICON_ID = "iconId";
    public final static String LOCAL_PART = "DesignerDtoRecordListActionCfg";
    /**
     * The local part is split onto the next line but is the same literal as LOCAL_PART.
     */
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009",
        "DesignerDtoRecordListActionCfg");

    private DesignerDtoRecordListActionCfgConstants() {}

}
