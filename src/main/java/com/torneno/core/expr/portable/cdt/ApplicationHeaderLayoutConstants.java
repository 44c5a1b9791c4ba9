/*
 * Provides the qualified name and member-name strings for the ApplicationHeaderLayout type: object
 * and UI source identifiers, title, skin, profile and navigation menus, image, omnibox button,
 * primary and secondary contents, actions and a modern-designer flag.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

public final class ApplicationHeaderLayoutConstants
{
    public static final String LOCAL_PART = "ApplicationHeaderLayout";
    public static final QName QNAME = new QName ("http://www.talsatra.com/ae/types/2009", LOCAL_PART);
    public static final String OBJECT_UUID = "objectUuid";
    public static final String TITLE = "title";
    public static final String UI_SOURCE_UUID = "uiSourceUuid";
    public static final String SKIN_NAME = "skinName";
    public static final String PROFILE_MENU = "profileMenu";
    public static final String IMAGE = "image";
    public static final String NAVIGATION_MENU = "navigationMenu";
    public static final String OMNIBOX_BUTTON = "omniboxButton";
    public static final String PRIMARY_CONTENTS = "primaryContents";
    public static final String SECONDARY_CONTENTS = "secondaryContents";
    public static final String ACTIONS = "actions";
    /**
     * The string keeps the "is" prefix, so it reads isModernDesigner rather than modernDesigner.
     */
    public static final String IS_MODERN_DESIGNER = "isModernDesigner";

    private ApplicationHeaderLayoutConstants()
    {
        // STATIC UTILITY CLASS
    }
}
