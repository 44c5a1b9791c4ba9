package com.talsatra.uri;


/**
 * Whether the server resolves the URLs of its links (template dt="Deferred", rel="x-navigation-intent").
 */
public final class NavigationIntentUriTemplate {
  static final String REL = "x-navigation-intent";

  private NavigationIntentUriTemplate() {
  }

  public static boolean isPresent(UriTemplateProvider provider) {
    return LinkUriTemplates.get(provider, UriTemplateConstants.DEFERRED, REL) != null;
  }

  /** The server address that resolves the given web address into its link; null when the server offers none. */
  public static String getUrl(UriTemplateProvider provider, String url) {
    return LinkUriTemplates.expand(LinkUriTemplates.get(provider, UriTemplateConstants.DEFERRED, REL), "url", url);
  }
}
