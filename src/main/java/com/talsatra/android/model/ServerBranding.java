/*
 * Holds a site's branding as Jackson reads it straight into the fields. Unknown JSON properties
 * are ignored, and an absent property leaves its field null, so any getter may return null.
 */
package com.talsatra.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A site's branding as the server sends it: colors as "#RRGGBB" texts, the logo's URL and the
 * shape of buttons.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServerBranding {
  /**
   * The colors stay as the server's text; nothing here parses or checks them.
   */
  private String headerBkgdColor;
  private String highlightedTabFgColor;
  private String unhighlightedTabFgColor;
  private String accentColor;
  private String loadingBarColor;
  /**
   * The logo's URL as text, not parsed into a Uri.
   */
  private String logoHref;
  private String buttonShape;

  public String getHeaderBkgdColor() {
    return headerBkgdColor;
  }

  public String getHighlightedTabFgColor() {
    return highlightedTabFgColor;
  }

  public String getUnhighlightedTabFgColor() {
    return unhighlightedTabFgColor;
  }

  public String getAccentColor() {
    return accentColor;
  }

  public String getLoadingBarColor() {
    return loadingBarColor;
  }

  public String getLogoHref() {
    return logoHref;
  }

  public String getButtonShape() {
    return buttonShape;
  }
}
