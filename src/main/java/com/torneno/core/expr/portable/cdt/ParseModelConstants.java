/*
 * Holds the QName of the ParseModel type and the string keys of its fifteen fields, among them the
 * type, name, element, value, path, children and tokens keys.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ParseModelConstants
{
    public static final String LOCAL_PART = "ParseModel";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TYPE = "type";
    public static final String SUBTYPE = "subtype";
    public static final String DOCUMENTED_TYPE = "documentedType";
    public static final String NAME = "name";
    public static final String ELEMENT_TYPE = "elementType";
    public static final String ELEMENT_NAME = "elementName";
    public static final String VALUE = "value";
    public static final String PATH = "path";
    public static final String CHILDREN = "children";
    public static final String IS_GENERATED = "isGenerated";
    public static final String DETAILS = "details";
    public static final String UNLIMITED = "unlimited";
    public static final String IS_UNLIMITED_PARAM = "isUnlimitedParam";
    public static final String DOMAIN = "domain";
    /**
     * Same string as ParseModelTokensConstants.TOKENS; both are compile-time constants and so
     * interned literals, equal even by reference.
     */
    public static final String TOKENS = "tokens";

    private ParseModelConstants()
    {
        // STATIC UTILITY CLASS
    }
}
