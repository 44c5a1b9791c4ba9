/*
 * A document link on a grid detail screen. It inflates the detail document layout filling its
 * parent, hands the value text and progress bar to AbstractDownloadLinkView, and prepares the
 * download from the target URL.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.FieldHelper;

@SuppressLint("ViewConstructor")
public class GridDetailDocumentLinkView extends AbstractDownloadLinkView implements AbstractGridLinkView.GridDetailView {

    public GridDetailDocumentLinkView(Context context, String title, String docTargetUrl, FileManager fileManager, FieldHelper<?> helper) {
        // A null URL is passed on as a null Uri instead of being parsed.
        super(context, fileManager, helper, docTargetUrl != null ? Uri.parse(docTargetUrl) : null);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.grid_details_document_link, this, true);
        // The title view must be registered before getTitleView is used below.
        setTitleView((TextView) findViewById(R.id.grid_column_value));
        setProgressView((ProgressBar) findViewById(R.id.grid_link_progress));
        getTitleView().setText(title);
        updateViewForDownload();
        // With no URL, any click listener is cleared, so a tap starts no download.
        if (docTargetUrl == null) {
            setOnClickListener(null);
        }
    }

    /**
     * No component id is tied to this link.
     */
    @Override
    protected String getComponentId() {
        return null;
    }
}
