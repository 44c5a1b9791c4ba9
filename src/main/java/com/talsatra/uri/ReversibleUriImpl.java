package com.talsatra.uri;

/**
 * An expanded URI with the end offset of each literal and each variable's text.
 */
class ReversibleUriImpl implements ReversibleUri {
  private final String uri;
  private final int[] bounds;

  ReversibleUriImpl(String uri, int[] bounds) {
    this.uri = uri;
    this.bounds = bounds;
  }

  @Override
  public String getUri() {
    return uri;
  }

  int[] getBounds() {
    return bounds;
  }

  @Override
  public String toString() {
    return uri;
  }
}
