/*
 * Link view for documents: a tap either opens the cached copy at once or starts a download and
 * opens the document when it finishes. The view registers itself with the file manager as the
 * download listener, and each callback first checks that its URI equals this view's link.
 * openDocument picks the extension and type and refuses types nothing can show. Otherwise a
 * background task produces the file and then either the in-app image viewer or an outside app
 * opens it, the outside app getting read access through a shareable URI. Subclasses can override
 * the metadata hook, the extension, the type and error handling.
 */
package com.talsatra.android.ui.forms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.service.DownloadStateListener;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.talsatra.android.ui.tasks.ViewDownloadedFileTask;
import com.google.common.collect.Lists;

import org.parceler.Parcels;

import java.io.File;
import java.util.Locale;

/**
 * A link to a document. Tapping it downloads the document (showing progress) and then opens it,
 * in the app's image viewer or in another app that can view its type.
 */
public abstract class AbstractDownloadLinkView extends AbstractLinkView implements DownloadStateListener {

  protected final FileManager fileManager;
  protected final String errorInvalid;
  protected final int colorError;
  protected final int colorSubText;
  protected final int activityHashCode;

  /** Downloads the document, or opens it when it is already downloaded. */
  public final OnClickListener downloadClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      final Uri href = getLinkHref();
      if (href == null) {
        return;
      }
      final FileManager.DownloadState state = fileManager.getFileState(href);
      // A downloaded file opens right away using the cached type and disposition. With no cache
      // entry both are null, and openDocument then shows the not-viewable message unless a
      // subclass supplies a type.
      if (state == FileManager.DownloadState.DOWNLOADED) {
        final FileManager.CacheData cached = fileManager.getCachedData(href);
        openDocument(cached == null ? null : cached.getContentType(), cached == null ? null : cached.getContentDisposition());
      } else {
        // Set before the download starts, so that onDownloadSuccess knows this download came from
        // a tap and should open the document. It is cleared again on success and on error.
        openWhenDownloaded = true;
        showLinkAsDownloading(true);
        fileManager.downloadDocument(href, AbstractDownloadLinkView.this);
      }
    }
  };

  /** Opens the link's target, which is not a document. */
  public final OnClickListener openClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      if (getLinkHref() != null) {
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, getLinkHref()));
      }
    }
  };

  private boolean openWhenDownloaded;

  public AbstractDownloadLinkView(Context context, FileManager fileManager, FieldHelper<?> helper, Uri linkHref) {
    super(context, helper, linkHref);
    this.fileManager = fileManager;
    this.errorInvalid = context.getString(R.string.link_cannot_be_opened);
    this.colorError = ContextCompat.getColor(context, R.color.button_material_destructive_text_color);
    this.colorSubText = ContextCompat.getColor(context, R.color.deemphasized_text);
    this.activityHashCode = getActivity() == null ? 0 : getActivity().hashCode();
  }

  /** Shows whether the document is being downloaded, and fetches its metadata when the link needs it. */
  protected void updateViewForDownload() {
    final Uri href = getLinkHref();
    if (href == null) {
      return;
    }
    setOnClickListener(downloadClickListener);
    final FileManager.DownloadState state = fileManager.getFileState(href);
    showLinkAsDownloading(state == FileManager.DownloadState.IN_PROGRESS);
    if (state == FileManager.DownloadState.IN_PROGRESS) {
      // follows the running download
      fileManager.downloadDocument(href, this);
    } else if (needsMetadata() && state == FileManager.DownloadState.NOT_DOWNLOADED) {
      // Only metadata is fetched, and only for links that need it and have no download running or
      // finished, so a downloaded file causes no extra request.
      fileManager.downloadFileMetadata(href, this);
    }
  }

  protected void showLinkAsDownloading(boolean downloading) {
    if (getProgressView() != null) {
      getProgressView().setVisibility(downloading ? View.VISIBLE : View.GONE);
    }
  }

  protected boolean needsMetadata() {
    return true;
  }

  /** Called with the document's name and type once its metadata is known. */
  protected void updateMetadata(String docName, String mimeType) {
  }

  /** The extension of the document; null takes it from the download's file name. */
  protected String getDownloadExtension() {
    return null;
  }

  /** The type of the document; null takes the type the server sent. */
  protected String getDownloadMimeType() {
    return null;
  }

  protected void handleDownloadError(Exception e) {
    Toast.makeText(getContext(), Throwables2.getErrorMessage(e).getMessage(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onDownloadMetadataSuccess(Uri documentUri, String contentType, String contentDisposition) {
    if (documentUri.equals(getLinkHref())) {
      updateMetadata(fileName(contentDisposition), contentType);
    }
  }

  @Override
  public void onDownloadSuccess(Uri documentUri, String contentType, String contentDisposition) {
    if (!documentUri.equals(getLinkHref())) {
      return;
    }
    showLinkAsDownloading(false);
    // A download that updateViewForDownload only resumed following leaves the flag false, so it
    // finishes without opening anything.
    if (openWhenDownloaded) {
      openWhenDownloaded = false;
      openDocument(contentType, contentDisposition);
    }
  }

  @Override
  public void onDownloadProgress(Uri documentUri, int percent) {
    if (documentUri.equals(getLinkHref()) && getProgressView() != null) {
      getProgressView().setProgress(percent);
    }
  }

  @Override
  public void onDownloadError(Uri documentUri, Exception e) {
    if (!documentUri.equals(getLinkHref())) {
      return;
    }
    // Clearing the flag keeps a later successful download of the same link from opening the
    // document when nobody asked.
    openWhenDownloaded = false;
    showLinkAsDownloading(false);
    handleDownloadError(e);
  }

  private void openDocument(String contentType, String contentDisposition) {
    // A subclass's extension wins. Otherwise the disposition's file name supplies it, and an
    // unparsable disposition gives an empty extension. With neither an override nor a disposition,
    // the extension stays null.
    String extension = getDownloadExtension();
    if (extension == null && contentDisposition != null) {
      try {
        extension = Utils.parseContentDisposition(contentDisposition).getExtension();
      } catch (IllegalArgumentException unparsable) {
        extension = "";
      }
    }
    final String mimeType = getDownloadMimeType() != null ? getDownloadMimeType() : contentType;
    final Activity activity = getActivity();
    // Checked before the viewer task is created, so an unviewable type ends with a message and no
    // task runs.
    if (mimeType == null || !isViewable(activity, mimeType)) {
      Toast.makeText(activity, R.string.file_upload_file_not_viewable, Toast.LENGTH_LONG).show();
      return;
    }
    new ViewDownloadedFileTask(getLinkHref(), extension, mimeType, fileManager) {
      @Override
      protected void onSuccess(File file) {
        // Images the app supports open in its own viewer as a one-item list. Other types go to any
        // app that handles ACTION_VIEW, which gets read permission on the local file's shareable
        // URI.
        if (ImageViewerActivity.isSupportedMimeType(mimeType)) {
          final Intent viewer = ImageViewerActivity.getViewerIntent(activity);
          viewer.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(ImageData.localFile(file))));
          ImageViewerActivity.startViewerActivity(activity, viewer);
        } else {
          final Intent intent = new Intent(Intent.ACTION_VIEW);
          intent.setDataAndType(FileManager.getSharableUri(activity, file), mimeType);
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          activity.startActivity(intent);
        }
      }

      @Override
      protected void onException(Exception e) {
        handleDownloadError(e);
      }
    }.execute();
  }

  private static String fileName(String contentDisposition) {
    if (contentDisposition == null) {
      return null;
    }
    try {
      final Utils.Filename filename = Utils.parseContentDisposition(contentDisposition);
      // For example, name report with extension pdf gives report.pdf, and a blank extension gives
      // just report. An unparsable disposition gives null instead of an exception.
      return Utils.isStringBlank(filename.getExtension()) ? filename.getName() : filename.getName() + "." + filename.getExtension();
    } catch (IllegalArgumentException unparsable) {
      return null;
    }
  }

  /** Whether the app or another installed app can show a document of this type. */
  public static boolean isViewable(Activity activity, String mimeType) {
    if (mimeType == null) {
      return false;
    }
    if (ImageViewerActivity.isSupportedMimeType(mimeType)) {
      return true;
    }
    final Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setType(mimeType);
    // Asks the package manager for activities that answer ACTION_VIEW for the type, and zero
    // matches means not viewable.
    return !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
  }

  /** A byte count for people, such as "512 B", "1.5 KB" or "2.3 MB". */
  public static String convertBytesToReadable(long bytes) {
    // Below 1024 the count is shown in whole bytes, for example 512 gives 512 B.
    if (bytes < 1024) {
      return bytes + " B";
    }
    final String[] units = {"KB", "MB", "GB", "TB"};
    double value = bytes / 1024.0;
    int unit = 0;
    // Divides by 1024 until the value is under 1024 or the unit is TB, so sizes beyond that show
    // as large TB counts. For example, 1536 bytes gives 1.5, which is under 1024, so the result is
    // 1.5 KB. 2411725 bytes gives 2355.2 KB, then 2.3 MB. The default locale picks the decimal
    // separator.
    while (value >= 1024 && unit < units.length - 1) {
      value /= 1024;
      unit++;
    }
    return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
  }
}
