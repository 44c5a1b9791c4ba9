/*
 * Holds the DiffProcessModelDto local name, its qualified name and twenty-three string keys; all
 * are constants fixed when the class loads, and the private constructor keeps the class free of
 * instances.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class DiffProcessModelDtoConstants
{
    public static final String LOCAL_PART = "DiffProcessModelDto";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String UUID = "uuid";
    public static final String ID = "id";
    public static final String PARENT_ID = "parentId";
    public static final String DESCRIPTION = "description";
    public static final String DISPLAY_NAME = "displayName";
    public static final String CONNECTIONS = "connections";
    public static final String NODES = "nodes";
    public static final String VARIABLES = "variables";
    public static final String EMAIL_ATTACHMENTS_FOLDER = "emailAttachmentsFolder";
    public static final String IS_PUBLIC_EVENTS = "isPublicEvents";
    /**
     * The value "latestVersion" contains "Version" with a capital V, so a case-sensitive search
     * for "version" matches only the VERSION key and never this one.
     */
    public static final String LATEST_VERSION = "latestVersion";
    public static final String PRIORITY = "priority";
    public static final String START_FORM = "startForm";
    public static final String TIMEZONE = "timezone";
    public static final String DEADLINE = "deadline";
    public static final String ALERTS = "alerts";
    public static final String VERSION = "version";
    public static final String ROLE_MAP = "roleMap";
    public static final String SAVE_IN = "saveIn";
    /**
     * CLEANUP_ACTION and CLEANUP_DELAY share the prefix "cleanup" and differ only in their last
     * word.
     */
    public static final String CLEANUP_ACTION = "cleanupAction";
    public static final String CLEANUP_DELAY = "cleanupDelay";
    public static final String LANES = "lanes";

    private DiffProcessModelDtoConstants()
    {
        // STATIC UTILITY CLASS
    }
}
