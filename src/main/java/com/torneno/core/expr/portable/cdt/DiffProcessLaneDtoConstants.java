/*
 * Provides the DiffProcessLaneDto local name, its qualified name and six string keys as static
 * constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessLaneDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessLaneDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String DIMENSION = "dimension";
    public static final String LANE_COLOR = "laneColor";
    public static final String IS_LANE_ASSIGNMENT = "isLaneAssignment";
    /**
     * RUN_AS and ASSIGNMENT have the same values as the matching keys in
     * DiffProcessNodeDtoConstants; only QNAME separates the two types.
     */
    public static final String RUN_AS = "runAs";
    public static final String ASSIGNMENT = "assignment";

    private DiffProcessLaneDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
