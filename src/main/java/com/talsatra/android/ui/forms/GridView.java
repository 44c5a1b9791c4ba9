package com.talsatra.android.ui.forms;

import android.content.Context;
import android.widget.LinearLayout;

import com.talsatra.android.model.forms.PagingGridData;

/** Base of the views that show a paging grid of a form. */
public abstract class GridView extends LinearLayout {

  /** Whether the grid's data could be loaded. */
  public enum DataState {
    OK, CONNECTION_ERROR, DATA_ERROR
  }

  /** Which page to load, relative to the current one. */
  public enum PageDirection {
    PREVIOUS(-1), NONE(0), NEXT(1);

    private final int step;

    PageDirection(int step) {
      this.step = step;
    }

    public int toInt() {
      return step;
    }
  }

  /** Told when the user asks for another page or another sort order. */
  public interface MobileGridActionListener {
    void onSortPage(PagingGridData.PagingGridDataColumn column);

    void onNewPage(PageDirection direction);
  }

  public GridView(Context context) {
    super(context);
  }
}
