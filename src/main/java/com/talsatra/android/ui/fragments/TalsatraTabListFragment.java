/*
 * Base list fragment for a tab that loads its items through a loader, shows them in a scroll-aware
 * list and reloads on pull. A load calls getItems through LoadDataLoader. On success,
 * onLoadingSuccess runs and then loadItemsInList; on failure, an empty list is shown if nothing
 * was loaded yet and the error goes to the hosting BaseTalsatraActivity. Either way the loader is
 * destroyed and the animation stops. setItems only stores items, and onResume displays stored
 * items or starts a load when none exist and none is running. The scroll position is captured on
 * pause, click and state save, then applied once at the next display.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsatra.android.R;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.ui.tasks.framework.SafeLoaderCallbacks;
import com.talsatra.android.widget.ScrollStopEventListView;
import com.talsatra.android.widget.helper.ListViewPositionRestorer;
import com.talsatra.android.widget.helper.PullToRefreshLayout;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public abstract class TalsatraTabListFragment<ItemType> extends AutoLoaderReattachFragment
                                                        implements PullToRefreshLayout.OnPullToRefreshListener, HomeFragment {

    private static final String LOG_TAG = TalsatraTabListFragment.class.getSimpleName();

    /**
     * Saved-state key for the ListViewPositionRestorer snapshot taken in onSaveInstanceState.
     */
    private static final String BUNDLE_KEY_LIST_POSITION = "listPosition";

    /**
     * Every load uses this one id, so the loader manager tracks at most one list load at a time.
     */
    protected static final int LOADER_LOAD_DATA = R.id.load_list_loader;
    private PullToRefreshLayout<TalsatraTabListFragment<ItemType>> pullToRefreshHelper;

    /**
     * Pending scroll position; it is non-null only until loadItemsInList applies it.
     */
    private ListViewPositionRestorer listViewPosition = null;
    /**
     * The same callbacks instance is passed to every initLoader and restartLoader call.
     */
    private ListItemLoadCallbacks loaderCallbacks = new ListItemLoadCallbacks();
    protected RelativeLayout errorView;

    ScrollStopEventListView itemList;
    protected UpdatableAdapter<ItemType> itemAdapter;
    protected LoaderManager loaderManager;
    /**
     * Null until a load finishes or setItems is called; an empty list means the load finished with
     * no results.
     */
    protected List<ItemType> items;
    TextView noItemsText;
    View loadingView;

    /**
     * Holds a provider rather than a helper, so each get() call supplies the helper used for that
     * avatar pass.
     */
    @Inject Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs itemList from onCreateView and a swipe refresh layout in the Activity's layout, so
        // it runs after both exist.
        pullToRefreshHelper = new PullToRefreshLayout<>(this, getResources(), (SwipeRefreshLayout) getActivity().findViewById(com.iem.talsatra.R.id.swipe_refresh_layout));
        // Avatars update only when scrolling stops, and only while the fragment is attached to an
        // Activity.
        itemList.setOnScrollStopListener(new ScrollStopEventListView.OnScrollStopListener() {
            @Override
            public void onScrollStop() {
                if (getActivity() != null) {
                    loadEntryAvatarTaskProvider.get().updateListAvatars(itemList);
                }
            }
        });
        itemList.setOnPullRefreshHelper(pullToRefreshHelper);
        pullToRefreshHelper.toggleOn();
        // loaderManager is first assigned here, and onResume, refresh and isLoadDataRunning all
        // rely on it.
        loaderManager = getLoaderManager();
        // Reconnects to a loader that survived recreation, so its result reaches the new callbacks
        // without starting a second load.
        reattachLoader(LOADER_LOAD_DATA);
        // The restored position waits until the next loadItemsInList applies it.
        if (savedInstanceState != null) {
            listViewPosition = savedInstanceState.getParcelable(BUNDLE_KEY_LIST_POSITION);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (items != null) {
            // If the data has already loaded, load it to the UI immediately
            loadItemsInList(items);
        }
        else if (!isLoadDataRunning()) {
            // If the data has not already loaded and it is not currently loading,
            // refresh the data.  This will automatically start an animation on the RefreshLayout.
            createOrRestartLoader(LOADER_LOAD_DATA);
            pullToRefreshHelper.startRefreshingAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Takes a snapshot on every pause, so the tab returns to the same scroll spot once items
        // are shown again.
        listViewPosition = new ListViewPositionRestorer(itemList);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onException and scrollToTop cast the activity to BaseTalsatraActivity; this fails at
        // attach time instead.
        if (!(activity instanceof BaseTalsatraActivity)) {
            throw new IllegalStateException("Activity that contains this fragment must be an instance of " + BaseTalsatraActivity.class.getSimpleName());
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        try {
            // Captures the position before the subclass handles the click, so it can be restored
            // afterwards.
            listViewPosition = new ListViewPositionRestorer(l);
            // This cast is unchecked, so the adapter's items must be of ItemType. Any exception
            // thrown here or by onListItemClicked is logged and not rethrown.
            ItemType clickedItem = (ItemType) l.getAdapter().getItem(position);
            onListItemClicked(clickedItem);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error when performing onClick.", e);
        }
    }

    public abstract void onListItemClicked(ItemType item);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must provide a ScrollStopEventListView with id android.R.id.list, plus the
        // no-items text, loading view and error view ids; otherwise the casts and calls below
        // fail.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        this.itemList = (ScrollStopEventListView) rootView.findViewById(android.R.id.list);
        this.noItemsText = (TextView) rootView.findViewById(R.id.list_fragment_no_items);
        this.noItemsText.setText(getNoItemsResourceId());
        this.loadingView = rootView.findViewById(R.id.content_loading_view);
        this.errorView = (RelativeLayout) rootView.findViewById(R.id.list_fragment_error);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item list fragments add no menu items of their own
    }

    /**
     * Subclasses may return another layout that has the same view ids.
     */
    protected int getLayoutId() {
        return R.layout.talsatra_list_fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Snapshots the live list, so the current scroll position is saved even without a prior
        // pause.
        outState.putParcelable(BUNDLE_KEY_LIST_POSITION, new ListViewPositionRestorer(itemList));
    }

    /**
     *
     * This method simply saves an instance of the data when it's been loaded. As opposed to what
     * the name implies, the items are NOT sent to the UI at the time that this method is called.
     * The items will be accessible and sent to the UI in onResume.
     */
    public void setItems(List<ItemType> items) {
        this.items = items;
    }

    public abstract List<ItemType> getItems();

    @Override
    public void refresh() {
        createOrRestartLoader(LOADER_LOAD_DATA);
        pullToRefreshHelper.startRefreshingAnimation();
    }

    /**
     *
     * This method checks to see whether the item list for this fragment is actively being
     * refreshed from the server.
     *
     * @return whether the load items task is actively running.
     */
    @Override
    public boolean isLoadDataRunning() {
        // True only while a loader exists and is started; onLoadFinally destroys the loader, so a
        // finished load reports false.
        return (loaderManager.getLoader(LOADER_LOAD_DATA) != null && loaderManager.getLoader(LOADER_LOAD_DATA).isStarted());
    }

    public abstract void onLoadingSuccess(List<ItemType> items);

    /**
     *
     * This method takes a list of data and loads it into the UI, either creating a new list
     * adapter that has a preloaded list, or by simply setting its list.
     */
    protected void loadItemsInList(List<ItemType> items) {
        // Stores the list too, so onResume can redisplay it without loading again.
        this.items = items;
        updateMessageView();
        // The first display creates the adapter through getAdapter. Later displays reuse it and
        // reattach it only if the list view has none, as after the view is recreated.
        if (itemAdapter == null) {
            itemAdapter = getAdapter(items);
            setAdapter(itemAdapter);
        } else {
            if (itemList.getAdapter() == null) {
                setAdapter(itemAdapter);
            }
            itemAdapter.update(items);
            updateListView();
        }
        // The position is applied once and then cleared, so later refreshes keep the current
        // scroll.
        if (listViewPosition != null) {
            listViewPosition.apply(itemList);
            listViewPosition = null;
        }
        // Posted so the avatar pass runs after the list handles the new rows; skipped once the
        // fragment is detached.
        if (getActivity() != null) {
            itemList.post(loadEntryAvatarTaskProvider.get().asRunnable(itemList));
        }
    }

    protected void setAdapter(UpdatableAdapter<ItemType> items) {
        // Only BaseAdapter implementations are attached; any other UpdatableAdapter leaves the
        // list without an adapter.
        if (items instanceof BaseAdapter) {
            itemList.setAdapter((BaseAdapter) items);
        }
    }

    protected void onOfflineException() {
        // Overridable
    }

    public void updateListView() {
        itemAdapter.notifyDataSetChanged();
    }

    private void updateMessageView() {
        if (items == null) {
            showLoadingView();
        } else {
            hideLoadingView();
        }
        // With items null, the loading view shows and the text hides; with an empty list, the
        // loading view hides and the text shows; with a non-empty list, both hide.
        noItemsText.setVisibility(items == null || !items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    protected void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    protected void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    public abstract int getNoItemsResourceId();

    public abstract UpdatableAdapter<ItemType> getAdapter(List<ItemType> items);

    public static class LoadDataLoader<LoaderItemType> extends SafeAsyncTaskLoader<List<LoaderItemType>> {

        final TalsatraTabListFragment<LoaderItemType> fragment;

        /**
         * Keeps a reference to the fragment and produces its result by calling the fragment's
         * getItems.
         */
        public LoadDataLoader(Context context, TalsatraTabListFragment<LoaderItemType> fragment) {
            super(context);
            this.fragment = fragment;
        }

        @Override
        public List<LoaderItemType> safeLoadInBackground() {
            return fragment.getItems();
        }
    }

    private class ListItemLoadCallbacks extends SafeLoaderCallbacks<List<ItemType>> {
        @Override
        public Loader<SafeLoaderResult<List<ItemType>>> onCreateLoader(int id, Bundle args) {
            // Only LOADER_LOAD_DATA is known; any other id gets null.
            switch (id) {
                case LOADER_LOAD_DATA:
                    return new LoadDataLoader<>(getActivity(), TalsatraTabListFragment.this);
                default:
                    return null;
            }
        }

        @Override
        public void onLoadSuccess(List<ItemType> items, Loader<?> loader) {
            // The subclass hook sees the result before the list does.
            onLoadingSuccess(items);
            loadItemsInList(items);
        }

        @Override
        public void onLoadFailure(Exception e, Loader<?> loader) {
            // Hide loading view just in case there's an exception. No problem if this has already been made invisible
            if (TalsatraTabListFragment.this.items == null) {
                // Earlier results stay on screen after a failed refresh; only a failure before any
                // data shows the empty state.
                loadItemsInList(Collections.<ItemType>emptyList());
            }
            Log.e(LOG_TAG, "Error during background processing. " + e.getMessage());
            // onException hands the error to the hosting BaseTalsatraActivity.
            TalsatraTabListFragment.this.onException(e);
        }

        @Override
        public void onLoadFinally(Loader<?> loader) {
            // Destroying the loader after every result, success or failure, makes
            // isLoadDataRunning false and makes the next createOrRestartLoader call use
            // initLoader.
            TalsatraTabListFragment.this.loaderManager.destroyLoader(loader.getId());
            onIndicatorUpdate();
            pullToRefreshHelper.stopRefreshingAnimation();
        }

        @Override
        protected void onOfflineException(Throwable t) {
            // Forwards offline failures reported through SafeLoaderCallbacks to the overridable
            // hook.
            TalsatraTabListFragment.this.onOfflineException();
        }
    }

    protected void createOrRestartLoader(int loaderId) {
        // Uses initLoader when no loader exists and restartLoader to drop an existing one and load
        // fresh; the indicator hook is told in both cases.
        if (loaderManager.getLoader(loaderId) == null) {
            loaderManager.initLoader(loaderId, null, loaderCallbacks);
        } else {
            loaderManager.restartLoader(loaderId, null, loaderCallbacks);
        }
        onIndicatorUpdate();
    }

    private void reattachLoader(int id) {
        // Does nothing when no loader exists, so recreation alone never starts a load; onResume
        // decides that.
        if (loaderManager.getLoader(id) != null) {
            loaderManager.initLoader(id, null, loaderCallbacks);
            onIndicatorUpdate();
        }
    }

    public abstract void onIndicatorUpdate();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * The cast relies on the host check in onAttach.
     */
    public void onException(Exception e) {
        ((BaseTalsatraActivity) getActivity()).handleServerError(e);
    }

    @Override
    public void onPullToRefresh() {
        // A pull takes the same path as refresh: start or restart the load and show the animation.
        refresh();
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

    @Override
    public void onFloatingActionButtonClickListener() {
        // Do nothing implementation, should be overridden by fragments that want to handle click
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Makes sure the refresh animation is stopped when the view is torn down, whether or not a
        // load is still running.
        pullToRefreshHelper.stopRefreshingAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the helper, callbacks, adapter, views and items, so the fragment
        // holds none of them after destruction.
        pullToRefreshHelper = null;
        loaderCallbacks = null;
        itemAdapter = null;
        noItemsText = null;
        loadingView = null;
        errorView = null;
        itemList = null;
        items = null;
    }

    @Override
    public void scrollToTop() {
        // Delegates to the static helper on BaseTalsatraActivity with this fragment's list view.
        BaseTalsatraActivity.scrollToTop(getListView());
    }
}
