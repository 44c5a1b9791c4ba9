/*
 * Supplies the FileUploadWidget local name, a QName built from it, and twenty camelCase string
 * constants such as "loadedBytes" and "virusScanningText". Nothing here holds state or runs logic
 * beyond creating QNAME once when the class loads.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class FileUploadWidgetConstants
{
    /**
     * A compile-time constant, so javac copies the literal into every class that reads it. A
     * changed value reaches those classes only after they are recompiled.
     */
    public static final String LOCAL_PART = "FileUploadWidget";
    /**
     * Built from LOCAL_PART during class initialization. QName equality compares the namespace URI
     * and the local part only, so this equals any QName with the same URI and the local part
     * "FileUploadWidget".
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String REQUIRED = "required";
    public static final String DISABLED = "disabled";
    public static final String VALIDATIONS = "validations";
    public static final String VALUE = "value";
    public static final String NAME = "name";
    public static final String EXTENSION = "extension";
    public static final String SIZE = "size";
    public static final String LOADED_BYTES = "loadedBytes";
    public static final String TOTAL_BYTES = "totalBytes";
    public static final String DOCUMENT_NAME = "documentName";
    public static final String DOCUMENT_DESCRIPTION = "documentDescription";
    public static final String TARGET = "target";
    public static final String SAVE_INTO = "saveInto";
    public static final String ACTIONS = "actions";
    public static final String ACCEPTED_TYPES = "acceptedTypes";
    public static final String UPLOAD_LABEL = "uploadLabel";
    public static final String CLEAR_FILE_LABEL = "clearFileLabel";
    public static final String VIRUS_SCANNING_TEXT = "virusScanningText";
    public static final String IS_ENCRYPTED = "isEncrypted";
    public static final String VALIDATE_EXTENSION = "validateExtension";

    /**
     * Private, and the class is final, so no instance or subclass can be created; callers reach
     * only the static members.
     */
    private FileUploadWidgetConstants()
    {
        // STATIC UTILITY CLASS
    }
}
