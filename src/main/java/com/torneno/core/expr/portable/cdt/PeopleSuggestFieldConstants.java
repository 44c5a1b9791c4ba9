/*
 * Holds the QName of the PeopleSuggestField type and the string keys of its twelve fields, from
 * label, instructions and state keys to suggestUrl, valueType, multiple, saveInto, value,
 * valueDetails and actions.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PeopleSuggestFieldConstants
{
    public static final String LOCAL_PART = "PeopleSuggestField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String REQUIRED = "required";
    public static final String READ_ONLY = "readOnly";
    public static final String DISABLED = "disabled";
    /**
     * Holds only the key name suggestUrl; no URL is stored in this class.
     */
    public static final String SUGGEST_URL = "suggestUrl";
    public static final String VALUE_TYPE = "valueType";
    public static final String MULTIPLE = "multiple";
    public static final String SAVE_INTO = "saveInto";
    public static final String VALUE = "value";
    public static final String VALUE_DETAILS = "valueDetails";
    public static final String ACTIONS = "actions";

    private PeopleSuggestFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
