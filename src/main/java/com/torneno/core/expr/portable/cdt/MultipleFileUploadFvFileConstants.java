/*
 * Gives the MultipleFileUploadFvFile type's qualified name and the keys of its name, extension and
 * size fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class MultipleFileUploadFvFileConstants
{
    public static final String LOCAL_PART = "MultipleFileUploadFvFile";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String EXTENSION = "extension";
    /**
     * Same string as the size key of ImageGroupConstants.
     */
    public static final String SIZE = "size";

    private MultipleFileUploadFvFileConstants()
    {
        // STATIC UTILITY CLASS
    }
}
