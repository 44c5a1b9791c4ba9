package com.talsatra.android.ui.forms;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.fragments.ReactSailFragment;

/**
 * Base of the views that show a link: a title and an optional progress indicator. Subclasses
 * inflate their layout and point the title and progress views at it, or use the default view.
 */
public abstract class AbstractLinkView extends LinearLayout {

  protected final FieldHelper<?> helper;
  private final Uri linkHref;
  private TextView titleView;
  private ProgressBar progressView;

  public AbstractLinkView(Context context, FieldHelper<?> helper, Uri linkHref) {
    super(context);
    this.helper = helper;
    this.linkHref = linkHref;
  }

  protected abstract String getComponentId();

  /** A title with a small progress indicator beside it. */
  protected void inflateDefaultView(Context context) {
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER_VERTICAL);
    setClickable(true);
    setFocusable(true);
    final TextView title = new TextView(context);
    addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    final ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
    progress.setVisibility(View.GONE);
    addView(progress);
    setTitleView(title);
    setProgressView(progress);
  }

  public TextView getTitleView() {
    return titleView;
  }

  protected void setTitleView(TextView titleView) {
    this.titleView = titleView;
  }

  protected ProgressBar getProgressView() {
    return progressView;
  }

  protected void setProgressView(ProgressBar progressView) {
    this.progressView = progressView;
  }

  protected Uri getLinkHref() {
    return linkHref;
  }

  protected Activity getActivity() {
    if (helper != null && helper.getActivity() != null) {
      return helper.getActivity();
    }
    return ReactSailFragment.getActivity(getContext());
  }
}
