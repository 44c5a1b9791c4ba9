/*
 * Holds the DiffConfigContainer local name, its qualified name and two string keys, contents and
 * alwaysShow, as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffConfigContainerConstants
{
    public static final String LOCAL_PART = "DiffConfigContainer";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String CONTENTS = "contents";
    public static final String ALWAYS_SHOW = "alwaysShow";

    private DiffConfigContainerConstants()
    {
        // STATIC UTILITY CLASS
    }
}
