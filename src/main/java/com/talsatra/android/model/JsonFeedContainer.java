/*
 * Wraps the top-level "feed" object of an Atom JSON response so Jackson can read it into a
 * JsonFeed, ignoring other keys.
 */
package com.talsatra.android.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The body of an atom+json response: {"feed": {...}}.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JsonFeedContainer {
  private JsonFeed feed;

  public JsonFeed getFeed() {
    return feed;
  }
}
