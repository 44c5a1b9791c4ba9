/*
 * Collects the string keys of a custom branding record, covering colors, logo and favicon URIs,
 * banner message, alt text and site name, plus the XML qualified name of that type. The class is
 * final with a private constructor, so it only holds constants.
 */
package com.torneno.core.expr.portable.cdt;

import javax.xml.namespace.QName;

@SuppressWarnings({"PMD.UncommentedEmptyConstructor", "PMD.WhitespaceAroundParentheses", "PMD.TooManyMethods"})
public final class CustomBrandingConstants {
    // Each value is the constant name in lower camel case, e.g. EMAIL_HEADER_COLOR gives
    // emailHeaderColor, while SITENAME gives sitename with no inner capital.
    public static final String COLOR1 = "color1";
    public static final String BANNER_COLOR = "bannerColor";
    public static final String WALLPAPER_COLOR = "wallpaperColor";
    public static final String COLOR4 = "color4";
    public static final String BANNER_MESSAGE = "bannerMessage";
    public static final String BANNER_TEXT_COLOR = "bannerTextColor";
    public static final String COLOR3 = "color3";
    public static final String ACCENT_COLOR = "accentColor";
    public static final String COLOR2 = "color2";
    public static final String EMAIL_ACCENT_COLOR = "emailAccentColor";
    public static final String SECONDARY_LOGO_URI = "secondaryLogoUri";
    public static final String LOGO_URI = "logoUri";
    public static final String EMAIL_HEADER_COLOR = "emailHeaderColor";
    public static final String FAVICON_URI = "faviconUri";
    public static final String LOGO_ALT_TEXT = "logoAltText";
    public static final String SITENAME = "sitename";
    public final static String LOCAL_PART = "CustomBranding";
    public final static QName QNAME = new QName("http://www.talsatra.com/ae/types/2009", "CustomBranding");

    private CustomBrandingConstants() {}

}
