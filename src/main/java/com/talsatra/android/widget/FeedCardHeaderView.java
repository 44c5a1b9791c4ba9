/*
 * Routes clicks on the child with id tempo_filter_container to a FeedCardHeaderListener's
 * onTempoFiltersClicked.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.talsatra.android.R;

/** The header card above a feed list; its filter header opens the choice of filters. */
public class FeedCardHeaderView extends LinearLayout {

  public interface FeedCardHeaderListener {
    void onTempoFiltersClicked();
  }

  public FeedCardHeaderView(Context context) {
    super(context);
  }

  public FeedCardHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setListener(final FeedCardHeaderListener listener) {
    // The container is looked up when setListener is called, so the layout must already be
    // inflated. If the container is absent, nothing is wired and no error is raised.
    final View filterHeader = findViewById(R.id.tempo_filter_container);
    if (filterHeader != null) {
      filterHeader.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onTempoFiltersClicked();
        }
      });
    }
  }
}
