/*
 * Labelled download link: builds the Uri, inflates the base class's default layout, sets the title
 * to the label and then refreshes the download state.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import com.talsatra.android.Utils;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.FieldHelper;

@SuppressLint("ViewConstructor")
public class DocumentLinkView extends AbstractDownloadLinkView {

  public DocumentLinkView(Context context,
                          String label,
                          String linkUrl,
                          FileManager fileManager,
                          FieldHelper<?> helper) {
    // A blank URL becomes a null Uri instead of being parsed.
    super(context, fileManager, helper, Utils.isStringBlank(linkUrl) ? null : Uri.parse(linkUrl));
    // Inflating must come first, because getTitleView and updateViewForDownload act on the
    // inflated views.
    inflateDefaultView(context);
    getTitleView().setText(label);
    updateViewForDownload();
  }

  @Override
  protected String getComponentId() {
    return null;
  }
}
