/*
 * Shows one feed attachment as a clickable row, built on LinkView's download handling. The
 * constructor fills in the title, info text and icon, or an error state instead. For thumbnailable
 * files it fetches a square resized image through FileManager and moves the ViewFlipper once the
 * bitmap is set. Overridden download callbacks show byte progress, animate the status arrow and
 * toast errors. The progress and success callbacks act only for the current activity and this
 * link's href. onMeasure and onLayout record their arguments so that the posted forceLayout
 * runnable can replay them after a thumbnail loads.
 */
package com.talsatra.android.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.Throwables2;
import com.talsatra.android.Utils;
import com.talsatra.android.model.FeedAttachment;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.talsatra.android.service.DownloadStateListener;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.FileManager.DownloadState;
import com.talsatra.android.service.http.ClientOfflineException;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.LinkView;
import com.talsatra.android.widget.animations.AnimationListenerAdapter;
import com.talsatra.android.widget.animations.Animations;

/**
 * ViewConstructor lint is suppressed because the only constructor takes model and service
 * arguments, so this view cannot be created from XML.
 */
@SuppressLint("ViewConstructor")
public class AttachmentView extends LinkView implements HasComponentId {
  private final FeedAttachment attachment;
  private final ImageView linkThumb;
  private final ViewFlipper flipper;
  private final TextView linkInfo;
  private final String componentId;
  /**
   * Pixel size, used as both the width and the height when requesting the resized thumbnail.
   */
  private final int requestSize;

  public AttachmentView(final Context context, final FeedAttachment attachment, final FileManager manager, final FieldHelper<?> fieldHelper, final String componentId) {
    super(context, attachment, manager, fieldHelper, componentId);

    final Resources res = context.getResources();

    this.componentId = componentId;
    this.attachment = attachment;
    this.requestSize = res.getDimensionPixelSize(R.dimen.attachment_link_thumb_image_request_size);
    // These lookups expect the attachment layout to be inflated into this view already by the time
    // the superclass constructor returns.
    linkInfo = (TextView) findViewById(R.id.link_info);
    flipper = (ViewFlipper) findViewById(R.id.link_thumb_flipper);
    linkThumb = (ImageView) findViewById(R.id.link_thumb_image);
    final ImageView linkIcon = (ImageView) findViewById(R.id.link_icon);
    final TextView linkTitle = getTitleView();

    // An attachment flagged as an error, or one whose href is null or blank, becomes a
    // non-clickable error row. Status and info are hidden, and the title shows the attachment's
    // error message, or errorInvalid for a bad href, in colorError.
    if (attachment.isError() || Utils.isStringBlank((attachment.getHref() != null) ? attachment.getHref().toString() : null)) {
      linkIcon.setBackgroundResource(R.drawable.ic_alert_error_red_40dp);
      setClickable(false);
      getLinkStatusView().setVisibility(GONE);
      linkInfo.setVisibility(GONE);
      if (attachment.isError()) {
        linkTitle.setText(attachment.getErrorMessage());
      } else {
        linkTitle.setText(this.errorInvalid);
      }
      linkTitle.setTextColor(this.colorError);
      linkTitle.setGravity(Gravity.CENTER_VERTICAL);
    } else {
      // The title falls back to the document name when it is blank.
      linkTitle.setText(Utils.isStringBlank(attachment.getTitle()) ? attachment.getDocName() : attachment.getTitle());
      linkInfo.setText(attachment.getDocName());
      if (!attachment.isThumbnailable()) {
        linkIcon.setImageResource(Images.getFileIcon(attachment.getDocExtension()));
      } else {
        // Child 1 is shown while the thumbnail is pending. A failed download switches back to
        // child 0, and a decoded image advances the flipper with showNext.
        flipper.setDisplayedChild(1);
        final String opaqueId = attachment.getOpaqueIdLatest();
        final FileManager fileManager = this.fileManager;
        final int requestSize = this.requestSize;
        // The latest opaque id at a requestSize square is checked first. An image already
        // downloaded is shown at once; otherwise the listener shows it on download success.
        final DownloadState state = fileManager.getResizedImageStateForId(opaqueId, requestSize, requestSize);
        if (state == DownloadState.DOWNLOADED) {
          showThumbnail(this.linkThumb, opaqueId);
        } else {
          fileManager.downloadResizedImageForId(opaqueId, requestSize, requestSize, new DownloadStateListener() {
            @Override
            public void onDownloadMetadataSuccess(Uri uriHash, String docName, String docType) {
              // no op
            }

            @Override
            public void onDownloadSuccess(Uri uriHash, String docName, String docType) {
              showThumbnail(linkThumb, opaqueId);
            }

            @Override
            public void onDownloadProgress(Uri uriHash, int progress) {
              // no op
            }

            @Override
            public void onDownloadError(Uri uriHash, Exception e) {
              flipper.setDisplayedChild(0);
            }
          });
        }
        updateViewForDownload();
      }
    }
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // Records the specs and, below, the bounds, so that forceLayout can replay the same passes
    // later.
    lastWidthMeasureSpec = widthMeasureSpec;
    lastHeightMeasureSpec = heightMeasureSpec;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    lastLeft = left;
    lastTop = top;
    lastRight = right;
    lastBottom = bottom;

    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  public String getComponentId() {
    return this.componentId;
  }

  /**
   * Shows a thumbnail for the specified imageView.
   * The thumbnail byte array is retrieved using an opaqueId.
   */
  private void showThumbnail(final ImageView imageView, final String opaqueId) {
    final FileManager fileManager = this.fileManager;
    final int requestSize = this.requestSize;
    final byte[] bytes = fileManager.getResizedImageForId(opaqueId, requestSize, requestSize);

    prepareThumbnail(bytes, imageView);
  }

  /**
   * Creates an image thumbnail from the specified byte array
   * and loads it into imageView.
   */
  private void prepareThumbnail(final byte[] bytes, final ImageView imageView) {
    // Null bytes change nothing, so the flipper stays on whichever child is currently showing.
    if (bytes != null) {
      final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

      imageView.setImageBitmap(bitmap);

      flipper.showNext();

      // Posted rather than run inline, so the measure and layout replay happens after the current
      // work in the view's message queue.
      post(forceLayout);
    }
  }

  /**
   * These stay 0 until the first measure and layout, so a replay before then would use zero specs
   * and bounds.
   */
  int lastWidthMeasureSpec = 0;
  int lastHeightMeasureSpec = 0;
  int lastLeft = 0;
  int lastTop = 0;
  int lastRight = 0;
  int lastBottom = 0;
  // Re-runs measure and layout with the last known specs and bounds
  private Runnable forceLayout = new Runnable() {
    // WrongCall is suppressed because onMeasure and onLayout are invoked directly. Both overrides
    // record their arguments again, which leaves the stored values unchanged.
    @SuppressLint("WrongCall")
    @Override
    public void run() {
      onMeasure(lastWidthMeasureSpec, lastHeightMeasureSpec);
      onLayout(true, lastLeft, lastTop, lastRight, lastBottom);
    }
  };

  @Override
  protected void updateViewForDownload() {
    // Once the superclass has updated the status view, files that are not yet downloaded or still
    // in progress get a downward arrow. Other states keep whatever the superclass chose.
    super.updateViewForDownload();

    final DownloadState fileState = fileManager.getFileState(getLinkHref());
    if (fileState == DownloadState.NOT_DOWNLOADED || fileState == DownloadState.IN_PROGRESS) {
      getLinkStatusView().setImageResource(R.drawable.ic_arrow_downward_black_18dp);
    }
  }

  @Override
  protected void showLinkAsDownloading(final boolean downloading) {
    super.showLinkAsDownloading(downloading);
    if (downloading) {
      getLinkStatusView().startAnimation(Animations.pulse());
    } else {
      getLinkStatusView().clearAnimation();
    }
  }

  @Override
  protected void handleDownloadError(final Exception e) {
    // The cast requires the hosting activity to be a BaseTalsatraActivity.
    final BaseTalsatraActivity activity = (BaseTalsatraActivity) this.getActivity();
    final Resources res = this.getResources();
    // Only the exception's cause is checked. An offline cause gets the fixed offline_error text.
    // Anything else shows the message from Throwables2.getErrorMessage and, on the entry details
    // screen, asks that screen to reload the entry.
    if (e.getCause() instanceof ClientOfflineException) {
      Toast.makeText(activity, res.getString(R.string.offline_error), Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(activity, Throwables2.getErrorMessage(e).getMessage(), Toast.LENGTH_SHORT).show();

      if (activity instanceof EntryDetailsActivity) {
        ((EntryDetailsActivity) activity).doUpdateEntryDetails();
      }
    }
  }

  private ImageView getLinkStatusView() {
    return (ImageView) findViewById(R.id.link_status);
  }

  @Override
  public void onDownloadSuccess(final Uri uriHash, final String docName, final String docType) {
    super.onDownloadSuccess(uriHash, docName, docType);
    linkInfo.setText(attachment.getDocName());
    linkInfo.setTextColor(colorSubText);
    // The info text is reset in every case. The arrow animation runs only when the current
    // activity's hash code still equals activityHashCode and the finished download is this link's
    // href.
    if (getActivity().hashCode() == activityHashCode) {
      if (uriHash.equals(getLinkHref())) {
        final ImageView statusView = getLinkStatusView();
        // Fades from half to full opacity while rotating the arrow a quarter turn
        // counter-clockwise. When the animation ends, it is dropped and a forward arrow is shown.
        final AnimationSet set = new AnimationSet(true);
        set.addAnimation(Animations.alpha(0.5f, 1.0f, Animations.Duration.MEDIUM, true));
        set.addAnimation(Animations.rotateAroundCenter(0F, -90F, Animations.Duration.MEDIUM, null));
        set.setAnimationListener(new AnimationListenerAdapter() {
          @Override
          public void onAnimationEnd(final Animation anim) {
            statusView.getAnimation().reset();
            statusView.clearAnimation();
            statusView.setImageResource(R.drawable.ic_arrow_forward_black_18dp);
          }
        });
        statusView.startAnimation(set);
      }
    }
  }

  @Override
  public void onDownloadProgress(final Uri uriHash, final int progress) {
    super.onDownloadProgress(uriHash, progress);
    if (getActivity().hashCode() == activityHashCode) {
      if (uriHash.equals(getLinkHref())) {
        // progress is a percentage of getDocSize, and the product is computed as a long to avoid
        // int overflow. For example, 40 percent of 100,000,000 bytes is 4,000,000,000 before
        // dividing by 100 and 40,000,000 after.
        final int activeProgress = (int) ((long) progress * attachment.getDocSize() / 100L);
        linkInfo.setText(convertBytesToReadable(activeProgress) + " / " + convertBytesToReadable(attachment.getDocSize()));
        linkInfo.setTextColor(colorSubText);
      }
    }
  }

  @Override
  public void onDownloadError(final Uri uriHash, final Exception e) {
    super.onDownloadError(uriHash, e);
    // Stops the pulse started by showLinkAsDownloading and makes the status icon visible again.
    final View linkLogo = getLinkStatusView();
    linkLogo.clearAnimation();
    linkLogo.setVisibility(VISIBLE);
  }

  @Override
  protected void inflateDefaultView(final Context context) {
    // The background comes from the theme's clickableItemBackground attribute, and the TypedArray
    // is recycled after it is read.
    final TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.clickableItemBackground});
    setBackgroundDrawable(a.getDrawable(0));
    a.recycle();
    final Resources res = context.getResources();
    final int viewMinHeight = res.getDimensionPixelSize(R.dimen.attachment_view_height);
    final int viewPadding = res.getDimensionPixelSize(R.dimen.attachment_view_padding);
    final LayoutInflater inflater = LayoutInflater.from(context);
    setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, viewMinHeight));
    setGravity(Gravity.CENTER_VERTICAL);
    setFocusable(true);
    setClickable(true);
    setPadding(viewPadding, viewPadding, viewPadding, viewPadding);
    // Inflates into this view with attachToRoot set to true, then hands the title and progress
    // views to the superclass.
    inflater.inflate(R.layout.attachment_item, this, true);
    setTitleView((TextView) findViewById(R.id.link_title));
    setProgressView((ProgressBar) findViewById(R.id.link_progress));
  }
}
