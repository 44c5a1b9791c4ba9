/*
 * Holds the DiffProcessNodeEventProducerDto local name, its qualified name and five string keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeEventProducerDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeEventProducerDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TYPE = "type";
    public static final String DESTINATION_IDS = "destinationIds";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    /**
     * This value equals the SEND_MESSAGE_DATA key in DiffProcessNodeDtoConstants; only QNAME
     * distinguishes the owning type.
     */
    public static final String SEND_MESSAGE_DATA = "sendMessageData";

    private DiffProcessNodeEventProducerDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
