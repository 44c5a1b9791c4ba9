/*
 * Defines the qualified XML name for RuleDefinition and thirteen name strings covering name, uuid
 * and id, version and latest-version entries, description, inputs, expressions, parent id,
 * modified and system.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class RuleDefinitionConstants
{
    public static final String LOCAL_PART = "RuleDefinition";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String NAME = "name";
    public static final String UUID = "uuid";
    public static final String ID = "id";
    public static final String VERSION = "version";
    /**
     * LATEST_VERSION_OBJECT_ID and LATEST_VERSION_NUMBER share a prefix but differ in value, so
     * each matches only its own exact string.
     */
    public static final String LATEST_VERSION_OBJECT_ID = "latestVersionObjectId";
    public static final String LATEST_VERSION_NUMBER = "latestVersionNumber";
    public static final String DESCRIPTION = "description";
    public static final String INPUTS = "inputs";
    public static final String EXPRESSION = "expression";
    public static final String PARENT_ID = "parentId";
    public static final String MODIFIED = "modified";
    public static final String METADATA_EXPRESSION = "metadataExpression";
    public static final String SYSTEM = "system";

    private RuleDefinitionConstants()
    {
        // STATIC UTILITY CLASS
    }
}
