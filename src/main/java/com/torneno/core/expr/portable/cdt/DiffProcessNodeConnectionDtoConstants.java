/*
 * Holds the DiffProcessNodeConnectionDto local name, its qualified name and five string keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessNodeConnectionDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessNodeConnectionDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * NODE_UUID, START_NODE_NAME and START_NODE_LOCAL_ID are three separate keys; a case-sensitive
     * match on "startNodeName" never hits "startNodeLocalId".
     */
    public static final String NODE_UUID = "nodeUuid";
    public static final String START_NODE_NAME = "startNodeName";
    public static final String START_NODE_LOCAL_ID = "startNodeLocalId";
    public static final String END_NODES = "endNodes";
    public static final String LANE = "lane";

    private DiffProcessNodeConnectionDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
