/*
 * Shows a paged list of feed entries, keeps it in step with a feed cached in the session, and
 * refreshes it through two loaders: one reloads the whole feed and one appends the next page.
 * Lifecycle callbacks, pull-to-refresh, scroll-to-bottom, filter picks and returning activities
 * all lead to either loadFeed, which redraws from a Feed already in hand, or
 * createOrRestartLoader, which fetches new data. Loader results come back through one shared
 * FeedLoaderCallbacks instance, which updates the session feed, the set of entry ids to hide, the
 * refresh spinner and the loading footer. Subclasses provide the session feed storage, empty-list
 * texts, the current filter, the popup menu and the action taken on an entry click.
 */
package com.talsatra.android.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.database.AccountDataDb;
import com.talsatra.android.database.AccountDataDbProvider;
import com.talsatra.android.model.EntryComment;
import com.talsatra.android.model.Feed;
import com.talsatra.android.model.FeedEntry;
import com.talsatra.android.model.FeedListLoaderResult;
import com.talsatra.android.model.Participant;
import com.talsatra.android.model.TempoFilter;
import com.talsatra.android.service.AccountsProvider;
import com.talsatra.android.service.AnalyticsService;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.AddCommentActivity;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.ComposeMessageActivity;
import com.talsatra.android.ui.EntryDetailsActivity;
import com.talsatra.android.ui.FeedSearchResultsActivity;
import com.talsatra.android.ui.HomeActivity;
import com.talsatra.android.ui.RecordDetailsActivity;
import com.talsatra.android.ui.adapters.FeedAdapter;
import com.talsatra.android.ui.adapters.FeedAdapterFactory;
import com.talsatra.android.ui.adapters.FeedEntryHolder;
import com.talsatra.android.ui.presenters.FacetPresenter;
import com.talsatra.android.ui.tasks.AddFavoriteTask;
import com.talsatra.android.ui.tasks.FeedRefreshLoader;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.RemoveFavoriteTask;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.ui.tasks.framework.SafeLoaderCallbacks;
import com.talsatra.android.widget.FeedCardHeaderView;
import com.talsatra.android.widget.FloatingActionButton;
import com.talsatra.android.widget.ScrollStopEventListView;
import com.talsatra.android.widget.TempoFilterHeaderView;
import com.talsatra.android.widget.animations.AnimationListenerAdapter;
import com.talsatra.android.widget.animations.Animations;
import com.talsatra.android.widget.helper.ListViewPositionRestorer;
import com.talsatra.android.widget.helper.PullToRefreshLayout;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Base class for fragments that show lists of Feed items. Subclasses should:<br>
 * <ul>
 * <li>Override onFeedEntryClicked(record) to determine which detail activity is launched after clicking feed items.</li>
 * </ul>
 */
public abstract class FeedListFragment
        extends OfflineAwareListFragment
        implements HomeFragment, PullToRefreshLayout.OnPullToRefreshListener, TempoFilterDialogFragment.TempoFilterDialogListener, FeedAdapter.FeedActionsListener {
    /**
     * Notified each time a refresh loader delivers a new feed, after the session feed has been
     * replaced.
     */
    public interface FeedUpdateListener {
        void onFeedUpdated();
    }

    /**
     * Keys for instance state, plus the loader argument that marks a refresh as started by a pull
     * gesture.
     */
    private static final String BUNDLE_KEY_CURRENT_FILTER = "currentFilter";
    private static final String BUNDLE_KEY_LAST_ACTIVE_TIME = "lastActiveTime";
    private static final String BUNDLE_KEY_LIST_POSITION = "listPosition";
    private static final String BUNDLE_KEY_INVALID_FEED_ENTRY_IDS = "invalidFeedEntryIds";
    private static final String BUNDLE_KEY_IS_MANUAL_REFRESH = "isManualRefresh";

    private static final String LOG_TAG = "FeedListFragment";
    /**
     * A cached feed older than this is shown at once and then refreshed; 20 minutes is 1,200,000
     * ms.
     */
    private static final int MAX_MINUTES_BETWEEN_REFRESHES = 20;
    /**
     * Request codes for startActivityForResult, matched in onActivityResult.
     */
    private static final int INTENT_SEND_MESSAGE = 1;
    private static final int INTENT_VIEW_ENTRY_DETAILS = 2;
    protected static final int INTENT_OPEN_A_CASE = 3;

    /**
     * Loader ids; isLoaderRunning, onLoadSuccess and onLoadFailure tell the two fetch kinds apart
     * by these ids.
     */
    protected static final int LOADER_FEED_REFRESH = R.id.feed_refresh_loader;
    protected static final int LOADER_FEED_LOAD_MORE = R.id.feed_load_more_loader;

    @Inject
    AccountsProvider accounts;

    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    @Inject
    FeedAdapterFactory feedAdapterFactory;

    @Inject
    SessionManager session;

    @Inject
    FeedService feedService;

    @Inject
    AccountDataDbProvider accountDataDbProvider;

    @Inject
    AnalyticsService analyticsService;

    @Inject
    ReactFeatures reactFeatures;

    /**
     * Scroll position read from saved state, applied once by the next loadFeed, then cleared.
     */
    private ListViewPositionRestorer listViewPosition = null;
    protected boolean showLoading = false;
    private int emptyStarredText = -1;
    private int emptyListText = -1;
    private String affectedEntryId = null;
    private ProgressBar loadingFooterProgressBar;
    protected TextView loadingFooterText;

    private FloatingActionButton fab;

    /**
     * Start of the freshness window checked by isRefreshNeeded; reset whenever the list is
     * displayed or state is saved.
     */
    protected long lastActiveTime = System.currentTimeMillis();

    ScrollStopEventListView entriesList;
    protected View loadingFooterView;
    protected FeedAdapter feedEntryAdapter;
    protected FeedCardHeaderView cardListHeaderView;
    protected FeedCardHeaderView emptyHeaderView;
    protected Feed currentFeed;
    private PullToRefreshLayout<FeedListFragment> pullToRefreshHelper;
    // True while more entries are being loaded behind the loading footer
    protected boolean isLoadingFooterShowing;
    private LoaderManager loaderManager;
    private FeedUpdateListener feedUpdateListener;
    private View loadingView;
    private TextView noEntriesText;
    /**
     * A single callbacks instance, so loaders reattached after recreation report to the same
     * handler that initLoader was given.
     */
    private FeedLoaderCallbacks callbacks = new FeedLoaderCallbacks();
    protected TempoFilter filter;
    /**
     * Ids of entries to hide from the list; never null, and replaced as a whole by each refresh
     * result or by restored state.
     */
    @NotNull
    private Set<String> invalidFeedEntryIds = Collections.emptySet();

    /**
     * Subclass hooks: the popup menu for an entry's overflow button, the entry click action, and
     * where the session copy of the feed is read and written.
     */
    abstract void onPreparePopupMenuOptions(Menu menu, FeedEntry entry);

    abstract int getPopupMenuLayout();

    abstract boolean onPopupMenuItemClick(MenuItem item, FeedEntry entry);

    abstract void onFeedEntryClicked(FeedEntry entry);

    abstract void updateSessionFeed(Feed feed);

    public abstract Feed getSessionFeed();

    /**
     * Resource ids for the empty-list messages; a non-positive starred id turns off the
     * starred-specific message.
     */
    abstract int getEmptyStarredText();

    abstract int getEmptyListText();

    /**
     * Filter used by a new refresh loader and as the starting value of filter.
     */
    abstract TempoFilter getCurrentFeedFilter();

    public FeedListFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used to populate and update the action bar
        setHasOptionsMenu(true);

        // Resolved once here, before any view exists, because updateEmptyText relies on both
        // values.
        emptyStarredText = getEmptyStarredText();
        emptyListText = getEmptyListText();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Footer and card header are inflated with the list as parent but not attached; they are
        // added later by reattachLoadingFooterView and addFeedCardHeaderWidget.
        View rootView = inflater.inflate(R.layout.feed_list_fragment, container, false);

        entriesList = (ScrollStopEventListView) rootView.findViewById(android.R.id.list);
        loadingFooterView = inflater.inflate(R.layout.loading_feed_footer, entriesList, false);
        loadingFooterProgressBar = loadingFooterView.findViewById(R.id.loading_feed_footer_progress_bar);
        loadingFooterText = loadingFooterView.findViewById(R.id.loading_feed_footer_text);
        loadingView = rootView.findViewById(R.id.content_loading_view);
        noEntriesText = rootView.findViewById(R.id.empty_message_view);
        cardListHeaderView = (FeedCardHeaderView) inflater.inflate(R.layout.feed_card_header_container, entriesList, false);
        emptyHeaderView = rootView.findViewById(R.id.empty_card_header);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the filter fallback below, so a saved filter wins over the subclass default.
        initializeFromSavedState(savedInstanceState);

        // Setup the FloatingActionButton
        if (fab == null) {
            // Looked up only once per fragment instance; it stays null if the activity layout has
            // no such button.
            fab = getActivity().findViewById(R.id.floating_action_button);
        }

        if (filter == null) {
            filter = getCurrentFeedFilter();
        }

        // create pull to refresh layout
        pullToRefreshHelper = new PullToRefreshLayout<FeedListFragment>(
                this,
                getResources(),
                (SwipeRefreshLayout) getActivity().findViewById(com.iem.talsatra.R.id.swipe_refresh_layout)
        );

        // Setup the ScrollStopEventListView and its scroll listeners
        entriesList.setOnScrollDirectionListener(new ScrollStopEventListView.OnScrollDirectionListener() {
            @Override
            public void onScrollUp() {
                // The FAB may be absent from the activity's layout
                if (fab != null) {
                    fab.show(FloatingActionButton.Animations.SLIDE_IN);
                }
            }

            @Override
            public void onScrollDown() {
                // The FAB may be absent from the activity's layout
                if (fab != null) {
                    fab.hide(FloatingActionButton.Animations.SLIDE_OUT);
                }
            }
        });

        entriesList.setOnScrollStopListener(new ScrollStopEventListView.OnScrollStopListener() {
            @Override
            public void onScrollStop() {
                // Avatar loading waits until scrolling stops; the activity check skips it after
                // the fragment is detached.
                if (getActivity() != null) {
                    loadEntryAvatarTaskProvider.get().updateListAvatars(entriesList);
                }
            }
        });

        entriesList.setOnScrollBottomListener(new ScrollStopEventListView.OnScrollBottomListener() {
            @Override
            public void onScrollBottom() {
                // Blocks a second page load while one is in flight, and any load before a feed has
                // been shown.
                if (isLoadingFooterShowing || currentFeed == null) {
                    return;
                }
                // No next link means the last page is shown: the footer switches from spinner to
                // its text.
                if (currentFeed.getNextLink() == null) {
                    loadingFooterProgressBar.setVisibility(View.INVISIBLE);
                    loadingFooterText.setVisibility(View.VISIBLE);
                    return;
                }
                loadingFooterText.setVisibility(View.GONE);
                loadingFooterProgressBar.setVisibility(View.VISIBLE);
                loadMoreEntries(0);
            }
        });

        // Set the pull-to-refresh listener on down pulls
        entriesList.setOnPullRefreshHelper(pullToRefreshHelper);

        // No dividers after the header views
        entriesList.setHeaderDividersEnabled(false);

        // Stored before reattachLoader, which reads this field.
        loaderManager = getLoaderManager();
        // Loaders that outlived a configuration change are reconnected to the callbacks so their
        // results still arrive here.
        reattachLoader(LOADER_FEED_LOAD_MORE);
        reattachLoader(LOADER_FEED_REFRESH);

        // set up for restoring state from configuration change
        if (savedInstanceState != null) {
            // Applied by the next loadFeed, after the adapter holds entries to scroll to.
            listViewPosition = savedInstanceState.getParcelable(BUNDLE_KEY_LIST_POSITION);
        }

        if (showLoading && currentFeed == null) {
            showLoadingView();
        }

        // Adds the footer only if it is not already there, so repeated onActivityCreated calls
        // leave one footer.
        reattachLoadingFooterView();

        // A filter dialog restored by the fragment manager is given this fragment as its listener
        // again so picks reach onFilterPicked.
        TempoFilterDialogFragment fragment = (TempoFilterDialogFragment) getFragmentManager().findFragmentByTag(TempoFilterDialogFragment.TAG);
        if (fragment != null) {
            fragment.setListener(this);
        }
    }

    /**
     * Writes the selected filter's display name into both the card header and the empty-list
     * header. Nothing changes when the current filter or the list is null or empty; a current
     * filter with no match shows the first filter's name.
     */
    private void updateTempoFilterView(TempoFilter currFilter, List<TempoFilter> filters) {
        if (currFilter != null && filters != null && !filters.isEmpty()) {
            TempoFilter selectedFilter= filters.get(getSelectedFilterPosition(currFilter, filters));
            String titleText = selectedFilter.getDisplayName();

            if (cardListHeaderView != null) {
                TempoFilterHeaderView tempoFilterHeaderView = (TempoFilterHeaderView) cardListHeaderView.findViewById(R.id.tempo_filter_container);
                tempoFilterHeaderView.updateHeaderText(titleText);
            }

            if (emptyHeaderView != null) {
                TempoFilterHeaderView tempoFilterHeaderView = (TempoFilterHeaderView) (emptyHeaderView.findViewById(R.id.tempo_filter_container));
                tempoFilterHeaderView.updateHeaderText(titleText);
            }
        }
    }

    /**
     * Restores the filter, last active time and hidden entry ids only when the session still holds
     * a feed; otherwise the fields keep their defaults and the feed is fetched from scratch.
     */
    protected void initializeFromSavedState(Bundle savedInstanceState) {
        if (getSessionFeed() == null) {
            return;
        }
        if (savedInstanceState == null) {
            return;
        }

        filter = savedInstanceState.getParcelable(BUNDLE_KEY_CURRENT_FILTER);
        // Falls back to now when the key is absent, which makes the restored feed count as fresh.
        lastActiveTime = savedInstanceState.getLong(BUNDLE_KEY_LAST_ACTIVE_TIME, System.currentTimeMillis());
        String[] invalidEntryIdsArray = savedInstanceState.getStringArray(BUNDLE_KEY_INVALID_FEED_ENTRY_IDS);
        if (invalidEntryIdsArray != null) {
            invalidFeedEntryIds = Sets.newHashSet(invalidEntryIdsArray);
        }
    }

    /**
     * Handles a refresh result: stores the feed in the session, notifies the listener, updates
     * filter headers and the options menu, and copies the user's avatar and cover photo links into
     * the session, or null when a link is missing.
     */
    void onFeedRetrievedFromRemote(final FeedListLoaderResult feedListLoaderResult) {
        Feed feed = feedListLoaderResult.getFeed();
        updateSessionFeed(feed);

        if (feedUpdateListener != null) {
            feedUpdateListener.onFeedUpdated();
        }

        updateTempoFilterView(feed.getCurrentFeedFilter(), feed.getFilters());
        // Makes the activity rebuild its options menu for the new feed.
        getActivity().invalidateOptionsMenu();

        session.updateUserAvatarUrl(feed.getAvatarLink() != null ? feed.getAvatarLink().getHref() : null);
        session.updateUserCoverPhotoUrl(feed.getCoverPhotoLink() != null ? feed.getCoverPhotoLink().getHref() : null);
    }

    public void setFeedUpdatedListener(FeedUpdateListener updateListener) {
        feedUpdateListener = updateListener;
    }

    /**
     * Returns the index of the first filter matching currFilter by rel, or, when currFilter is
     * null, the first filter marked as everything; 0 when none match or the list is null. Example:
     * filters [A, B, C] with currFilter sharing B's rel gives 1.
     */
    protected static int getSelectedFilterPosition(TempoFilter currFilter, List<TempoFilter> filters) {
        if (filters == null) {
            return 0;
        }

        int selectedPosition = 0;
        for (TempoFilter sFilter : filters) {
            if ((currFilter == null && sFilter.isEverything()) || sFilter.hasSameRelAs(currFilter)) {
                return selectedPosition;
            }
            selectedPosition++;
        }
        return 0;
    }

    /**
     * Shows the session feed at once and refreshes only when it is stale; with no session feed it
     * starts the refresh loader unless a load is already running.
     */
    public void displayUpdatedList() {
        // Read before lastActiveTime is reset on the next line; in the other order the check would
        // compare against now and always be false.
        final boolean refreshNeeded = isRefreshNeeded();
        lastActiveTime = System.currentTimeMillis();

        Feed sessionFeed = getSessionFeed();
        if (sessionFeed != null) {
            loadFeed(sessionFeed);
            updateTempoFilterView(sessionFeed.getCurrentFeedFilter(), sessionFeed.getFilters());

            if (!refreshNeeded) { // don't refresh while the feed is still recent
                return;
            }
        } else if (!isLoadDataRunning()) {
            createOrRestartLoader(R.id.feed_refresh_loader);
            return;
        }

        // Assumes the host activity is a BaseTalsatraActivity; no refresh is queued while it shows
        // an error dialog.
        final BaseTalsatraActivity activity = (BaseTalsatraActivity) getActivity();
        if (!activity.isErrorDialogShowing()) {
            // Post runnable on the list so the refresh runs later
            entriesList.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    /**
     * True once more than MAX_MINUTES_BETWEEN_REFRESHES have passed since lastActiveTime; for
     * example 21 minutes is 1,260,000 ms, which exceeds the 1,200,000 ms limit.
     */
    protected boolean isRefreshNeeded() {
        long limit = MAX_MINUTES_BETWEEN_REFRESHES * 60 * 1000; // MAX_MINUTES * 60k ms = MAX_MINUTES minutes.
        return System.currentTimeMillis() - lastActiveTime > limit;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips all updates while the inherited lock reports it is locked.
        if (lock.isLocked()) {
            return;
        }

        if (accounts == null || accounts.getCurrentAccount() == null ||
                // no automatic refresh on the search results page
                getActivity() instanceof FeedSearchResultsActivity) {
            return;
        }

        // When a subclass marked an entry before leaving, its row fades out before the list is
        // redisplayed; the mark is cleared so it fades only once.
        if (getAffectedEntryId() != null && getSessionFeed() != null) {
            animateEntryAndUpdateList(getAffectedEntryId());
            setAffectedEntryId(null);
        } else {
            displayUpdatedList();
        }
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        // The loading footer is a list row too; its clicks are ignored.
        if (view == loadingFooterView) {
            return;
        }

        // Any failure from the cast or the subclass click handler is logged instead of thrown.
        try {
            FeedEntry feedEntry = (FeedEntry) listView.getItemAtPosition(position);
            Timber.i("Handling click for %s in %s", feedEntry.getCategory().getText(), this.getClass().getName());
            onFeedEntryClicked(feedEntry);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error when trying to start Entry Details Activity.", e);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving counts as activity, so after a restore the 20 minute window runs from the moment
        // of saving.
        lastActiveTime = System.currentTimeMillis();
        outState.putLong(BUNDLE_KEY_LAST_ACTIVE_TIME, lastActiveTime);
        outState.putParcelable(BUNDLE_KEY_LIST_POSITION, new ListViewPositionRestorer(entriesList));
        outState.putParcelable(BUNDLE_KEY_CURRENT_FILTER, filter);
        // Bundle holds a String array, not a Set; initializeFromSavedState turns it back into a
        // HashSet.
        outState.putStringArray(BUNDLE_KEY_INVALID_FEED_ENTRY_IDS, invalidFeedEntryIds.toArray(new String[0]));
    }

    /**
     * Sets the empty message and always hides the loading view; the message shows only when there
     * is no adapter or the adapter is empty.
     */
    @Override
    public void setEmptyText(CharSequence text) {
        noEntriesText.setText(text);
        loadingView.setVisibility(View.GONE);

        if (feedEntryAdapter == null || feedEntryAdapter.isEmpty()) {
            noEntriesText.setVisibility(View.VISIBLE);
        } else {
            noEntriesText.setVisibility(View.GONE);
        }
    }

    protected void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isLoadDataRunning() {
        return isLoadMoreRunning() || isRefreshRunning();
    }

    @Override
    public void refresh() {
        if (isRefreshRunning()) {
            return;
        }

        createOrRestartLoader(LOADER_FEED_REFRESH);
    }

    public boolean isLoadMoreRunning() {
        return isLoaderRunning(LOADER_FEED_LOAD_MORE);
    }

    public boolean isRefreshRunning() {
        return isLoaderRunning(LOADER_FEED_REFRESH);
    }

    /**
     * False before onActivityCreated sets loaderManager; a loader that exists but is not started
     * does not count as running.
     */
    private boolean isLoaderRunning(int loaderId) {
        if (loaderManager == null) {
            return false;
        }
        Loader l = loaderManager.getLoader(loaderId);

        return l != null && l.isStarted();
    }

    /**
     * Redraws the list from a Feed: copies its entry values, drops hidden ids, applies the
     * subclass transform, then creates the adapter on first use or swaps its entries. A null feed
     * is ignored and the previous list stays.
     */
    public void loadFeed(Feed feed) {
        if (feed == null) {
            return;
        }

        currentFeed = feed;
        final Collection<FeedEntry> entries = new ArrayList<>(currentFeed.getEntries().values());
        Iterable<FeedEntry> filteredEntries = Iterables.filter(entries, new InvalidEntriesFilter(invalidFeedEntryIds));
        ArrayList<FeedEntry> transformedEntries = Lists.newArrayList(getTransformedEntries(filteredEntries));

        if (feedEntryAdapter == null) {
            feedEntryAdapter = feedAdapterFactory.create(getContext(), transformedEntries, this);
            setListAdapter(feedEntryAdapter);
        } else {
            feedEntryAdapter.updateEntries(transformedEntries);
        }

        // Run after the adapter update, since the empty header and message depend on the adapter's
        // new size.
        updateEmptyText(currentFeed);

        if (listViewPosition != null) {
            listViewPosition.apply(entriesList);
            listViewPosition = null;
        }
        if (getActivity() == null) { // Prevents activity crash if a background thread gets still
            // running
            return;
        }

        // Avatars for the visible rows load after the list has laid out the new entries.
        entriesList.post(loadEntryAvatarTaskProvider.get().asRunnable(entriesList));
    }

    /**
     * Shows the empty header only when the adapter exists and is empty, and picks the starred
     * message when the feed's current filter is starred and a starred text is set.
     */
    protected void updateEmptyText(Feed feed) {
        TempoFilter filter = feed.getCurrentFeedFilter();
        if (feedEntryAdapter != null && feedEntryAdapter.isEmpty()) {
            emptyHeaderView.setVisibility(View.VISIBLE);
        } else {
            emptyHeaderView.setVisibility(View.GONE);
        }

        // Show empty text or empty starred text
        if (emptyStarredText > 0 && filter != null && filter.isStarred()) {
            setEmptyText(getString(emptyStarredText));
        } else {
            setEmptyText(getString(emptyListText));
        }
    }

    public void moveSelectionToTop() {
        getListView().setSelectionAfterHeaderView();
    }

    /**
     * Only rows currently on screen are searched, by the entry id in each row's FeedEntryHolder
     * tag. A matching row fades from 1.0 to 0.05 alpha and the list is redisplayed when the fade
     * ends; the search stops at the first match.
     */
    public void animateEntryAndUpdateList(String entryId) {
        for (int i = 0; i < entriesList.getChildCount(); i++) {
            View container = entriesList.getChildAt(i);
            Object holder = container.getTag();

            if ((holder instanceof FeedEntryHolder) && entryId.equals(((FeedEntryHolder) holder).getEntryId())) {
                Animation animation = Animations.alpha(1.0F, 0.05F, Animations.Duration.LONG, new AnimationListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        getListView().post(new Runnable() {
                            @Override
                            public void run() {
                                displayUpdatedList();
                            }
                        });
                    }
                });
                container.startAnimation(animation);
                return;
            }
        }

        // if we didn't find it, just display as is
        displayUpdatedList();
    }

    /**
     * Raising this flag stops onScrollBottom from starting another page until onLoadFinally clears
     * it.
     */
    private void loadMoreEntries(int position) {
        isLoadingFooterShowing = true;
        entriesList.setSelection(position - 1);
        createOrRestartLoader(LOADER_FEED_LOAD_MORE);
    }

    protected void createOrRestartLoader(int id) {
        createOrRestartLoader(id, null);
    }

    /**
     * LoaderManager.initLoader reuses an existing loader and ignores new arguments, so an existing
     * loader is restarted instead to get a fresh fetch with these extras. An IllegalStateException
     * here is logged and the request is dropped.
     */
    private void createOrRestartLoader(int id, Bundle extras) {
        try {
            LoaderManager loaderManager = getLoaderManager();
            Loader<FeedListLoaderResult> loader = loaderManager.getLoader(id);
            if (loader == null) {
                loaderManager.initLoader(id, extras, getCallbacks());
            } else {
                loaderManager.restartLoader(id, extras, getCallbacks());
            }
            // The pull-to-refresh spinner runs for both refreshes and page loads; onLoadFinally
            // stops it.
            onStartLoading();
        } catch (IllegalStateException ise) {
            // In some cases a crash occurs when starting the loader after the fragment is no
            // longer valid. Just ignore the attempt.
            Timber.w(ise, "Tried to start loader when the fragment is no longer valid.");
        }
    }

    /**
     * With an existing id, initLoader reconnects the callbacks without starting a new fetch; the
     * spinner is shown again because that loader may still be working.
     */
    private void reattachLoader(int id) {
        Loader<FeedListLoaderResult> loader = loaderManager.getLoader(id);
        // If the loader is cancelled/stopped fully it may just be finishing but needs its handler
        // reattached
        if (loader != null) {
            loaderManager.initLoader(id, null, getCallbacks());
            onStartLoading();
        }
    }

    protected FeedLoaderCallbacks getCallbacks() {
        return callbacks;
    }

    /**
     * Fetches the next page for a Feed captured at creation time. The result wraps the same Feed
     * instance passed to getMoreEntries; no new feed is built here.
     */
    public static class LoadMoreLoader extends SafeAsyncTaskLoader<FeedListLoaderResult> {
        final FeedService service;
        final Feed currentFeed;

        LoadMoreLoader(Context context, FeedService service, Feed currentFeed) {
            super(context);
            this.service = service;
            this.currentFeed = currentFeed;
        }

        @Override
        public FeedListLoaderResult safeLoadInBackground() {
            service.getMoreEntries(currentFeed);

            return new FeedListLoaderResult(currentFeed);
        }
    }

    protected class FeedLoaderCallbacks extends SafeLoaderCallbacks<FeedListLoaderResult> {
        @NonNull
        @Override
        public Loader<SafeLoaderResult<FeedListLoaderResult>> onCreateLoader(int id, Bundle args) {
            // Null args, as from refresh() or a page load, mean the refresh is not manual.
            boolean isManualRefresh = args != null && args.getBoolean(BUNDLE_KEY_IS_MANUAL_REFRESH);
            if (id == LOADER_FEED_LOAD_MORE) {
                // Uses the feed shown at the moment the loader is created.
                return new LoadMoreLoader(getActivity(), feedService, currentFeed);
            } else if (id == LOADER_FEED_REFRESH) {
                // Only fragments presenting facets supply facet data
                ArrayList currentFacets = null;
                if (FeedListFragment.this instanceof FacetPresenter) {
                    currentFacets = ((FacetPresenter) FeedListFragment.this).getCurrentFacets();
                }

                // Each refresh reads the account data store of the account that is current at
                // creation time.
                final AccountDataDb accountDataDb = accountDataDbProvider.get(accounts.getCurrentAccount());

                boolean isTasksFeed = FeedListFragment.this instanceof TasksFeedListFragment;
                return new FeedRefreshLoader(getActivity(), feedService, accountDataDb, session, getCurrentFeedFilter(), currentFacets, isManualRefresh, isTasksFeed, analyticsService);
            } else {
                // Only the two ids declared above are accepted.
                throw new RuntimeException("Invalid loader: " + id);
            }
        }

        @Override
        public void onLoadSuccess(final FeedListLoaderResult feedListLoaderResult, Loader<?> loader) {
            // A refresh replaces the hidden id set before loadFeed runs below, so the new set
            // already applies to this redraw; page loads keep the old set and leave the session
            // feed untouched.
            if (R.id.feed_refresh_loader == loader.getId()) {
                invalidFeedEntryIds = feedListLoaderResult.getInvalidEntryIds();
                onFeedRetrievedFromRemote(feedListLoaderResult);
                pullToRefreshHelper.stopRefreshingAnimation();
            }

            // Both loaders end by redrawing from the result's feed.
            loadFeed(feedListLoaderResult.getFeed());
        }

        @Override
        public void onLoadFailure(Exception reason, Loader<?> loader) {
            Log.e(LOG_TAG, "Error during background processing. " + reason.getMessage());
            final BaseTalsatraActivity activity = (BaseTalsatraActivity) FeedListFragment.this.getActivity();
            if (activity != null) {
                activity.handleServerError(reason);
            }

            // Only a failed full refresh replaces the empty message with the error text; a failed
            // page load keeps the current list and message.
            if (R.id.feed_refresh_loader == loader.getId()) {
                setEmptyText(getString(R.string.generic_feed_fragment_empty_error));
            }
        }

        /**
         * Runs after success or failure. Destroying the loader makes isLoaderRunning report false
         * and makes the next request go through initLoader. The footer is reset to its text and
         * further page loads are allowed again.
         */
        @Override
        public void onLoadFinally(Loader<?> loader) {
            loaderManager.destroyLoader(loader.getId());
            onFinishLoading();
            loadingFooterProgressBar.setVisibility(View.INVISIBLE);
            loadingFooterText.setVisibility(View.VISIBLE);
            isLoadingFooterShowing = false;
        }

        @Override
        protected void onOfflineException(Throwable ex) {
            FeedListFragment.this.onFeedLoadOfflineException(ex);
        }
    }

    /**
     * Offline errors go to the activity's server error handling when the fragment is still
     * attached.
     */
    protected void onFeedLoadOfflineException(final Throwable ex) {
        final BaseTalsatraActivity activity = (BaseTalsatraActivity) FeedListFragment.this.getActivity();
        if (activity != null) {
            activity.handleServerError(ex);
        }
    }

    /**
     * Marks the refresh as manual so the refresh loader is told the user started it; a refresh
     * already in progress is left alone.
     */
    @Override
    public void onPullToRefresh() {
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_IS_MANUAL_REFRESH, true);
        if (isRefreshRunning()) {
            return;
        }

        createOrRestartLoader(LOADER_FEED_REFRESH, args);
    }

    @Override
    public void disablePullToRefresh() {
        pullToRefreshHelper.setDisabledAndToggleOff();
    }

    @Override
    public void stopRefreshingAnimation() {
        pullToRefreshHelper.stopRefreshingAnimation();
    }

    @Override
    public void startRefreshingAnimation() {
        pullToRefreshHelper.startRefreshingAnimation();
    }

    /**
     * The result comes back to onActivityResult under INTENT_SEND_MESSAGE.
     */
    protected void startSendMessageActivity(ComposeMessageActivity.SendMessageType sendMessageType) {
        Intent intent = new Intent(getActivity(), ComposeMessageActivity.class);
        intent.putExtra("SEND_MESSAGE_TYPE", sendMessageType);
        startActivityForResult(intent, INTENT_SEND_MESSAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every handled case reads a boolean extra, so a result without data is ignored.
        if (data == null) {
            // Nothing to handle without result data
            return;
        }

        switch (requestCode) {
            // A posted message leads to a refresh and a jump to the first entry below the header.
            case INTENT_SEND_MESSAGE:
                if (data.getBooleanExtra("MESSAGE_WAS_POSTED", false)) {
                    refresh();
                    moveSelectionToTop();
                }
            // These codes come from the add-comment screen and from subclasses; a posted comment
            // redraws the list and refreshes only if the feed is stale.
            case INTENT_VIEW_ENTRY_DETAILS:
            case INTENT_OPEN_A_CASE:
                if (data.getBooleanExtra("COMMENT_WAS_POSTED", false)) {
                    displayUpdatedList();
                }
                break;
        }
    }

    /**
     * Entry whose row should fade on the next onResume; set by subclasses before leaving the list.
     */
    protected final String getAffectedEntryId() {
        return affectedEntryId;
    }

    protected final void setAffectedEntryId(String affectedEntryId) {
        this.affectedEntryId = affectedEntryId;
    }

    private void onStartLoading() {
        pullToRefreshHelper.startRefreshingAnimation();
    }

    private void onFinishLoading() {
        pullToRefreshHelper.stopRefreshingAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loading view is shown early only on the home screen, before any feed is available.
        if (currentFeed == null && getActivity() instanceof HomeActivity) {
            showLoadingView();
        }
    }

    public void setDefaultFilter(TempoFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pullToRefreshHelper.stopRefreshingAnimation();
    }

    /**
     * Drops references to views, adapter and feed so they can be collected; the fragment must not
     * draw after this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pullToRefreshHelper = null;
        cardListHeaderView = null;
        feedUpdateListener = null;
        feedEntryAdapter = null;
        emptyHeaderView = null;
        currentFeed = null;
        entriesList = null;
        fab = null;
    }

    /**
     * Uses the details request code, so a posted comment is handled by the same onActivityResult
     * case as the entry details screen.
     */
    final void startAddCommentActivity(String entryId, Uri postCommentUrl, EntryComment.CommentType commentType) {
        final Intent appComment = new Intent(getActivity(), AddCommentActivity.class);
        appComment.putExtra("ENTRY_ID", entryId);
        appComment.putExtra("ENTRY_COMMENT_URL", postCommentUrl);
        appComment.putExtra("ENTRY_COMMENT_TYPE", commentType);
        startActivityForResult(appComment, INTENT_VIEW_ENTRY_DETAILS);
    }

    @Override
    public void scrollToTop() {
        BaseTalsatraActivity.scrollToTop(getListView());
    }

    /**
     * Start the generic entry details activity
     *
     * @param id the entry id of the feed entry to show details for.
     * @param tab the tab to open by default.
     */
    protected final void startViewEntryDetailsActivity(final String id, final String tab) {
        final Intent details = new Intent(getActivity(), EntryDetailsActivity.class);
        details.putExtra("ENTRY_ID", id);
        details.putExtra("ENTRY_DEFAULT_TAB", tab);
        startActivity(details);
    }

    /**
     * Start the generic entry details activity
     *
     * @param id the entry id of the feed entry to show details for.
     */
    protected final void startViewEntryDetailsActivity(final String id) {
        // Opens the details screen on its comments tab.
        startViewEntryDetailsActivity(id, "comments");
    }

    /**
     * Wraps the entry's share intent in a system chooser titled with the share_using string.
     */
    final void startShareActivity(final FeedEntry entry) {
        startActivity(
                Intent.createChooser(
                        entry.createShareIntent(
                                getString(R.string.share_subject),
                                getString(R.string.app_name)
                        ),
                        getString(R.string.share_using)
                )
        );
    }

    /**
     * The entry is marked favorite in all valid cached feeds first, so the star changes at once;
     * AddFavoriteTask then sends the request using the session's add-favorite URL.
     */
    private void doAddFavorite(final String entryId) {
        final BaseTalsatraActivity talsatraActivity = (BaseTalsatraActivity) getActivity();
        feedService.addFavoriteToFeeds(entryId, session.getValidFeeds());

        AddFavoriteTask addFavoriteUtil = new AddFavoriteTask(entryId, session.getAddFavoriteUrl(), talsatraActivity);
        addFavoriteUtil.execute();
    }

    /**
     * Mirrors doAddFavorite: the local feeds are updated first, then RemoveFavoriteTask calls the
     * entry's own remove URL.
     */
    private void doRemoveFavorite(final String entryId, final Uri removeFavoriteUrl) {
        feedService.removeFavoriteFromFeeds(entryId, session.getValidFeeds());
        final BaseTalsatraActivity talsatraActivity = (BaseTalsatraActivity) getActivity();

        RemoveFavoriteTask removeFavoriteUtil = new RemoveFavoriteTask(removeFavoriteUrl, talsatraActivity);
        removeFavoriteUtil.execute();
    }

    private void reattachLoadingFooterView() {
        // One footer means it is already attached; adding it again would show two footers.
        if (entriesList.getFooterViewsCount() == 1) {
            return;
        }
        entriesList.addFooterView(loadingFooterView);
    }

    /**
     * @param users the feed entries left after removing invalid ones
     * @return a list of feed entries, possibly filtered and transformed
     */
    protected Iterable<FeedEntry> getTransformedEntries(Iterable<FeedEntry> users) {
        return users;
    }

    @Override
    public void onStarredClicked(FeedEntry entry) {
        // Toggles the star based on the entry's current favorite state.
        if (entry.isFavorite()) {
            doRemoveFavorite(entry.getId(), entry.getRemoveStarUrl());
        } else {
            doAddFavorite(entry.getId());
        }
    }

    @Override
    public void onAvatarClicked(FeedEntry entry) {
        Uri userRecordUri;
        String name;

        // For a kudos entry with recipients, the avatar opens the first recipient's record;
        // otherwise it opens the author's. Nothing opens when the chosen record URI is null.
        if (entry.isKudos() && entry.getRecipients() != null && entry.getRecipients().size() > 0) {
            Participant recipient = entry.getRecipients().get(0);
            userRecordUri = recipient.getUserRecordUrl();
            name = recipient.getDisplay();
        } else {
            userRecordUri = entry.getUserRecordUri();
            name = entry.getAuthor();
        }

        if (userRecordUri != null) {
            RecordDetailsActivity.startUserRecordActivity(getActivity(), userRecordUri, name, reactFeatures.isModernUiEnabled());
        }
    }

    @Override
    public void onCommentClicked(FeedEntry entry) {
        startAddCommentActivity(entry.getId(), entry.getPostCommentUrl(), EntryComment.CommentType.TYPE_COMMENT);
    }

    @Override
    public final void onOverFlowMenuClicked(final FeedEntry entry, View overFlowMenuView) {
        // The menu is built from the subclass layout, trimmed or adjusted per entry by
        // onPreparePopupMenuOptions, and each click is passed to onPopupMenuItemClick with the
        // same entry.
        PopupMenu popup = new PopupMenu(getActivity(), overFlowMenuView);
        Menu menu = popup.getMenu();
        popup.getMenuInflater().inflate(getPopupMenuLayout(), menu);

        onPreparePopupMenuOptions(menu, entry);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            /**
             * Handles onMenuItemClicked for the entry's popup menu
             * @param item the menu item that was clicked
             * @return true if the click was handled
             */
            public boolean onMenuItemClick(MenuItem item) {
                return onPopupMenuItemClick(item, entry);
            }
        });

        popup.show();
    }

    /**
     * Sets this fragment as listener so a pick arrives in onFilterPicked; the tag lets
     * onActivityCreated find the dialog again after recreation.
     */
    protected void showTempoFilterDialog(ArrayList<TempoFilter> filters, int selectedFilterPosition) {
        TempoFilterDialogFragment tempoFilterDialogFragment = new TempoFilterDialogFragment();
        tempoFilterDialogFragment.setFilters(filters);
        tempoFilterDialogFragment.setSelectedIndex(selectedFilterPosition);
        tempoFilterDialogFragment.setListener(this);
        tempoFilterDialogFragment.show(getFragmentManager(), TempoFilterDialogFragment.TAG);
    }

    @Override
    public void onFilterPicked(TempoFilter newFilter) {
        // Ignores a pick before any feed is cached and a pick with the same rel as the feed's
        // current filter.
        if (getSessionFeed() == null || newFilter.hasSameRelAs(getSessionFeed().getCurrentFeedFilter())) {
            return;
        }
        setDefaultFilter(newFilter);
        refresh();
        moveSelectionToTop();
        updateTempoFilterView(newFilter, getSessionFeed().getFilters());
    }

    protected void addFeedCardHeaderWidget() {
        // Adds the card header only once; a second call with one header already present changes
        // nothing.
        if (entriesList.getHeaderViewsCount() == 1) {
            return;
        }
        entriesList.addHeaderView(cardListHeaderView);
    }

    /**
     * Keeps an entry unless its id is in the hidden set; a null or empty set keeps every entry.
     */
    private static class InvalidEntriesFilter implements Predicate<FeedEntry> {
        private Set<String> invalidEntryIds;

        InvalidEntriesFilter(Set<String> invalidEntryIds) {
            this.invalidEntryIds = invalidEntryIds;
        }

        @Override
        public boolean apply(FeedEntry input) {
            if (invalidEntryIds == null || invalidEntryIds.isEmpty()) {
                return true;
            }
            return !invalidEntryIds.contains(input.getId());
        }
    }
}
