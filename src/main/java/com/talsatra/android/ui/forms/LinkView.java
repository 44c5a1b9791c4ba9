/*
 * Shows one Link as a row in one of three forms. A link with an error or a blank href is shown as
 * non-clickable error text. A link with metadata or an attachment is shown as a download row. Any
 * other link is shown as a tappable title that opens the link. The download work is done by
 * AbstractDownloadLinkView. This class supplies the extension and MIME type from the link, and
 * reports download failures either as an offline dialog or as a server-error dialog.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;

import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Link;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.fragments.GenericAlertDialogFragment;
import com.talsatra.android.ui.fragments.ReactSailFragment;

/**
 * Default Link view
 *
 * Shows a link that either opens its target or downloads a document.
 */
@SuppressLint("ViewConstructor")
public class LinkView extends AbstractDownloadLinkView implements HasComponentId {

    /**
     * Package-visible; the constructor reads it at once, and the download hooks read it later.
     */
    final Link link;
    private String componentId;

    public LinkView(Context context, Link link, FileManager service, FieldHelper<?> helper, String componentId) {
        super(context, service, helper, link != null ? link.getHref() : null);

        this.link = link;
        this.componentId = componentId;
        // Inflated before any branch below, because each branch writes to the title view.
        inflateDefaultView(context);

        // The error check comes first, so a link's own error message wins over the generic invalid
        // text when the href is also blank.
        if (link.isError() || Utils.isStringBlank(link.getHref() == null ? null : link.getHref().toString())) {
            setClickable(false);
            if (link.isError()) {
                getTitleView().setText(link.getErrorMessage());
            } else {
                getTitleView().setText(errorInvalid);
            }
            getTitleView().setTextColor(colorError);
            getTitleView().setGravity(Gravity.CENTER_VERTICAL);
        } else if (link.hasMetadata() || link.isAttachment()) {
            // Falls back to the document name when the title is blank.
            getTitleView().setText(Utils.isStringBlank(link.getTitle()) ? link.getDocName() : link.getTitle());
            updateViewForDownload();
        } else {
            // Falls back to the href text when the title is blank. The href is turned into an
            // empty string when it is null.
            final String linkUrl = link.getHref() == null ? "" : link.getHref().toString();
            getTitleView().setText(!Utils.isStringBlank(link.getTitle()) ? link.getTitle() : linkUrl);
            setOnClickListener(openClickListener);
        }
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    protected boolean needsMetadata() {
        // Reports that no metadata is needed; the matching updateMetadata hook below is left
        // empty.
        return false;
    }

    @Override
    protected void updateMetadata(String docName, String mimeType) {
    }

    @Override
    protected String getDownloadExtension() {
        return link.getDocExtension();
    }

    @Override
    protected String getDownloadMimeType() {
        return link.getMimeType();
    }

    @Override
    protected void handleDownloadError(Exception e) {
        // The activity resolved from the context must be a BaseTalsatraActivity, or this cast
        // throws.
        BaseTalsatraActivity activity = ((BaseTalsatraActivity) ReactSailFragment.getActivity(getContext()));
        // Only the exception's cause is checked. An offline failure gets a fixed offline dialog
        // shown through the fragment manager; every other failure gets a server message dialog
        // routed through the field helper.
        if (e.getCause() instanceof ClientOfflineException) {
            Resources resources = this.getResources();
            GenericAlertDialogFragment createResponseDialog = new GenericAlertDialogFragment.GenericAlertDialogFragmentBuilder(
                    resources.getString(R.string.offline_error_title),
                    resources.getString(R.string.offline_error_body))
                    .positiveLabelButton(resources.getString(R.string.ok))
                    .create();
            createResponseDialog.show(activity.getSupportFragmentManager(), "genericDialogFragmentTag");
        } else {
            Throwables2.ServerMessage errorMessage = Throwables2.getErrorMessage(e);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(errorMessage.getTitle());
            builder.setMessage(errorMessage.getMessage());
            builder.setPositiveButton(R.string.ok, null);
            helper.showDialogForField(builder.create());
            // For attachments shown in an EntryDetailsActivity, the entry details are also
            // refreshed after the error.
            if (link.isAttachment() && activity instanceof EntryDetailsActivity) {
                ((EntryDetailsActivity) activity).doUpdateEntryDetails();
            }
        }
    }
}
