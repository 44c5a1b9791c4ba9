package com.talsatra.uri;

/**
 * A URI expanded from a ReversibleUriTemplate.
 */
public interface ReversibleUri {
  String getUri();
}
