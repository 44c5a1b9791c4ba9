/*
 * Gives the IxPackageTypeResult type's qualified name and the keys of its packageType,
 * errorMessage and errorType fields.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class IxPackageTypeResultConstants
{
    public static final String LOCAL_PART = "IxPackageTypeResult";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String PACKAGE_TYPE = "packageType";
    /**
     * errorMessage and errorType are separate keys.
     */
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String ERROR_TYPE = "errorType";

    private IxPackageTypeResultConstants()
    {
        // STATIC UTILITY CLASS
    }
}
