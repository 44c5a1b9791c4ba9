/*
 * Holds a qualified XML name and eight camelCase key strings for one decision definition type, as
 * static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DecisionDefinitionConstants
{
    public static final String LOCAL_PART = "DecisionDefinition";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String HIT_POLICY = "hitPolicy";
    public static final String INPUTS = "inputs";
    public static final String OUTPUTS = "outputs";
    public static final String RULES = "rules";
    public static final String RULE_DEFINITION = "ruleDefinition";
    /**
     * The IS_ prefix is kept in the value, so the key is isUnique rather than unique.
     */
    public static final String IS_UNIQUE = "isUnique";
    public static final String DEFAULT_OUTPUTS = "defaultOutputs";
    /**
     * Two-word names follow the same rule, giving defaultAnnotation.
     */
    public static final String DEFAULT_ANNOTATION = "defaultAnnotation";

    private DecisionDefinitionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
