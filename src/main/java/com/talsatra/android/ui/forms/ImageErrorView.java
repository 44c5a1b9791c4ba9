package com.talsatra.android.ui.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;

/** Shown in place of an image that could not be loaded: an error icon and the reason. */
public class ImageErrorView extends LinearLayout {

  private TextView messageView;
  private ImageView iconView;

  public ImageErrorView(Context context) {
    super(context);
    init(context);
  }

  public ImageErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    iconView = new ImageView(context);
    iconView.setImageResource(R.drawable.ic_alert_error_red_40dp);
    messageView = new TextView(context);
    messageView.setGravity(Gravity.CENTER);
    addView(iconView);
    addView(messageView);
  }

  public void setMessage(String message) {
    messageView.setText(message);
  }

  /** The compact form used in thumbnails: the icon only. */
  public void makeThumbnail() {
    messageView.setVisibility(View.GONE);
  }
}
