/*
 * Declares a qualified XML name and five camelCase key strings for one validation type, with no
 * logic.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DataStorePreSaveValidationConstants
{
    public static final String LOCAL_PART = "DataStorePreSaveValidation";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * Constant names and values differ only in case and underscores, so NUM_IMPACTED_DATA_STORES
     * maps to numImpactedDataStores.
     */
    public static final String NUM_IMPACTED_DATA_STORES = "numImpactedDataStores";
    public static final String NUM_INVISIBLE_DATA_STORES = "numInvisibleDataStores";
    public static final String DATA_STORES_WILL_NOT_VERIFY = "dataStoresWillNotVerify";
    public static final String DATA_STORES_WILL_UPDATE = "dataStoresWillUpdate";
    public static final String ERROR = "error";

    private DataStorePreSaveValidationConstants()
    {
        // STATIC UTILITY CLASS
    }
}
