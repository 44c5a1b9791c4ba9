/*
 * Looks up the device registration template once and expands it with no variables.
 */
package com.talsatra.uri;


/**
 * Where the device registers for push notifications (template dt="Deferred", rel="x-device-registration").
 */
public class DeviceRegistrationUriTemplate {
  private static final String REL = "x-device-registration";

  private final UriTemplate template;

  public DeviceRegistrationUriTemplate(UriTemplateProvider provider) {
    this.template = LinkUriTemplates.get(provider, UriTemplateConstants.DEFERRED, REL);
  }

  /**
   * Does its own lookup, so callers can check for the template without building an instance.
   */
  public static boolean hasTemplate(UriTemplateProvider provider) {
    return LinkUriTemplates.get(provider, UriTemplateConstants.DEFERRED, REL) != null;
  }

  public String getDeviceRegistrationUrl() {
    // Null when the provider or template is missing.
    return LinkUriTemplates.expand(template);
  }
}
