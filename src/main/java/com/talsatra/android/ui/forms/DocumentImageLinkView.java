/*
 * Image download link: the constructor parses the URL into a Uri and hands it to
 * AbstractDownloadLinkView. Unlike DocumentLinkView, it neither inflates a view nor sets a title.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.FieldHelper;

@SuppressLint("ViewConstructor")
public class DocumentImageLinkView extends AbstractDownloadLinkView {
  public DocumentImageLinkView(Context context,
                               String linkUrl,
                               FileManager fileManager,
                               FieldHelper<?> helper) {
    super(context, fileManager, helper, Uri.parse(linkUrl));
  }

  @Override
  protected String getComponentId() {
    // Returns null, so this link reports no component id.
    return null;
  }
}
