package com.talsatra.android.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.talsatra.android.R;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.widget.ScrollStopEventListView;
import com.talsatra.android.widget.helper.ListViewPositionRestorer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The generic fragment class used in the app for populating list views with data from a list
 * of item adapters specified in by each domain.
 * <p/>
 * The general structure of this fragment is used for providing a chain of command structure -
 * the behaviour of this fragment is largely delegated to an event handling object that
 * is specified at run time by the activity that holds it and implements the list fragment.
 * <p/>
 * This has the added benefit of making it easier to specify multiple types of list fragments
 * with specific domain behaviour while using this fragment.
 *
 * @param <itemType> item type to display in the list fragment
 */
public class TalsatraListFragment<itemType> extends OfflineAwareListFragment implements LoaderManager.LoaderCallbacks<SafeLoaderResult<List<itemType>>> {

    // Private constants.
    private static final String LOG_TAG = "TalsatraListFragment";
    /**
     * Bundle key for the saved scroll position. It is written in onSaveInstanceState and read in
     * onActivityCreated.
     */
    private static final String BUNDLE_KEY_LIST_POSITION = "listPosition";

    // This ID should uniquely identify the loader to start.
    protected static final int LOADER_LOAD_DATA = 1;

    /**
     * A Provider rather than a helper, so each scroll stop and each load asks it for a helper.
     */
    @Inject Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    ScrollStopEventListView itemList;
    TextView noItemsText;
    View loadingView;
    protected RelativeLayout errorView;

    // Protected item adapter to leverage the central manager to given lists.
    protected UpdatableAdapter<itemType> itemAdapter;

    // The delegate object for this list fragment.
    // The delegate should be set by the activity implementing this fragment.
    protected ListFragmentEventHandler<itemType> eventHandler;

    // The current loader manager for the fragment.
    protected LoaderManager loaderManager;

    // The data structure to backup the current list of item adapters that are displayed.
    protected List<itemType> items;

    /**
     * Null until a position is restored from a saved state or captured in onDetach. Once set, it
     * is applied on every loadItemsInList.
     */
    private ListViewPositionRestorer listViewPosition = null;

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When scrolling stops, avatars for the visible rows are refreshed. This is skipped once
        // the fragment has no activity.
        itemList.setOnScrollStopListener(new ScrollStopEventListView.OnScrollStopListener() {
            @Override
            public void onScrollStop() {
                if (getActivity() != null) {
                    loadEntryAvatarTaskProvider.get().updateListAvatars(itemList);
                }
            }
        });
        // Must be set before onResume, which calls isLoadDataRunning.
        loaderManager = getLoaderManager();
        // Reconnects to a loader that already exists so its result comes back to this fragment. If
        // there is none, nothing is started.
        reattachLoader(LOADER_LOAD_DATA);
        if (savedInstanceState != null) {
            listViewPosition = savedInstanceState.getParcelable(BUNDLE_KEY_LIST_POSITION);
        }
    }

    @Override public void onDetach() {
        super.onDetach();
        // Captures the scroll position at detach so it is applied the next time items are loaded.
        // itemList must still be set here.
        listViewPosition = new ListViewPositionRestorer(itemList);
    }

    @Override public void onResume() {
        super.onResume();

        // Items already held, from setItems or an earlier load, are shown without reloading.
        // Otherwise a load starts, unless one is already running, so resuming never restarts a
        // load in progress.
        if (items != null) {
            loadItemsInList(items);
        } else {
            if (!isLoadDataRunning()) {
                createOrRestartLoader(LOADER_LOAD_DATA);
            }
        }
    }

    @Override public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Do nothing if there is no eventHandler.
        if (eventHandler == null) {
            return;
        }

        try {
            // The adapter item is cast without a check. Any exception from the handler is logged
            // instead of propagating.
            eventHandler.onItemClicked((itemType) l.getAdapter().getItem(position));
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error when performing onClick.", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);

        itemList = (ScrollStopEventListView) root.findViewById(android.R.id.list);
        noItemsText = (TextView) root.findViewById(R.id.list_fragment_no_items);
        loadingView = root.findViewById(R.id.content_loading_view);
        errorView = root.findViewById(R.id.list_fragment_error);

        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // itemList must be non-null here, because the position is read from it on every save.
        outState.putParcelable(BUNDLE_KEY_LIST_POSITION, new ListViewPositionRestorer(itemList));
    }

    /*
     * Accessors
     */

    public void setNoItemsResourceId(int resourceId) {
        // Requires onCreateView to have run, since noItemsText is null before that.
        noItemsText.setText(resourceId);
    }

    /**
     * Used to provide the items to be displayed in the list fragment.
     *
     * @param items the list of items to display
     */
    public void setItems(List<itemType> items) {
        // Only stores the list. It is shown at the next onResume or loadItemsInList.
        this.items = items;
    }

    /**
     * Used to provide pre-processing and post-processing functionality to list items
     * specific to a given view.
     *
     * @param eventHandler the handler the fragment delegates its events to
     */
    public void setEventHandler(ListFragmentEventHandler<itemType> eventHandler) {
        this.eventHandler = eventHandler;
    }

    /*
     * Public Crew
     */

    /**
     * Synchronizes the list fragment with it's data source.
     */
    public void refresh() {
        createOrRestartLoader(LOADER_LOAD_DATA);
    }

    /**
     * Returns true if the a load data command is currently in progress
     * or otherwise false.
     *
     * @return running state for LOADER_LOAD_DATA
     */
    public boolean isLoadDataRunning() {
        // A loader that exists but has not started counts as not running.
        return loaderManager.getLoader(LOADER_LOAD_DATA) != null
                && loaderManager.getLoader(LOADER_LOAD_DATA).isStarted();
    }

    /*
     * Private Crew
     */

    /**
     * Used to set and update the content on the list.
     *
     * @param itemsToLoadInList - The list of item adapters to place inside of the list.
     */
    protected void loadItemsInList(List<itemType> itemsToLoadInList) {
        // Do nothing if there is no eventHandler.
        if (eventHandler == null) {
            // Without a handler nothing is shown and items keeps its old value, on the error path
            // as well.
            return;
        }

        items = itemsToLoadInList;

        // items is non-null at this point, so the loading view is always hidden; the no-items
        // text shows when the list is empty.
        updateMessageView();

        // Setup the item adapter.
        if (itemAdapter == null) {
            // The adapter is built once, from the first list. Later loads update the same adapter
            // in place.
            itemAdapter = eventHandler.getAdapter(itemsToLoadInList);
        } else {
            itemAdapter.update(items);
        }

        // Setup the item list to use the adapter.
        if (itemList.getAdapter() == null) {
            // setAdapter attaches only a BaseAdapter. Any other adapter type leaves the list
            // without one.
            setAdapter(itemAdapter);
        }

        if (listViewPosition != null) {
            // The saved position is reapplied on every load, not only the first.
            listViewPosition.apply(itemList);
        }

        // Enqueue a runnable on the main thread to perform the controlled refresh of the list contents.
        if (getActivity() != null) {
            // Queued on the list's message queue, so the avatar refresh runs after the current
            // call returns.
            itemList.post(loadEntryAvatarTaskProvider.get().asRunnable(itemList));
        }
    }

    protected void setAdapter(UpdatableAdapter<itemType> adapter) {
        if (adapter instanceof BaseAdapter) {
            itemList.setAdapter((BaseAdapter) adapter);
        }
    }

    /**
     * This helper method works under the assumption that the item itemAdapter is a UpdatableAdapter
     * with the data set already configured. This method simply calls notifyDataSetChanged and the list view
     * will internally invoke the getView method.
     */
    public void updateListView() {
        // Precondition: itemAdapter has been set by an earlier loadItemsInList.
        itemAdapter.notifyDataSetChanged();
    }

    private void updateMessageView() {
        if (items == null) { // Loading
            showLoadingView();
        } else {
            hideLoadingView();
        }

        // The no-items text stays hidden while loading, that is, while items is null.
        noItemsText.setVisibility(items == null || !items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Displays the loading view by setting its visibility to VISIBLE.
     */
    protected void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loading view by setting its visibility to GONE.
     */
    protected void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    /*
     * Loader Implementation
     */

    /**
     * Creates the loader with the given id if it does not exist yet, otherwise restarts it,
     * and notifies the event handler that loading has started.
     */
    protected void createOrRestartLoader(int loaderType) {
        if (loaderManager.getLoader(loaderType) == null) {
            // An absent loader is created. An existing one is restarted, discarding its work, so
            // refresh always fetches again.
            loaderManager.initLoader(loaderType, null, this);
        } else {
            loaderManager.restartLoader(loaderType, null, this);
        }

        // Do nothing if there is no eventHandler.
        if (eventHandler == null) {
            return;
        }
        eventHandler.onStartLoading();
    }

    /**
     * Unlike createOrRestartLoader, this never creates a loader; it only rebinds one that already
     * exists.
     */
    private void reattachLoader(int loaderId) {
        if (loaderManager.getLoader(loaderId) != null) {
            loaderManager.initLoader(loaderId, null, this);

            // Do nothing if there is no eventHandler.
            if (eventHandler == null) {
                return;
            }
            eventHandler.onStartLoading();
        }
    }

    /**
     * Loader Impl for async data processing.
     *
     * @param i       a unique identifier for a Loader's transaction.
     * @param bundle  can be used to provide parameters to the Loader
     * @return {@link androidx.loader.content.Loader} object
     */
    @Override
    public Loader<SafeLoaderResult<List<itemType>>> onCreateLoader(int i, Bundle bundle) {
        // Only LOADER_LOAD_DATA is supported; any other id gets null.
        if (i == LOADER_LOAD_DATA) {
            // The handler is captured now, so a handler set later reaches the loader only after a
            // restart.
            return new LoadDataLoader<>(getActivity(), eventHandler);
        }

        return null;
    }

    /**
     * Called right after the background work is complete. This method allow us to update the UI based on the result
     * from the background task.
     *
     * @param loader A {@link androidx.loader.content.Loader} instance that was created in onCreateLoader()
     * @param result Custom data result type {@link com.talsatra.android.ui.tasks.SafeLoaderResult}
     */
    @Override
    public void onLoadFinished(Loader<SafeLoaderResult<List<itemType>>> loader,
            SafeLoaderResult<List<itemType>> result) {

        // destroy the loader
        loaderManager.destroyLoader(loader.getId());

        // The loader was destroyed just above, so isLoadDataRunning becomes false and
        // reattachLoader will not deliver this result again.
        if (eventHandler != null) {
            eventHandler.onFinishLoading();
        }

        // If an exception occurred during background loading, report it.
        if (result.getException() != null) {

            // If no items have been set yet, then load an empty set.
            if (items == null) {
                // On a failed first load, an empty list ends the loading state. This does nothing
                // if there is no handler.
                loadItemsInList(Collections.<itemType>emptyList());
            }

            Log.e(LOG_TAG, "Error during background processing. " + result.getException().getMessage());

            if (eventHandler != null) {
                eventHandler.onException(result.getException());
            }

        } else if (eventHandler != null) { // Background process was successfully completed.

            // On success without a handler, the result is dropped and the list is left unchanged.
            eventHandler.onLoadingSuccess(result.getData());

            // Update the list view so that the data can be shown.
            loadItemsInList(result.getData());
        }
    }

    /**
     * Overriding layouts must provide android.R.id.list as a ScrollStopEventListView, along with
     * the no-items, loading and error views.
     */
    protected int getLayoutId() {
        return R.layout.talsatra_list_fragment;
    }

    /**
     * What to do after clear the Loader data.
     *
     * @param loader is called when the previous Loader is destroyed
     */
    @Override
    public void onLoaderReset(Loader<SafeLoaderResult<List<itemType>>> loader) {
    }

    /*
     * Inner Classes
     */

    /**
     * The interface for defining the events handler for the custom list fragment.
     */
    public interface ListFragmentEventHandler<ItemType> {

        /**
         * Used to get the current list of items for this application.
         *
         * @return a list of item adapters to put inside of the fragment's list
         */
        List<ItemType> getItems();

        /**
         * Used to convert the item adapters into a an updatable item adapter that can be used to
         * populate the contents of the list view.
         *
         * @param items - the list of item adapters to update the adapter with
         * @return the {@link UpdatableAdapter} that was created with the item adapters
         */
        UpdatableAdapter<ItemType> getAdapter(List<ItemType> items);

        /**
         * Hook into what to do when the list is started to be loaded with data.
         */
        void onStartLoading();

        /**
         * Hook into what to do when the list finishes loading data.
         */
        void onFinishLoading();

        /**
         * Hook into what to do when an exception occurs during data loading, this could be background or foreground.
         *
         * @param exception Exception object raised
         */
        void onException(Exception exception);

        /**
         * Hook into what to do when an item in the list is clicked.
         *
         * @param item - The item that was clicked.
         */
        void onItemClicked(ItemType item);

        /**
         * Hook into what to do when loading list items was successful.
         *
         * @param data     The data the loader resolved to.
         */
        void onLoadingSuccess(List<ItemType> data);
    }

    /**
     * The loader used to refresh the current fragment with the data first coming from the
     * fragment's data source.
     *
     * @param <ItemType> The item type to retrieve.
     */
    public static class LoadDataLoader<ItemType> extends SafeAsyncTaskLoader<List<ItemType>> {

        /**
         * The loader is a static class that holds only the handler, not the fragment.
         */
        final ListFragmentEventHandler<ItemType> events;

        public LoadDataLoader(Context context, ListFragmentEventHandler<ItemType> events) {
            super(context);

            this.events = events;
        }

        @Override
        public List<ItemType> safeLoadInBackground() {

            // Retrieve the state of the last list of item adapters and return it's
            // current managed state.
            List<ItemType> newItems = events.getItems();

            return newItems;
        }

    }

}
