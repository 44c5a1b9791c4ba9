/*
 * Declares the qualified name of the UserDtoRecordItem type and the keys of one record item:
 * title, image, details, timestamp, link, record type UUID, instance id, chemical characters and
 * error.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class UserDtoRecordItemConstants
{
    public static final String LOCAL_PART = "UserDtoRecordItem";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TITLE = "title";
    public static final String IMAGE = "image";
    public static final String DETAILS = "details";
    public static final String TIMESTAMP = "timestamp";
    public static final String LINK = "link";
    public static final String RECORD_TYPE_UUID = "recordTypeUuid";
    public static final String INSTANCE_ID = "instanceId";
    /**
     * The key is spelled out in full here, while UserDtoExternalSystemMetadataConstants uses
     * "chemChars".
     */
    public static final String CHEMICAL_CHARACTERS = "chemicalCharacters";
    public static final String ERROR = "error";

    private UserDtoRecordItemConstants()
    {
        // STATIC UTILITY CLASS
    }
}
