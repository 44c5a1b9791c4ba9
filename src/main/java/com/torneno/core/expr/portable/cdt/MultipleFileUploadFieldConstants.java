/*
 * Holds the element name, qualified name and camelCase property keys of a multiple-file upload
 * field, so callers can share them as named constants instead of repeating literals. The class
 * cannot be instantiated.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MultipleFileUploadFieldConstants {

    public static final String LOCAL_PART = "MultipleFileUploadField";
    /**
     * Built once at class load from the fixed types namespace and LOCAL_PART, so changing
     * LOCAL_PART also changes QNAME. Unlike the String fields, it is not a compile-time constant
     * and is not inlined into callers.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Each String key is a compile-time constant that callers inline, so changing a value means
     * recompiling the classes that use it.
     */
    public static final String VALUE = "value";
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String UPLOAD_LABEL = "uploadLabel";
    public static final String ADD_FILE_LABEL = "addFileLabel";
    public static final String REQUIRED = "required";
    public static final String ACCEPTED_TYPES = "acceptedTypes";
    public static final String SAVE_INTO = "saveInto";
    public static final String TARGET = "target";
    public static final String BUTTON_STYLE = "buttonStyle";
    public static final String BUTTON_ICON = "buttonIcon";
    public static final String BUTTON_SIZE = "buttonSize";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String ACTIONS = "actions";
    public static final String VALIDATIONS = "validations";
    public static final String VIRUS_SCANNING_TEXT = "virusScanningText";
    public static final String MAX_SELECTIONS = "maxSelections";
    public static final String DISABLED = "disabled";
    public static final String HELP_TOOLTIP = "helpTooltip";

    /**
     * Private, so the class exists only as a holder of static constants.
     */
    private MultipleFileUploadFieldConstants() {
        super();
    }

}
