/*
 * A grid table cell linking to a document. AbstractDownloadLinkView downloads from the target URL,
 * the link object is kept as the view's tag, and download errors are shown through the helper.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;

import com.talsatra.android.R;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.model.forms.PagingGridData;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;

@SuppressLint("ViewConstructor")
public class GridDocumentLinkView extends AbstractDownloadLinkView implements TableGridView.TableGridViewCell {

    public GridDocumentLinkView(Context context, String title, String docTargetUrl, AbstractCdt link, FileManager fileManager,
            FieldHelper<?> helper, PagingGridData.Alignment alignment, OnTouchListener tablet) {
        super(context, fileManager, helper, docTargetUrl != null ? Uri.parse(docTargetUrl) : null);
        setGravity(Gravity.CENTER_VERTICAL);
        inflateDefaultView(context);
        setOnTouchListener(tablet);
        setAlignment(alignment);

        getTitleView().setText(title);
        // Code holding only the view can get the link object back with getTag.
        setTag(link);
        updateViewForDownload();
        // With no URL, any click listener is cleared, so a tap starts no download.
        if (docTargetUrl == null) {
            setOnClickListener(null);
        }
    }

    @Override
    public void setAlignment(PagingGridData.Alignment alignment) {
        // A null alignment leaves the gravity unchanged; otherwise the alignment's horizontal
        // gravity is combined with vertical centering.
        if (alignment != null) {
            getTitleView().setGravity(Gravity.CENTER_VERTICAL | alignment.asGravity());
        }
    }

    @Override
    protected void handleDownloadError(Exception e) {
        ParcelableError parcelableError = ParcelableError.standard(e, getContext().getString(R.string.link_could_not_open_title), null, getContext());
        helper.showParcelableError(parcelableError);
    }

    @Override
    protected String getComponentId() {
        return null;
    }
}
