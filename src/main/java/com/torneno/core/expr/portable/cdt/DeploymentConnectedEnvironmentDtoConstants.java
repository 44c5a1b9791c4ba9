/*
 * Holds a qualified XML name and four camelCase key strings for one deployment environment type.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DeploymentConnectedEnvironmentDtoConstants
{
    public static final String LOCAL_PART = "DeploymentConnectedEnvironmentDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * ENV is kept as env, its lowercased name.
     */
    public static final String ENV = "env";
    public static final String TALSATRA_VERSION = "talsatraVersion";
    /**
     * The IS_ prefixes stay in the values, giving isFeatureEnabled and isLastSelectedEnv.
     */
    public static final String IS_FEATURE_ENABLED = "isFeatureEnabled";
    public static final String IS_LAST_SELECTED_ENV = "isLastSelectedEnv";

    private DeploymentConnectedEnvironmentDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
