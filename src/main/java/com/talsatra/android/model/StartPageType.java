package com.talsatra.android.model;

/**
 * Where the app opens after sign-in: no start page, a Tempo tab, a site, or an unusable link.
 */
public enum StartPageType {
  NONE, TEMPO, SITES, INVALID
}
