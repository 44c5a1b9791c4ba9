/*
 * Declares the qualified XML name of one type plus camelCase strings named after its members.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ConnectedSystemDefinitionConstants
{
    public static final String LOCAL_PART = "ConnectedSystemDefinition";
    /**
     * Unlike the String constants, this is an object, so the first read of it runs the class's
     * static initializer.
     */
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String SHARED_PARAMETERS = "sharedParameters";
    public static final String LOGO_CHOICE = "logoChoice";
    public static final String LOGO_ID = "logoId";
    public static final String INTEGRATION_TYPE = "integrationType";
    public static final String NAME = "name";
    public static final String UUID = "uuid";
    public static final String ID = "id";
    public static final String VERSION = "version";
    public static final String LATEST_VERSION_OBJECT_ID = "latestVersionObjectId";
    public static final String LATEST_VERSION_NUMBER = "latestVersionNumber";
    public static final String DESCRIPTION = "description";
    public static final String MODIFIED = "modified";

    /**
     * Private, with the class final, so no instance or subclass can exist and every member is
     * reached statically.
     */
    private ConnectedSystemDefinitionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
