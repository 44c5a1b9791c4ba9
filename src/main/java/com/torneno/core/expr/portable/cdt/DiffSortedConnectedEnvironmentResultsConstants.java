/*
 * Names the DiffSortedConnectedEnvironmentResults XML type and holds the sortedEnvs and
 * envIdsWithDiffFeature property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffSortedConnectedEnvironmentResultsConstants
{
    public static final String LOCAL_PART = "DiffSortedConnectedEnvironmentResults";
    /**
     * Equal to any QName with the same namespace URI and local part; the prefix plays no part in
     * equals or hashCode.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SORTED_ENVS = "sortedEnvs";
    public static final String ENV_IDS_WITH_DIFF_FEATURE = "envIdsWithDiffFeature";

    private DiffSortedConnectedEnvironmentResultsConstants()
    {
        // STATIC UTILITY CLASS
    }
}
