/*
 * Defines the QName of the PickerSuggestion type and the keys of its five fields; IDENTIFIER is
 * the singular identifier, unlike the plural identifiers key in PickerDataConstants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class PickerSuggestionConstants
{
    public static final String LOCAL_PART = "PickerSuggestion";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String DESCRIPTION = "description";
    public static final String IMAGE = "image";
    public static final String IDENTIFIER = "identifier";
    public static final String ACTIONS = "actions";

    private PickerSuggestionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
