/*
 * Defines the qualified XML name for RecordUserFilter together with seven name strings, covering
 * label, multiple selection, choices, value, saveInto, actions and searchability.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RecordUserFilterConstants
{
    public static final String LOCAL_PART = "RecordUserFilter";
    /**
     * QNAME reuses LOCAL_PART, so renaming the type means editing that one literal.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String FILTER_LABEL = "filterLabel";
    public static final String ALLOW_MULTIPLE_SELECTIONS = "allowMultipleSelections";
    public static final String CHOICES = "choices";
    public static final String VALUE = "value";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";
    public static final String IS_SEARCHABLE = "isSearchable";

    private RecordUserFilterConstants()
    {
        // STATIC UTILITY CLASS
    }
}
