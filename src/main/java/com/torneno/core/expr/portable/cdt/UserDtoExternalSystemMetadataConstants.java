/*
 * Declares the qualified name of the UserDtoExternalSystemMetadata type and the keys for its
 * title, chemChars, opaque key and attrs properties.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserDtoExternalSystemMetadataConstants
{
    public static final String LOCAL_PART = "UserDtoExternalSystemMetadata";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TITLE = "title";
    /**
     * The string is "chemChars", while UserDtoRecordItemConstants spells its key out in full as
     * "chemicalCharacters".
     */
    public static final String CHEM_CHARS = "chemChars";
    public static final String OPAQUE_KEY = "opaqueKey";
    public static final String ATTRS = "attrs";

    private UserDtoExternalSystemMetadataConstants()
    {
        // STATIC UTILITY CLASS
    }
}
