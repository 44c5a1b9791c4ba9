/*
 * Provides the DiffActivityClassDto local name, its qualified name and five string keys for
 * callers to read statically.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffActivityClassDtoConstants
{
    public static final String LOCAL_PART = "DiffActivityClassDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CUSTOM_PARAMETERS = "customParameters";
    /**
     * LOCAL_ID and NAME have the same values in DiffActivityClassParameterDtoConstants, so a key
     * string alone does not show which type it belongs to.
     */
    public static final String LOCAL_ID = "localId";
    public static final String NAME = "name";
    public static final String OUTPUT_EXPRESSIONS = "outputExpressions";
    public static final String PARAMETERS = "parameters";

    private DiffActivityClassDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
