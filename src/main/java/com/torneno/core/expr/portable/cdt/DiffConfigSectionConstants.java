/*
 * Holds the DiffConfigSection local name, its qualified name and six string keys, three of which
 * end in "Fn".
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffConfigSectionConstants
{
    public static final String LOCAL_PART = "DiffConfigSection";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * LABEL and LABEL_FN repeat the values used in DiffConfigFieldConstants; only QNAME tells the
     * two types apart.
     */
    public static final String LABEL = "label";
    public static final String LABEL_FN = "labelFn";
    public static final String INITIALLY_COLLAPSED = "initiallyCollapsed";
    public static final String SECTION_POST_PROCESSOR_FN = "sectionPostProcessorFn";
    public static final String TOO_DIFF_FN = "tooDiffFn";
    public static final String MARGIN_BELOW = "marginBelow";

    private DiffConfigSectionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
