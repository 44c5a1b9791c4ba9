/*
 * Declares the DesignerDtoRecordTypeSource local name, its qualified name and four string keys as
 * static constants, with no behaviour beyond creating QNAME once.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DesignerDtoRecordTypeSourceConstants
{
    public static final String LOCAL_PART = "DesignerDtoRecordTypeSource";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String UUID = "uuid";
    public static final String INVALID = "invalid";

    private DesignerDtoRecordTypeSourceConstants()
    {
        // STATIC UTILITY CLASS
    }
}
