/*
 * Declares a qualified XML name and two camelCase key strings as static constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DataStorePostSaveValidationConstants
{
    public static final String LOCAL_PART = "DataStorePostSaveValidation";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String DATA_STORES_DID_NOT_UPDATE = "dataStoresDidNotUpdate";
    /**
     * Same value as the ERROR key in the pre-save counterpart, but a separate constant.
     */
    public static final String ERROR = "error";

    private DataStorePostSaveValidationConstants()
    {
        // STATIC UTILITY CLASS
    }
}
