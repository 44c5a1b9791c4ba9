/*
 * Names the FileUploadField XML type and holds fifteen property-name strings: label, instructions,
 * required, disabled, target, uploadedDocumentName and uploadedDocumentSize, validations,
 * clientErrors, value, saveInto, labelPosition, actions, helpTooltip and acceptedTypes.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FileUploadFieldConstants
{
    public static final String LOCAL_PART = "FileUploadField";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String LABEL = "label";
    public static final String INSTRUCTIONS = "instructions";
    public static final String REQUIRED = "required";
    public static final String DISABLED = "disabled";
    public static final String TARGET = "target";
    /**
     * The two upload keys share the "uploadedDocument" prefix, e.g. UPLOADED_DOCUMENT_SIZE holds
     * "uploadedDocumentSize".
     */
    public static final String UPLOADED_DOCUMENT_NAME = "uploadedDocumentName";
    public static final String UPLOADED_DOCUMENT_SIZE = "uploadedDocumentSize";
    /**
     * VALIDATIONS and CLIENT_ERRORS are separate keys, "validations" and "clientErrors".
     */
    public static final String VALIDATIONS = "validations";
    public static final String CLIENT_ERRORS = "clientErrors";
    public static final String VALUE = "value";
    public static final String SAVE_INTO = "saveInto";
    public static final String LABEL_POSITION = "labelPosition";
    public static final String ACTIONS = "actions";
    public static final String HELP_TOOLTIP = "helpTooltip";
    public static final String ACCEPTED_TYPES = "acceptedTypes";

    private FileUploadFieldConstants()
    {
        // STATIC UTILITY CLASS
    }
}
