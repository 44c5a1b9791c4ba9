/*
 * Holds the QName of the RecordNewsField type and the keys of its six fields; apart from
 * recordNews, these keys are the same strings used in other field classes such as
 * PaymentInfoFieldConstants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordNewsFieldConstants
{
    public static final String LOCAL_PART = "RecordNewsField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String INSTRUCTIONS = "instructions";
    public static final String RECORD_NEWS = "recordNews";
    public static final String VALIDATIONS = "validations";
    public static final String ACTIONS = "actions";

    private RecordNewsFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
