/*
 * Shows a record's news entries inside a form as a vertical list of rows built by a FeedAdapter,
 * with a view-all link and empty and loading states. Callers switch between indicateLoading, which
 * clears old rows and shows the loading view, and loadEntryViews, which rebuilds the rows, hides
 * the loading view and posts avatar loading. Tapping a row stores that entry in the SessionManager
 * and opens entry details through the FieldHelper. Tapping view-all opens record details for the
 * dashboard URI and stub, which the standard constructor takes directly and setRecordNewsLink can
 * set later. In React mode each layout pass reports the list's content height to a callback.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.model.forms.FieldActivityCallbackMetadata;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.ReactRecordDetailsActivity;
import com.talsatra.android.ui.RecordDetailsActivity;
import com.talsatra.android.ui.adapters.FeedAdapter;
import com.talsatra.android.ui.fragments.ReactSailFragment;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.torneno.type.cdt.RecordLink;
import com.facebook.react.bridge.ReactContext;

import javax.inject.Provider;

/**
 * A custom view to handle displaying a read-only list of news entries for a record.
 * It can be created either for a standard form, where the layout is inflated from a
 * {@link LayoutInflater}, or for React Native, where a {@link ReactContext} is passed in.
 */
@SuppressLint("ViewConstructor")
public class RecordNewsFieldView extends LinearLayout {

  /**
   * The first two children of the news container are kept on every reload, and rows start at this
   * index. For example, with 2 kept children, 3 rows and a view-all row, removeViews(2, 6 - 2)
   * drops the last 4.
   */
  private static final int NUM_EXTRA_NEWS_CONTAINER_VIEWS = 2;

  private final SessionManager session;
  private final FieldHelper<?> fieldHelper;
  private final boolean useReact;
  private final Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;
  private final ViewGroup newsContainer;
  private final LayoutInflater inflater;
  private final TextView noEntriesText;
  /**
   * Null in the standard constructor, so onLayout reports heights only for a view built with the
   * React constructor.
   */
  private final OnHeightChangedCallback onHeightChangedCallback;

  private final String componentId;
  private final View loadingRecordNewsView;
  /**
   * Both values stay null in React mode until setRecordNewsLink succeeds, and view-all clicks do
   * nothing while either one is null.
   */
  private String recordDashboardUri;
  private String dashboardUrlStub;

  /**
   * Standard {@link RecordNewsFieldView} constructor.
   */
  public RecordNewsFieldView(LayoutInflater inflater, String componentId, String recordDashboardUri, String dashboardUrlStub, FieldHelper<?> fieldHelper, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider, SessionManager session) {
    super(inflater.getContext());

    this.inflater = inflater;
    this.session = session;
    this.fieldHelper = fieldHelper;
    this.useReact = false;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    this.componentId = componentId;
    this.onHeightChangedCallback = null;
    this.recordDashboardUri = recordDashboardUri;
    this.dashboardUrlStub = dashboardUrlStub;

    // The layout is inflated without attaching and then added explicitly, so the container,
    // loading view and empty text are looked up under this root.
    View contentView = inflater.inflate(R.layout.record_news, this, false);
    newsContainer = (LinearLayout) contentView.findViewById(R.id.record_news_container);
    addView(contentView);
    loadingRecordNewsView = contentView.findViewById(R.id.record_news_loading_more);
    noEntriesText = (TextView) contentView.findViewById(R.id.no_entries_text_view);

    // The cast assumes the helper returns a Field for this id; that field's container gets the
    // gray background.
    Field field = (Field) fieldHelper.getFieldForId(componentId);
    field.getFieldContainerView().setBackgroundResource(R.color.gray_content_background);
  }

  /**
   * React-specific {@link RecordNewsFieldView} constructor.
   */
  public RecordNewsFieldView(ReactContext context, SessionManager session, OnHeightChangedCallback onHeightChangedCallback, Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider, FieldHelper<?> fieldHelper) {
    super(context);

    this.inflater = LayoutInflater.from(context.getBaseContext());
    this.session = session;
    this.fieldHelper = fieldHelper;
    this.useReact = true;
    this.loadEntryAvatarTaskProvider = loadEntryAvatarTaskProvider;
    // React mode has no component id, so row clicks pass null to FieldActivityCallbackMetadata.
    this.componentId = null;
    this.onHeightChangedCallback = onHeightChangedCallback;

    // The layout is attached directly to this view, so the findViewById calls below search this
    // view's own children.
    inflater.inflate(R.layout.react_record_news, this);
    newsContainer = findViewById(R.id.record_news_container);
    loadingRecordNewsView = findViewById(R.id.record_news_loading_more);
    noEntriesText = (TextView) findViewById(R.id.no_entries_text_view);
  }

  public void setRecordNewsLink(RecordLink link) {
    // A null link or a missing URL template leaves the previous stub and URI as they were.
    if (link != null && this.session.getRecordDashboardUrlTemplate() != null) {
      dashboardUrlStub = link.getDashboard();
      recordDashboardUri = this.session.getRecordDashboardUrlTemplate().getRecordDashboardUrl(link);
    }
  }

  private OnClickListener onViewAllClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      if (recordDashboardUri != null && dashboardUrlStub != null) {
        final Activity activity = ReactSailFragment.getActivity(getContext());
        // The same click opens the React or the native details screen, depending on which
        // constructor built this view.
        final Class<?> targetActivity = useReact ? ReactRecordDetailsActivity.class : RecordDetailsActivity.class;
        final Intent recordDetailsIntent = new Intent(activity, targetActivity);
        recordDetailsIntent.putExtra("READONLY_DETAIL_URL", Uri.parse(recordDashboardUri));
        recordDetailsIntent.putExtra("RECORD_DASHBOARD_URL_STUB", dashboardUrlStub);

        activity.startActivity(recordDetailsIntent);
      }
    }
  };

  private View.OnClickListener makeFeedItemClickListener(final FeedEntry feedEntry) {
    // The id is read once, when the row is bound; the click still hands the whole entry to the
    // session.
    final String feedEntryId = feedEntry.getId();

    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getContext(), EntryDetailsActivity.class);
        intent.putExtra("ENTRY_ID", feedEntryId);
        // The session is updated before the launch, and this happens even when fieldHelper is null
        // and no screen starts.
        session.setSingleEntryFeed(feedEntry);

        if (fieldHelper != null) {
          fieldHelper.startActivityForField(intent, new FieldActivityCallbackMetadata(componentId));
        }
      }
    };
  }

  public void loadEntryViews(FeedAdapter feed) {
    // Clears the rows and the view-all row from the previous load and keeps the fixed children.
    newsContainer.removeViews(NUM_EXTRA_NEWS_CONTAINER_VIEWS, newsContainer.getChildCount() - NUM_EXTRA_NEWS_CONTAINER_VIEWS);
    if (feed.getCount() > 0) {
      noEntriesText.setVisibility(View.GONE);
      for (int i = 0; i < feed.getCount(); i++) {
        View newEntryView = feed.getView(i, null, newsContainer);
        newEntryView.setOnClickListener(makeFeedItemClickListener(feed.getItem(i)));
        newsContainer.addView(newEntryView);
      }

      // Posted so that avatar loading runs on a later pass of the UI queue, after all rows and the
      // view-all row below are attached.
      newsContainer.post(loadEntryAvatarTaskProvider.get().asRunnable(newsContainer));

      // The view-all row is appended after the rows. The clear at the start removes the earlier
      // copy, so findViewById finds only this one.
      inflater.inflate(R.layout.view_all, newsContainer);
      newsContainer.findViewById(R.id.view_all_text).setOnClickListener(onViewAllClickListener);
    } else {
      noEntriesText.setVisibility(View.VISIBLE);
    }
    // Hiding the loading view here ends the state started by indicateLoading, whether the feed is
    // empty or not.
    if (loadingRecordNewsView.getVisibility() == View.VISIBLE) {
      loadingRecordNewsView.setVisibility(View.GONE);
    }
  }

  public void indicateLoading() {
    loadingRecordNewsView.setVisibility(View.VISIBLE);
    newsContainer.removeViews(NUM_EXTRA_NEWS_CONTAINER_VIEWS, newsContainer.getChildCount() - NUM_EXTRA_NEWS_CONTAINER_VIEWS);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    if (onHeightChangedCallback == null) {
      return;
    }

    int sum = 0;
    // Only visible children count: rows measured at 40 and 120 px plus one GONE child report 160.
    for (int i = 0; i < newsContainer.getChildCount(); i++) {
      final View child = newsContainer.getChildAt(i);
      sum += child.getVisibility() == View.VISIBLE ? child.getMeasuredHeight() : 0;
    }
    // Called on every layout pass, whether or not anything changed.
    onHeightChangedCallback.onChanged(this, sum);
  }

  /**
   * Receives this view and the summed measured height of its visible container children after each
   * layout.
   */
  public interface OnHeightChangedCallback {
    void onChanged(RecordNewsFieldView view, int height);
  }
}
