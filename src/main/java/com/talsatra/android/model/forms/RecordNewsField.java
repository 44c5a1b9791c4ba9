/*
 * Shows up to five recent news entries of a record. createField keeps the record link and marks
 * the field read-only. buildInput makes the view and, when there is a link, builds the news URL
 * and starts a RecordNewsLoader. Once the load completes, it fills the view through a feed
 * adapter. The injected services must be set before buildInput, which reads all four of them.
 */
package com.talsatra.android.model.forms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.content.Loader;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.Feed;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.forms.RecordNewsFieldView;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.uri.RecordNewsUriTemplate;
import com.torneno.type.cdt.RecordLink;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The latest news entries of a record, loaded from the record's news feed when shown.
 */
public class RecordNewsField extends Field {
  /**
   * Passed to the URL template as the number of entries to request.
   */
  private static final int MAX_ENTRY_COUNT = 5;

  @Inject SessionManager sessionManager;
  @Inject FeedService feedService;
  @Inject FeedAdapterFactory feedAdapterFactory;
  @Inject Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

  private RecordLink recordLink;

  public static RecordNewsField createField(com.torneno.type.cdt.RecordNewsField component) {
    RecordNewsField field = new RecordNewsField();
    field.initializeFromComponentConfiguration(component);
    // Set after initializeFromComponentConfiguration so that it overrides whatever that call set.
    field.readOnly = true;
    field.recordLink = component.getRecordNews();
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    final RecordNewsFieldView view = new RecordNewsFieldView(inflater, id, null, null, helper, loadEntryAvatarTaskProvider, sessionManager);
    // Without a link there is nothing to load, so the bare view is returned with no loading
    // indicator.
    if (recordLink == null) {
      return view;
    }
    view.setRecordNewsLink(recordLink);
    String url = new RecordNewsUriTemplate(sessionManager.getUriTemplateProvider()).getRecordNewsUrl(recordLink, MAX_ENTRY_COUNT);
    RecordNewsLoader loader = new RecordNewsLoader(inflater.getContext(), feedService, url);
    // Registered before startLoading so that a finished load has a listener to deliver to.
    loader.registerListener(R.id.load_list_loader, new Loader.OnLoadCompleteListener<SafeLoaderResult<Feed>>() {
      @Override
      public void onLoadComplete(Loader<SafeLoaderResult<Feed>> loader, SafeLoaderResult<Feed> data) {
        // A failed load or a missing feed gives an empty list, so the view still receives an
        // adapter, only an empty one.
        List entries = data.hasException() || data.getData() == null ? Lists.newArrayList() : data.getData().getEntriesAsList();
        view.loadEntryViews(feedAdapterFactory.create(view.getContext(), entries, false, null));
      }
    });
    loader.startLoading();
    view.indicateLoading();
    return view;
  }

  /** Loads a record's news feed in the background. */
  public static class RecordNewsLoader extends SafeAsyncTaskLoader<Feed> {
    private final FeedService feedService;
    private final String url;

    public RecordNewsLoader(Context context, FeedService feedService, String url) {
      super(context);
      this.feedService = feedService;
      this.url = url;
    }

    @Override
    public Feed safeLoadInBackground() {
      // The returned feed reaches the listener in buildInput wrapped in a SafeLoaderResult, which
      // is checked there for an exception or null data.
      return feedService.getRecordFeed(url);
    }
  }
}
