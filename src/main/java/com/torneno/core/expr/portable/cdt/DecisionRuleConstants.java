/*
 * Holds a qualified XML name and four camelCase key strings for one decision rule type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionRuleConstants
{
    public static final String LOCAL_PART = "DecisionRule";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String ID = "id";
    /**
     * INPUTS and OUTPUTS have the same values as the definition constants' keys of the same names.
     */
    public static final String INPUTS = "inputs";
    public static final String OUTPUTS = "outputs";
    public static final String ANNOTATION = "annotation";

    private DecisionRuleConstants()
    {
        // STATIC UTILITY CLASS
    }
}
