package com.talsatra.android.model.forms.interfaces;

import java.util.Set;

public interface HasAttachments {
  /** Urls of the documents the component shows; they are cached for offline use. */
  Set<String> getAttachmentUrls();
}
