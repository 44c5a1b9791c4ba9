/*
 * Defines the DiffDecisionUnigridDeletedColumn local name, its qualified name and two string keys,
 * previousPosition and cellAnalyses, as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffDecisionUnigridDeletedColumnConstants
{
    public static final String LOCAL_PART = "DiffDecisionUnigridDeletedColumn";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PREVIOUS_POSITION = "previousPosition";
    public static final String CELL_ANALYSES = "cellAnalyses";

    private DiffDecisionUnigridDeletedColumnConstants()
    {
        // STATIC UTILITY CLASS
    }
}
