/*
 * Lists the element name, qualified name and property keys of the multiple-file upload widget. It
 * shares most keys with the field constants, lacks label, instructions, acceptedTypes,
 * labelPosition and helpTooltip, and adds validateExtension.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MultipleFileUploadWidgetConstants {

    public static final String LOCAL_PART = "MultipleFileUploadWidget";
    /**
     * Formed from the same types namespace as the other holders, so only LOCAL_PART sets it apart.
     */
    public static final QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String VALUE = "value";
    public static final String UPLOAD_LABEL = "uploadLabel";
    public static final String ADD_FILE_LABEL = "addFileLabel";
    public static final String REQUIRED = "required";
    public static final String SAVE_INTO = "saveInto";
    public static final String TARGET = "target";
    public static final String BUTTON_STYLE = "buttonStyle";
    public static final String BUTTON_ICON = "buttonIcon";
    public static final String BUTTON_SIZE = "buttonSize";
    public static final String ACTIONS = "actions";
    public static final String VALIDATIONS = "validations";
    public static final String VIRUS_SCANNING_TEXT = "virusScanningText";
    public static final String MAX_SELECTIONS = "maxSelections";
    public static final String DISABLED = "disabled";
    /**
     * The only key here that the field constants do not have.
     */
    public static final String VALIDATE_EXTENSION = "validateExtension";

    private MultipleFileUploadWidgetConstants() {
        super();
    }

}
