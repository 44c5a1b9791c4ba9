/*
 * Holds the ten string keys of a deployment record and the XML qualified name of its type, in a
 * final class with a private constructor.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

@SuppressWarnings({"PMD.UncommentedEmptyConstructor", "PMD.WhitespaceAroundParentheses", "PMD.TooManyMethods"})
public final class DeploymentDtoConstants {
    // Values are the constant names in lower camel case, e.g. DB_SCRIPT_CONTENT_IDS gives
    // dbScriptContentIds.
    public static final String UUID = "uuid";
    public static final String DESCRIPTION = "description";
    public static final String ICF_DOC_ID = "icfDocId";
    public static final String TYPE = "type";
    public static final String ID = "id";
    public static final String DB_SCRIPT_CONTENT_IDS = "dbScriptContentIds";
    public static final String NAME = "name";
    public static final String IS_GOVERNED = "isGoverned";
    public static final String USER = "user";
    public static final String DB_SCRIPT_SOURCE = "dbScriptSource";
    public final static String LOCAL_PART = "DeploymentDto";
    // The local part of QNAME repeats the LOCAL_PART literal, so keep the two equal.
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "DeploymentDto");

    private DeploymentDtoConstants() {}

}
