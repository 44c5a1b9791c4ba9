/*
 * Adds a centred offline message view to a container of the current activity the first time it is
 * shown, and only toggles its visibility after that. setActivity must be called before showBanner
 * does anything. setActivity also forgets the previous container and banner, so the next show
 * builds a new banner for the new activity.
 */
package com.talsatra.android.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsatra.android.R;

import javax.inject.Inject;

/** Shows the "you are offline" banner of an activity, in its offline banner container. */
public class OfflineBannerController {

  private Activity activity;
  private ViewGroup container;
  private TextView banner;

  @Inject
  public OfflineBannerController() {
  }

  public void setActivity(Activity activity) {
    this.activity = activity;
    this.container = null;
    this.banner = null;
  }

  public void showBanner() {
    showBanner(R.id.offline_banner_container);
  }

  /** Shows the banner in the container with the given id; nothing happens when the activity lacks it. */
  public void showBanner(int containerId) {
    if (activity == null) {
      return;
    }
    final View found = activity.findViewById(containerId);
    if (!(found instanceof ViewGroup)) {
      return;
    }
    // A new banner is built when none exists yet or when the container found differs from the one
    // holding the banner. The old banner is only hidden, not removed, so it stays in its old
    // container as GONE.
    if (banner == null || container != found) {
      hideBanner();
      container = (ViewGroup) found;
      banner = createBanner();
      container.addView(banner);
    }
    // The container is made visible as well, because hideBanner changes only the banner and leaves
    // the container as it was.
    banner.setVisibility(View.VISIBLE);
    container.setVisibility(View.VISIBLE);
  }

  public void hideBanner() {
    if (banner != null) {
      banner.setVisibility(View.GONE);
    }
  }

  private TextView createBanner() {
    final TextView view = new TextView(activity);
    // 8 dp converted to pixels, for example 16 px at density 2.0.
    final int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
    view.setPadding(padding, padding, padding, padding);
    view.setGravity(Gravity.CENTER);
    view.setText(R.string.offline_error);
    view.setTextColor(ContextCompat.getColor(activity, R.color.white));
    view.setBackgroundColor(ContextCompat.getColor(activity, R.color.deemphasized_text));
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }
}
