/*
 * Holds the five string keys of a decision input, including its restriction and restriction type,
 * together with the XML qualified name of that type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

@SuppressWarnings({"PMD.UncommentedEmptyConstructor", "PMD.WhitespaceAroundParentheses"})
public final class DecisionInputConstants {
    public static final String TYPE = "type";
    public static final String NAME = "name";
    public static final String RESTRICTION_TYPE = "restrictionType";
    public static final String ID = "id";
    public static final String RESTRICTION = "restriction";
    public final static String LOCAL_PART = "DecisionInput";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DecisionInput");

    // Private so the holder cannot be instantiated.
    private DecisionInputConstants() {}

}
