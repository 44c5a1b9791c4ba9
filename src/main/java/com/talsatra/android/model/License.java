package com.talsatra.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A third-party component of the app and its license, as listed in the bundled licenses file.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class License {
  private String name;
  private String repository;
  private String licenses;

  public String getName() {
    return name;
  }

  public String getRepository() {
    return repository;
  }

  public String getLicenses() {
    return licenses;
  }
}
