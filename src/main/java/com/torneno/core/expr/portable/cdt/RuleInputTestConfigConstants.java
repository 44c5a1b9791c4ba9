/*
 * Defines the qualified XML name for RuleInputTestConfig and the name strings value, nameRef and
 * id.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleInputTestConfigConstants
{
    public static final String LOCAL_PART = "RuleInputTestConfig";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Inlined into referencing classes when compiled.
     */
    public static final String VALUE = "value";
    public static final String NAME_REF = "nameRef";
    public static final String ID = "id";

    private RuleInputTestConfigConstants()
    {
        // STATIC UTILITY CLASS
    }
}
