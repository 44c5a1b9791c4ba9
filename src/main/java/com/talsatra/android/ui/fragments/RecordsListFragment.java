/*
 * Shows a list of Record items that a loader fetches in the background, inside a list layout with
 * loading, empty and error views. An event handler set from outside supplies the data loader's
 * source, builds the adapter and gets start, finish, success and error callbacks.
 * onActivityCreated must run before onResume, because it sets loaderManager, which onResume,
 * refresh and isLoadDataRunning all use. Each finished load destroys its loader, so the next
 * onResume or refresh starts a new one. The list's scroll position is saved as a Parcelable and
 * applied on the first display after the fragment is recreated.
 */
package com.talsatra.android.ui.fragments;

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
import com.talsatra.android.model.records.Record;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.tasks.LoadListAvatarsHelper;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.widget.ScrollStopEventListView;
import com.talsatra.android.widget.helper.ListViewPositionRestorer;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class RecordsListFragment extends FacetListFragment
        implements LoaderManager.LoaderCallbacks<SafeLoaderResult<List<Record>>> {
    /**
     * Single loader id for this fragment; onCreateLoader returns null for any other id.
     */
    protected static final int LOADER_RECORD_LOAD_LIST = R.id.record_load_list_loader;
    private static final String LOG_TAG = "RecordsListFragment";
    private static final String BUNDLE_KEY_LIST_POSITION = "listPosition";

    protected RelativeLayout errorView;
    TextView noItemsText;
    View loadingView;
    ScrollStopEventListView itemList;

    /**
     * Null means nothing has been shown yet; updateMessageView shows the loading view while it is
     * null.
     */
    protected List<Record> items;
    protected UpdatableAdapter<Record> itemAdapter;

    protected LoaderManager loaderManager;
    /**
     * Supplies the adapter and the data source and receives load callbacks; while it is null,
     * clicks and results are ignored.
     */
    protected TalsatraListFragment.ListFragmentEventHandler<Record> eventHandler;
    @Inject
    Provider<LoadListAvatarsHelper> loadEntryAvatarTaskProvider;

    /**
     * Position restored from saved state and waiting for the next loadItemsInList; null when
     * nothing is pending.
     */
    private ListViewPositionRestorer listViewPosition = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The views this fragment toggles are looked up in the view the parent class inflated.
        itemList = (ScrollStopEventListView) view.findViewById(android.R.id.list);
        noItemsText = (TextView) view.findViewById(R.id.list_fragment_no_items);
        loadingView = view.findViewById(R.id.content_loading_view);
        errorView = (RelativeLayout) view.findViewById(R.id.list_fragment_error);
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.record_list_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Items set through setItems or kept from an earlier load are shown again without loading;
        // a load starts only when there are none and no loader is already started.
        if (items != null) {
            loadItemsInList(items);
        } else if (!isLoadDataRunning()) {
            createOrRestartLoader(LOADER_RECORD_LOAD_LIST);
        }
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        super.onListItemClick(list, view, position, id);

        final Record item;
        if (eventHandler == null) {
            return;
        }

        // ListView wraps the adapter once the facet header is added, so position counts the header
        // row. Any failure in the cast or in the handler is logged rather than thrown.
        try {
            item = (Record) list.getAdapter().getItem(position);
            eventHandler.onItemClicked(item);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Error when performing onClick.", e);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(BUNDLE_KEY_LIST_POSITION, new ListViewPositionRestorer(itemList));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Avatars are reloaded only after scrolling stops, and only while the fragment is
        // attached, so a detached fragment does not start avatar work.
        itemList.setOnScrollStopListener(new ScrollStopEventListView.OnScrollStopListener() {
            @Override
            public void onScrollStop() {
                if (getActivity() != null) {
                    loadEntryAvatarTaskProvider.get().updateListAvatars(itemList);
                }
            }
        });

        loaderManager = getLoaderManager();

        // Reconnects to a loader that survived recreation, so that its result is delivered to this
        // instance.
        reattachLoader(LOADER_RECORD_LOAD_LIST);
        if (savedInstanceState != null) {
            // Applied later in loadItemsInList, once the adapter has data to scroll to.
            listViewPosition = (ListViewPositionRestorer) savedInstanceState.getParcelable(BUNDLE_KEY_LIST_POSITION);
        }
    }

    /**
     * Does nothing when no loader with this id exists. If one exists, initLoader reuses it and
     * binds this fragment as its callbacks instead of starting a new load.
     */
    private void reattachLoader(int loader_id) {
        Loader<?> loader = loaderManager.getLoader(loader_id);
        if (loader != null) {
            loaderManager.initLoader(loader_id, null, this);
            if (eventHandler != null) {
                eventHandler.onStartLoading();
            }
        }
    }

    private void setAdapter(UpdatableAdapter<Record> updatableAdapter) {
        // The facet header is added before the adapter is set, which older ListView versions
        // require. An adapter that is not a BaseAdapter is not attached.
        addFacetWidget();
        if (updatableAdapter instanceof BaseAdapter) {
            itemList.setAdapter((BaseAdapter) updatableAdapter);
        }
    }

    @Override
    public void refresh() {
        createOrRestartLoader(LOADER_RECORD_LOAD_LIST);
    }

    public void setEventHandler(TalsatraListFragment.ListFragmentEventHandler<Record> eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Uses noItemsText, so it works only after onCreateView.
     */
    public void setNoItemsResourceId(int resourceId) {
        noItemsText.setText(resourceId);
    }

    /**
     * Stores the items without showing them; onResume displays them.
     */
    public void setItems(List<Record> items) {
        this.items = items;
    }

    /**
     * Returns without storing anything if no handler is set. The first call builds the adapter
     * through the handler; later calls update that adapter in place.
     */
    public void loadItemsInList(List<Record> items) {
        if (eventHandler == null) {
            return;
        }

        this.items = items;
        updateMessageView();

        if (itemAdapter == null) {
            itemAdapter = eventHandler.getAdapter(items);
            setAdapter(itemAdapter);
        } else {
            itemAdapter.update(items);
        }

        // The saved position is applied on the first load after it is restored, then cleared.
        if (listViewPosition != null) {
            listViewPosition.apply(itemList);
            listViewPosition = null;
        }
        if (getActivity() != null) {
            // Posted so that avatar loading runs after the list has laid out its rows.
            itemList.post(loadEntryAvatarTaskProvider.get().asRunnable(itemList));
        }
        if (itemAdapter instanceof BaseAdapter) {
            updateFacetDisplay((BaseAdapter) itemAdapter);
        }
    }

    @Override
    public void onLoadFinished(Loader<SafeLoaderResult<List<Record>>> loader,
                               SafeLoaderResult<List<Record>> result) {
        // The loader is destroyed so that isLoadDataRunning reports false afterwards and the same
        // result is not delivered again.
        loaderManager.destroyLoader(loader.getId());
        if (eventHandler != null) {
            eventHandler.onFinishLoading();
        }
        if (result.getException() != null) {
            // On failure, items already on screen stay; if nothing has been shown yet, an empty
            // list replaces the loading view.
            if (items == null) {
                loadItemsInList(Collections.<Record>emptyList());
            }
            Log.e(LOG_TAG, "Error during background processing. " + result.getException().getMessage());
            if (eventHandler != null) {
                eventHandler.onException(result.getException());
            }
        } else if (eventHandler != null) {
            // The handler hears about success before the list is updated with the same data.
            eventHandler.onLoadingSuccess(result.getData());
            loadItemsInList(result.getData());
        }
    }

    @Override
    public void onLoaderReset(Loader<SafeLoaderResult<List<Record>>> loader) {
        // do nothing
    }

    /**
     * initLoader starts a new load when none exists; restartLoader drops the current one and loads
     * again.
     */
    protected void createOrRestartLoader(int loader_id) {
        Loader<?> loader = loaderManager.getLoader(loader_id);
        if (loader == null) {
            loaderManager.initLoader(loader_id, null, this);
        } else {
            loaderManager.restartLoader(loader_id, null, this);
        }
        if (eventHandler != null) {
            eventHandler.onStartLoading();
        }
    }

    /**
     * Example: null shows the loading view and hides the empty text; an empty list hides loading
     * and shows the empty text; a list with 3 items hides both.
     */
    private void updateMessageView() {
        if (items == null) {
            showLoadingView();
        } else {
            hideLoadingView();
        }
        noItemsText.setVisibility(items == null || !items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * True only while a loader with this id exists and is started.
     */
    public boolean isLoadDataRunning() {
        return (loaderManager.getLoader(LOADER_RECORD_LOAD_LIST) != null
                && loaderManager.getLoader(LOADER_RECORD_LOAD_LIST).isStarted());
    }

    @Override
    public Loader<SafeLoaderResult<List<Record>>> onCreateLoader(int id, Bundle args) {
        if (id == LOADER_RECORD_LOAD_LIST) {
            // The loader gets the handler as it is at this moment, so the handler should be set
            // before a load starts.
            return new TalsatraListFragment.LoadDataLoader<>(getActivity(), eventHandler);
        }
        return null;
    }

    @Override
    protected void addFacetWidget() {
        // facetWidget comes from the parent class and becomes the list's header row.
        itemList.addHeaderView(facetWidget);
    }
}
