/*
 * Gathers the DiffDecisionUnigridRowAnalysis local name, its qualified name and seven string keys;
 * OPERATION has the same value as the key of that name in the cell analysis constants, so only
 * QNAME separates the two types.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffDecisionUnigridRowAnalysisConstants
{
    public static final String LOCAL_PART = "DiffDecisionUnigridRowAnalysis";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String OPERATION = "operation";
    public static final String CURRENT_ORDER = "currentOrder";
    public static final String ORIGINAL_ORDER = "originalOrder";
    public static final String INPUTS = "inputs";
    public static final String OUTPUTS = "outputs";
    public static final String ANNOTATION = "annotation";
    public static final String IS_DEFAULT_ROW = "isDefaultRow";

    private DiffDecisionUnigridRowAnalysisConstants()
    {
        // STATIC UTILITY CLASS
    }
}
