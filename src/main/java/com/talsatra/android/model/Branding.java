/*
 * Turns branding colors, given as color strings from the server or as app color resources, into
 * Android color integers, plus a logo URL and a button shape. The string constructor parses each
 * color, leaving null for any that is missing or unreadable. It then derives a darker status bar
 * color from the navigation bar color and a readable text color from the accent color. Instances
 * can be written to and read from JSON, or flattened into a Bundle of hex strings. A single
 * default instance built from resources is cached in a static field.
 */
package com.talsatra.android.model;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.graphics.ColorUtils;

import com.talsatra.android.Json;
import com.talsatra.android.R;
import com.talsatra.android.Utils;

/**
 * Represents the set of colors that should be used to style the app.
 * Also includes a URL to a logo image and a button shape.
 */
@SuppressWarnings({"NullableIssues", "SameParameterValue"})
public class Branding {
    // A shorthand hex color is a prefix character plus one hex digit per channel, as in "#fa0";
    // parseColorSafe retries strings of this length in the six-digit form.
    private static final int SHORTHAND_HEX_COLOR_LENGTH = 4;
    // Subtracted from the HSL lightness, which runs from 0 to 1, of the navigation bar color to
    // get the status bar color.
    private static final float STATUS_BAR_DARKEN = 0.12f;

    // Colors are boxed so that null can mean not supplied or not parseable; the getters pass that
    // null on to callers.
    private Integer navigationBarColor;
    private Integer statusBarColor;
    private Integer activeColor;
    private Integer inactiveColor;
    private Integer contrastingTextColor;
    private Integer accentColor;
    private String logoUrl;
    private String buttonShape;
    private Integer loadingBarColor;

    // Created lazily by getDefaultBranding and shared by every later caller.
    private static Branding DEFAULT_BRANDING;

    // For Jackson
    public Branding() {

    }

    public Branding(final ServerBranding serverBranding) {
        // Maps server fields to local roles: header background becomes the navigation bar color,
        // the highlighted tab foreground becomes the active color, and the unhighlighted one
        // becomes the inactive color.
        this(serverBranding.getHeaderBkgdColor(),
                serverBranding.getHighlightedTabFgColor(),
                serverBranding.getUnhighlightedTabFgColor(),
                serverBranding.getAccentColor(),
                serverBranding.getLogoHref(),
                serverBranding.getButtonShape(),
                serverBranding.getLoadingBarColor());
    }

    public Branding(final String navigationBarColor,
                    final String activeColor,
                    final String inactiveColor,
                    final String accentColor,
                    final String logoUrl,
                    final String buttonShape,
                    final String loadingBarColor) {
        this.navigationBarColor = parseColorSafe(navigationBarColor);
        // Must run after the navigation bar color is parsed; when that color is null, the
        // darkening is applied to color value 0, so this path never leaves statusBarColor null.
        this.statusBarColor = generateStatusBarColor(this.navigationBarColor == null ? 0 : this.navigationBarColor);
        this.activeColor = parseColorSafe(activeColor);
        this.inactiveColor = parseColorSafe(inactiveColor);
        this.accentColor = parseColorSafe(accentColor);
        // Stays null when no accent string was given or it could not be parsed.
        this.contrastingTextColor = this.accentColor == null ? null : generateContrastingTextColor(this.accentColor);
        this.logoUrl = logoUrl;
        this.buttonShape = buttonShape;
        this.loadingBarColor = parseColorSafe(loadingBarColor);
    }

    // Both JSON methods use the shared mapper from Json.m(), and reading needs the public
    // no-argument constructor; mapper exceptions reach the caller unchanged.
    public static Branding fromJson(String resp) throws Exception {
        return Json.m().readValue(resp, Branding.class);
    }

    public static String toJson(Branding branding) throws Exception {
        return Json.m().writeValueAsString(branding);
    }

    public void setNavigationBarColor(int color) {
        navigationBarColor = color;
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
    }

    public void setActiveColor(int color) {
        activeColor = color;
    }

    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    public Integer getNavigationBarColor() {
        return navigationBarColor;
    }

    public Integer getInactiveColor() {
        return inactiveColor;
    }

    public Integer getActiveColor() {
        return activeColor;
    }

    public Integer getStatusBarColor() {
        return statusBarColor;
    }

    public static Branding getDefaultBranding(Resources resources) {
        // The Resources passed on the first call decide the cached colors; arguments on later
        // calls are ignored.
        if (DEFAULT_BRANDING == null) {
            DEFAULT_BRANDING = new Branding(resources);
        }
        return DEFAULT_BRANDING;
    }

    // Creates default branding from the app's color resources
    @SuppressWarnings("deprecation")
    private Branding(final Resources resources) {
        // Only these four colors are set, so accent, contrasting text, logo, button shape and
        // loading bar stay null; active and inactive read the same resource, so the two tab states
        // get one color.
        this.navigationBarColor = resources.getColor(R.color.app_primary_color);
        this.statusBarColor = generateStatusBarColor(navigationBarColor);
        this.activeColor = resources.getColor(R.color.tab_text_and_highlight);
        this.inactiveColor = resources.getColor(R.color.tab_text_and_highlight);
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getButtonShape() {
        return buttonShape;
    }

    public void setButtonShape(String buttonShape) {
        this.buttonShape = buttonShape;
    }

    public Integer getAccentColor() {
        return accentColor;
    }

    public Integer getContrastingTextColor() {
        return contrastingTextColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    public Integer getLoadingBarColor() {
        return loadingBarColor;
    }

    public void setLoadingBarColor(int color) {
        loadingBarColor = color;
    }

    // Keys follow the server field names used by the ServerBranding getters, and null colors
    // become null entries; the derived status bar and contrasting text colors are not written.
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putString("unhighlightedTabFgColor",
                inactiveColor == null ? null : Utils.colorToHexString(inactiveColor));
        bundle.putString("highlightedTabFgColor",
                activeColor == null ? null : Utils.colorToHexString(activeColor));
        bundle.putString("headerBkgdColor",
                navigationBarColor == null ? null : Utils.colorToHexString(navigationBarColor));
        bundle.putString("accent-color",
                accentColor == null ? null : Utils.colorToHexString(accentColor));
        bundle.putString("logoHref", logoUrl);
        bundle.putString("buttonShape", buttonShape);
        bundle.putString("loading-bar-color",
                loadingBarColor == null ? null : Utils.colorToHexString(loadingBarColor));
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final Branding branding = (Branding) o;
        // Seven fields are compared, leaving out the derived status bar and contrasting text
        // colors; hashCode uses the same seven, so equal objects hash alike.
        return (navigationBarColor == null ? branding.navigationBarColor == null : navigationBarColor.equals(branding.navigationBarColor)) &&
                (activeColor == null ? branding.activeColor == null : activeColor.equals(branding.activeColor)) &&
                (inactiveColor == null ? branding.inactiveColor == null : inactiveColor.equals(branding.inactiveColor)) &&
                (accentColor == null ? branding.accentColor == null : accentColor.equals(branding.accentColor)) &&
                (loadingBarColor == null ? branding.loadingBarColor == null : loadingBarColor.equals(branding.loadingBarColor)) &&
                (logoUrl != null ? logoUrl.equals(branding.logoUrl) : branding.logoUrl == null) &&
                (buttonShape != null ? buttonShape.equals(branding.buttonShape) : branding.buttonShape == null);
    }

    @Override
    public int hashCode() {
        // Each unboxed color is its own hash and null counts as 0, folded in with the usual
        // multiplier of 31.
        int result = navigationBarColor != null ? navigationBarColor : 0;
        result = 31 * result + (activeColor != null ? activeColor : 0);
        result = 31 * result + (inactiveColor != null ? inactiveColor : 0);
        result = 31 * result + (accentColor != null ? accentColor : 0);
        result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
        result = 31 * result + (buttonShape != null ? buttonShape.hashCode() : 0);
        result = 31 * result + (loadingBarColor != null ? loadingBarColor : 0);
        return result;
    }

    /**
     * Parses a string into a color integer.
     *
     * @param colorStr The string to parse
     * @return The parsed color integer, or null if the string is null or not a color
     */
    private static Integer parseColorSafe(String colorStr) {
        // A null input returns null before Color.parseColor is reached.
        if (colorStr == null)
            return null;
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            // If we didn't parse as is, just see if we can fix the hex
            if (colorStr.length() == SHORTHAND_HEX_COLOR_LENGTH) {
                final String r = String.valueOf(colorStr.charAt(1));
                final String g = String.valueOf(colorStr.charAt(2));
                final String b = String.valueOf(colorStr.charAt(3));
                final String colorStrFormatted = String.format("#%s%s%s%s%s%s", r, r, g, g, b, b);
                try {
                    return Color.parseColor(colorStrFormatted);
                } catch (IllegalArgumentException e2) {
                    // A string that still fails, or any unparseable string of another length,
                    // yields null rather than an exception.
                    return null;
                }
            }

            return null;
        }
    }

    private static int generateStatusBarColor(final int navigationBarColor) {
        final float[] hsl = new float[3];
        // Hue and saturation are kept and only lightness drops: a lightness of 0.50 becomes 0.38.
        ColorUtils.colorToHSL(navigationBarColor, hsl);
        hsl[2] -= STATUS_BAR_DARKEN;
        return ColorUtils.HSLToColor(hsl);
    }

    // Picks white text on dark backgrounds and dark gray text on light ones
    private int generateContrastingTextColor(final int backgroundColor) {
        int darkTextColor = Color.rgb(34, 34, 34);
        int lightTextColor = Color.rgb(255, 255, 255);
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(backgroundColor, hsl);
        // Compares HSL lightness against 0.43: an accent with lightness 0.30 gets white text, and
        // one with 0.60 gets the dark gray.
        return hsl[2] < 0.43 ? lightTextColor : darkTextColor;
    }
}
