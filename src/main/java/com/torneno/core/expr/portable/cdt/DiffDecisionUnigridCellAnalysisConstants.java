/*
 * Holds the DiffDecisionUnigridCellAnalysis local name, its qualified name and four string keys;
 * nothing is computed beyond QNAME.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffDecisionUnigridCellAnalysisConstants
{
    public static final String LOCAL_PART = "DiffDecisionUnigridCellAnalysis";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String OPERATION = "operation";
    /**
     * The base and compared keys form a pair that differs only in its first word.
     */
    public static final String BASE_CELL_VALUE = "baseCellValue";
    public static final String COMPARED_CELL_VALUE = "comparedCellValue";
    public static final String IS_EMPTY_CELL = "isEmptyCell";

    private DiffDecisionUnigridCellAnalysisConstants()
    {
        // STATIC UTILITY CLASS
    }
}
