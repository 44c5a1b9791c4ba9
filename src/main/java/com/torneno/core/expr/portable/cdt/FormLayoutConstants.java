/*
 * Gathers the FormLayout local name, its QName, and nine string constants that are fixed at class
 * load.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FormLayoutConstants
{
    public static final String LOCAL_PART = "FormLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    /**
     * CONTENT ("content") and CONTENTS ("contents", below) are two different strings, so picking
     * the wrong one silently matches a different value.
     */
    public static final String CONTENT = "content";
    public static final String BUTTONS = "buttons";
    public static final String ACTIONS = "actions";
    public static final String VALIDATIONS = "validations";
    public static final String CONTENTS = "contents";
    public static final String LAYOUT = "layout";
    public static final String WIDTH = "width";

    private FormLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
