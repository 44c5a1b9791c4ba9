/*
 * Defines the qualified XML name for SectionLayout and the name strings label, content, actions
 * and validations.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class SectionLayoutConstants
{
    public static final String LOCAL_PART = "SectionLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    /**
     * Singular content, unlike the contents in RowLayoutConstants.
     */
    public static final String CONTENT = "content";
    public static final String ACTIONS = "actions";
    public static final String VALIDATIONS = "validations";

    private SectionLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
