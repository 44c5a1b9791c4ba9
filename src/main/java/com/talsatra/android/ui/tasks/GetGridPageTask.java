/*
 * Fetches one page of a paging grid from the form service, showing the activity's own loading
 * indicator. The start index, the sorted column index and the direction pick the page, so asking
 * for the next page means a new task with a larger start index.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.model.forms.PagingGridData;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.SimpleTaskCallback;

import javax.inject.Inject;

/** Fetches one page of a paging grid. */
public class GetGridPageTask extends ActivityBackedProgressIndicatorTask<PagingGridData> {

  @Inject
  FormService service;

  private final int startIndex;
  /**
   * Index of the column the page is sorted by, used together with ascending.
   */
  private final int sortedIndex;
  private final boolean ascending;
  private final Uri gridPageUri;

  public GetGridPageTask(int startIndex, int sortedIndex, boolean ascending, Uri gridPageUri, Context context,
      SimpleTaskCallback<PagingGridData> callback) {
    super(context);
    getApplicationComponent().inject(this);
    this.startIndex = startIndex;
    this.sortedIndex = sortedIndex;
    this.ascending = ascending;
    this.gridPageUri = gridPageUri;
    // Stored in the inherited field, so the result reaches it only while it stays attached and is
    // dropped after detachCallback.
    this.callback = callback;
  }

  @Override
  public PagingGridData call() throws Exception {
    return service.getGridPage(startIndex, sortedIndex, ascending, gridPageUri);
  }
}
