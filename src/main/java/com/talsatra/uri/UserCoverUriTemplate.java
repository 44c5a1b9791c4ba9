package com.talsatra.uri;

import com.talsatra.android.model.Account;

/**
 * Reads the opaque id of the cover photo of the current user from its URL: the last path segment.
 */
public class UserCoverUriTemplate {
  private final Account account;

  public UserCoverUriTemplate(Account account) {
    this.account = account;
  }

  public String getUserCoverOpaqueId(String coverUrl) {
    String path = coverUrl;
    String server = account == null || account.getServerWithContext() == null ? null : account.getServerWithContext().toString();
    if (server != null && path.startsWith(server)) {
      path = path.substring(server.length());
    }
    int end = path.indexOf('?');
    path = end < 0 ? path : path.substring(0, end);
    while (path.endsWith("/")) {
      path = path.substring(0, path.length() - 1);
    }
    return UriUtils.decode(path.substring(path.lastIndexOf('/') + 1));
  }
}
