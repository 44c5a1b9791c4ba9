/*
 * Loads the records related to a feed entry from a URI, showing the activity's own loading
 * indicator. The list goes to the callback only while it is attached.
 */
package com.talsatra.android.ui.tasks;

import android.content.Context;
import android.net.Uri;

import com.talsatra.android.model.records.RelatedRecord;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.ui.SimpleTaskCallback;

import java.util.List;

import javax.inject.Inject;

/** Loads the records related to a feed entry. */
public class LoadRelatedRecordsTask extends ActivityBackedProgressIndicatorTask<List<RelatedRecord>> {

  @Inject
  FeedService service;

  private final Uri relatedRecordsUri;

  public LoadRelatedRecordsTask(Uri relatedRecordsUri, Context context, SimpleTaskCallback<List<RelatedRecord>> callback) {
    super(context);
    getApplicationComponent().inject(this);
    this.relatedRecordsUri = relatedRecordsUri;
    // Stored in the inherited field, so a detached callback gets nothing.
    this.callback = callback;
  }

  @Override
  public List<RelatedRecord> call() throws Exception {
    return service.getRelatedRecords(relatedRecordsUri);
  }
}
