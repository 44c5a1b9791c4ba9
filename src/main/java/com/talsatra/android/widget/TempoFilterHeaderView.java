package com.talsatra.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The header of a feed that names the filter in use; tapping it offers the other filters. */
public class TempoFilterHeaderView extends LinearLayout {

  private TextView headerText;

  public TempoFilterHeaderView(Context context) {
    super(context);
  }

  public TempoFilterHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void updateHeaderText(String text) {
    getHeaderText().setText(text);
  }

  /** The first TextView of the layout, or one added when the layout has none. */
  private TextView getHeaderText() {
    if (headerText == null) {
      for (int i = 0; i < getChildCount() && headerText == null; i++) {
        final View child = getChildAt(i);
        if (child instanceof TextView) {
          headerText = (TextView) child;
        }
      }
      if (headerText == null) {
        headerText = new TextView(getContext());
        addView(headerText);
      }
    }
    return headerText;
  }
}
