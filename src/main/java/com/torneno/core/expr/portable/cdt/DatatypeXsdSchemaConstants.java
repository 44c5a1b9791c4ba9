/*
 * Holds a qualified XML name and eleven camelCase key strings for one schema type, with no
 * behavior beyond static setup.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DatatypeXsdSchemaConstants
{
    public static final String LOCAL_PART = "DatatypeXsdSchema";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DATATYPE_ID = "datatypeId";
    public static final String NAME = "name";
    /**
     * A key string only; it is unrelated to the namespace passed to QNAME above.
     */
    public static final String NAMESPACE = "namespace";
    public static final String DESCRIPTION = "description";
    public static final String HIDDEN = "hidden";
    public static final String ANONYMOUS = "anonymous";
    public static final String JPA_ANNOTATIONS = "jpaAnnotations";
    public static final String ELEMENTS = "elements";
    /**
     * The three ORIGIN_ keys share a prefix and follow the same camelCase rule.
     */
    public static final String ORIGIN_XSD_IMPORT = "originXsdImport";
    public static final String ORIGIN_TYPE_DESIGNER = "originTypeDesigner";
    public static final String ORIGIN_WEB_SERVICES = "originWebServices";

    private DatatypeXsdSchemaConstants()
    {
        // STATIC UTILITY CLASS
    }
}
