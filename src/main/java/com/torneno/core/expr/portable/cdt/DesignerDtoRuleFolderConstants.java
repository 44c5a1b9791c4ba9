/*
 * Supplies the DesignerDtoRuleFolder local name, its qualified name and six string keys; nothing
 * beyond these constants is kept.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRuleFolderConstants
{
    public static final String LOCAL_PART = "DesignerDtoRuleFolder";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String UUID = "uuid";
    public static final String NAME = "name";
    /**
     * The value is "parent", not "parentId" as in the process report constants, so the two keys do
     * not match each other.
     */
    public static final String PARENT = "parent";
    public static final String CAN_EDIT = "canEdit";

    private DesignerDtoRuleFolderConstants()
    {
        // STATIC UTILITY CLASS
    }
}
