/*
 * Defines a qualified XML name and six camelCase key strings for one element type, as static
 * constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DatatypeXsdElementConstants
{
    public static final String LOCAL_PART = "DatatypeXsdElement";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String INDEX = "index";
    public static final String TALSATRA_TYPE_ID = "talsatraTypeId";
    public static final String XML_ATTRIBUTES = "xmlAttributes";
    /**
     * Same value as JPA_ANNOTATIONS in the schema constants class; the two are separate constants
     * that compare equal.
     */
    public static final String JPA_ANNOTATIONS = "jpaAnnotations";
    public static final String INHERITED = "inherited";
    public static final String TAG_NAME = "tagName";

    private DatatypeXsdElementConstants()
    {
        // STATIC UTILITY CLASS
    }
}
