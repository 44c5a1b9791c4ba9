/*
 * Gathers the DiffProcessFormDto local name, its qualified name and nine string keys; the final
 * class with its private constructor can be neither instantiated nor subclassed.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessFormDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessFormDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TYPE = "type";
    /**
     * The three interface keys share the prefix "interface", so lookups must compare whole strings
     * to tell them apart.
     */
    public static final String INTERFACE_NAME = "interfaceName";
    public static final String INTERFACE_UUID = "interfaceUuid";
    public static final String INTERFACE_RULE_INPUTS = "interfaceRuleInputs";
    public static final String ALLOW_IN_PROGRESS_SAVE = "allowInProgressSave";
    public static final String CAPTURE_LOCATION_ON_SUBMISSION = "captureLocationOnSubmission";
    public static final String DEFINITION = "definition";
    /**
     * IS_EXPRESSION keeps its "is" prefix, so it differs from the plain "expression" key used
     * elsewhere in this package.
     */
    public static final String IS_EXPRESSION = "isExpression";
    public static final String IS_DEPRECATED = "isDeprecated";

    private DiffProcessFormDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
