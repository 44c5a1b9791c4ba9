/*
 * Names the EmbeddedSailTheme XML type and holds the id, themeIdentifier, name, description and
 * styles property-name strings.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class EmbeddedSailThemeConstants
{
    public static final String LOCAL_PART = "EmbeddedSailTheme";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    /**
     * ID and THEME_IDENTIFIER are distinct keys, "id" and "themeIdentifier".
     */
    public static final String ID = "id";
    public static final String THEME_IDENTIFIER = "themeIdentifier";
    public static final String NAME = "name";
    public static final String DESCRIPTION = "description";
    public static final String STYLES = "styles";

    private EmbeddedSailThemeConstants()
    {
        // STATIC UTILITY CLASS
    }
}
