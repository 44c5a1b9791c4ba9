/*
 * Names the ParseModelTokens type as a QName and holds the key of its one field, tokens.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ParseModelTokensConstants
{
    public static final String LOCAL_PART = "ParseModelTokens";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String TOKENS = "tokens";

    private ParseModelTokensConstants()
    {
        // STATIC UTILITY CLASS
    }
}
