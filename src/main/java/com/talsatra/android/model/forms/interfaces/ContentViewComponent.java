package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.widget.PositionSavingListView;

/**
 * A component whose content is a list that scrolls by itself.
 */
public interface ContentViewComponent {
  PositionSavingListView getListView();
}
