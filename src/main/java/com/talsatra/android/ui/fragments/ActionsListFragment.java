/*
 * Shows the actions a user can start, with a search box that filters the list adapter as the text
 * changes. getItems fetches the action list from the feed service and stores it on the session.
 * When offline mode is on, it also refreshes the cached offline actions on an io thread. Clicking
 * an action packs its form href, start href, label, offline flag and modern-UI flag into a Bundle
 * and starts a loader under one id. StartActionCallback builds a StartActionLoader from that
 * Bundle, shows a dialog while it runs, and hands the result or error to the hosting
 * BaseTalsatraActivity, which onAttach requires to implement ActionsListFragmentListener.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.R;
import com.talsatra.android.ReactFeatures;
import com.talsatra.android.Utils;
import com.talsatra.android.database.FormsRepository;
import com.talsatra.android.model.actions.Action;
import com.talsatra.android.model.actions.ActionFacade;
import com.talsatra.android.model.actions.FlatActionList;
import com.talsatra.android.service.FeedService;
import com.talsatra.android.service.FormService;
import com.talsatra.android.service.LoggingContext;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.adapters.UpdatableAdapter;
import com.talsatra.android.ui.tasks.SafeAsyncTaskLoader;
import com.talsatra.android.ui.tasks.SafeLoaderResult;
import com.talsatra.android.utils.SailActivityUtilsKt;
import com.talsatra.android.utils.TextChangeWatcher;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ActionsListFragment extends TalsatraTabListFragment<ActionFacade> {

    /**
     * Bundle keys written in onListItemClicked and read by StartActionLoader and
     * StartActionCallback, so the writer and the readers must use the same keys.
     */
    private static final String BUNDLE_KEY_GET_HREF = "GET_HREF";
    private static final String BUNDLE_KEY_START_HREF = "START_HREF";
    private static final String BUNDLE_KEY_DISPLAY_LABEL = "DISPLAY_LABEL";
    private static final String BUNDLE_KEY_OFFLINE_ENABLED = "OFFLINE_ENABLED";
    private static final String BUNDLE_KEY_USE_REACT = "USE_REACT";

    /**
     * The one loader id used for starting an action; getLoaders, getNewLoaderCallback and
     * onListItemClicked all key on it.
     */
    private static final int LOAD_ACTION_LOADER = R.id.loader_start_action;
    private View searchBox;
    private EditText searchBoxText;
    private ImageButton searchClear;

    /**
     * Callback the host activity must implement; this fragment's onIndicatorUpdate forwards to it.
     */
    public interface ActionsListFragmentListener {
        void onIndicatorUpdate();
    }

    @Inject ActionsAdapterFactory adapterFactory;
    @Inject SessionManager session;
    @Inject FeedService feedService;
    @Inject TalsatraPreferences preferences;
    @Inject FormService formService;
    @Inject FormsRepository formsRepository;
    @Inject ReactFeatures reactFeatures;

    // Reference the parent activity as a listener
    private ActionsListFragmentListener listener;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses actions already fetched in this session, so the list has items before any new
        // fetch.
        if (session.isActionsRetrieved()) {
            items = session.getAvailableActions().getActions();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the fragment no longer holds the activity once it is destroyed.
        listener = null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            searchClear = view.findViewById(R.id.action_search_clear);
            searchBoxText = view.findViewById(R.id.actions_search_text);
            searchBox = view.findViewById(R.id.actions_search_box);
            searchClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    clearFilterAndFocus();
                }
            });

            // Each text change re-filters the adapter with the whole current text, not only the
            // changed part.
            searchBoxText.addTextChangedListener(new TextChangeWatcher() {
                @Override
                public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                    filterItemsInList(s.toString());
                }
            });
        }
        itemList.setDivider(null);
        return view;
    }

    @Override
    protected void onOfflineException() {
        // Marks the items as loaded and empty rather than unknown, so hasCachedItems returns false
        // instead of null after an offline failure.
        if (items == null) {
            items = Collections.emptyList();
        }
        this.handleOnConnectivityChange();
    }

    @Override
    public List<AutoLoaderReattachFragment.LoaderThing> getLoaders() {
        return ImmutableList.of(new AutoLoaderReattachFragment.LoaderThing(LOAD_ACTION_LOADER));
    }

    @Override
    public LoaderManager.LoaderCallbacks<?> getNewLoaderCallback(final int loaderId) {
        if (loaderId == LOAD_ACTION_LOADER) {
            return new StartActionCallback();
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // Check that the container activity has implemented the callback
        if (activity instanceof ActionsListFragmentListener) {
            listener = (ActionsListFragmentListener) activity;
        } else {
            throw new IllegalStateException("This fragment can only be added to an Activity that implements "
                    + ActionsListFragmentListener.class.getSimpleName());
        }
    }

    @Override
    public void onListItemClicked(final ActionFacade item) {
        // Only entries of type ACTION can be started; other facade types do nothing on click.
        if (item.getType() == ActionFacade.ActionType.ACTION) {
            final Action action = (Action) item;
            final Bundle bundle = new Bundle();
            bundle.putParcelable(BUNDLE_KEY_GET_HREF, action.getFormHref());
            bundle.putParcelable(BUNDLE_KEY_START_HREF, action.getInitiateActionHref());
            bundle.putString(BUNDLE_KEY_DISPLAY_LABEL, action.getDisplayLabel());
            bundle.putBoolean(BUNDLE_KEY_OFFLINE_ENABLED, action.isOfflineEnabled());
            // The modern-UI flag is read once here and carried in the Bundle, so the loader and
            // the callback use the same value.
            bundle.putBoolean(BUNDLE_KEY_USE_REACT, reactFeatures.isModernUiEnabled());

            // Start out with a progress indicator.
            getLoaderManager().initLoader(LOAD_ACTION_LOADER, bundle, new StartActionCallback());
        }
    }


    @Override
    public void loadItemsInList(final List<ActionFacade> newItems) {
        super.loadItemsInList(newItems);

        this.handleOnConnectivityChange();

        // The search box is hidden when there is nothing to search, e.g. 0 actions gives GONE and
        // 3 actions gives VISIBLE.
        searchBox.setVisibility(newItems.size() == 0 ? View.GONE : View.VISIBLE);

        // A filter typed before the reload is applied again to the new adapter contents.
        final String filterText = searchBoxText.getText().toString();
        if (!Utils.isStringBlank(filterText)) {
            filterItemsInList(filterText);
        }
    }

    private void filterItemsInList(final String filterText) {
        // Filtering happens only when the adapter supports it; otherwise the clear button's
        // visibility is left as it is.
        if (itemAdapter instanceof Filterable) {
            ((Filterable) itemAdapter).getFilter().filter(filterText);
            searchClear.setVisibility(Strings.isNullOrEmpty(filterText) ? View.GONE : View.VISIBLE);
        }
    }

    private void clearFilterAndFocus() {
        // Setting empty text fires the text watcher, which filters with "" and so hides the clear
        // button.
        searchBoxText.setText("");
        searchBoxText.clearFocus();
        final Activity activity = getActivity();
        if (activity != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(searchBoxText.getWindowToken(), 0);
            }
        }
    }

    @Override
    public List<ActionFacade> getItems() {
        // A non-null cached list means this is a repeat fetch, logged as requested; the first
        // fetch is logged as foreground. The same flag is passed to refreshCachedActions as
        // isBackgroundPoll.
        final boolean actionsAlreadyCached = session.getAvailableActions() != null;
        final LoggingContext context = actionsAlreadyCached ? LoggingContext.requested() : LoggingContext.foreground();
        final FlatActionList actions = feedService.getAvailableActions(session.getActionsUrl(), context);
        // Stored on the session so that onCreate of a later instance can show these actions
        // straight away.
        session.setAvailableActions(actions);

        if (preferences.isOfflineEnabled()) {
            refreshCachedActions(actionsAlreadyCached);
        }
        return actions.getActions();
    }

    @Override
    public void onLostConnectivity() {
        // hasCachedItems returns null when items were never loaded, so both checks are needed;
        // refresh runs only when there is at least one item.
        final Boolean hasItems = hasCachedItems();
        if (hasItems != null && hasItems) {
            refresh();
        }
        super.onLostConnectivity();
    }

    @NonNull
    @Override
    public UpdatableAdapter<ActionFacade> getAdapter(@NonNull final List<ActionFacade> items) {
        return adapterFactory.createActionsAdapter(items);
    }

    @Override
    public void onIndicatorUpdate() {
        listener.onIndicatorUpdate();
    }

    @Override
    public void onException(final Exception e) {
        super.onException(e);
    }

    @NonNull
    @Override
    public String getDefaultDialogErrorTitle() {
        return getString(R.string.actions_error_title);
    }

    /**
     * Fire-and-forget: the update runs on the io scheduler and its result or error is not observed
     * here. The lifetime in hours comes from a resource integer.
     */
    private void refreshCachedActions(final boolean isBackgroundPoll) {
        final int ttl = getResources().getInteger(R.integer.cached_action_ttl_hours);
        formsRepository.updateOfflineActions(LoggingContext.foreground(), false, isBackgroundPoll, null, ttl)
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Three states: null when never loaded, false when loaded but empty, and true when there is at
     * least one item.
     */
    @Override
    protected Boolean hasCachedItems() {
        if (items == null) {
            return null;
        }
        return !items.isEmpty();
    }

    @Override
    public int getNoItemsResourceId() {
        return R.string.no_actions_available;
    }

    @Override
    public void onLoadingSuccess(@NonNull final List<ActionFacade> arrayList) {
    }

    /**
     * Static, so it holds no reference to the fragment; the bundle it was built from is exposed
     * through getBundle for LoaderWithBundle.
     */
    private static class StartActionLoader extends SafeAsyncTaskLoader<FormService.ActionFormRetrievalResult> implements AutoLoaderReattachFragment.LoaderWithBundle {
        final Uri getUrl;
        final Uri startUrl;
        final FormService service;
        final Bundle bundle;
        final boolean isOfflineEnabled;

        public StartActionLoader(final Context context, final Uri getUrl, final Uri startUrl, final boolean isOfflineEnabled, final FormService service, final Bundle bundle) {
            super(context);
            this.getUrl = getUrl;
            this.startUrl = startUrl;
            this.service = service;
            this.bundle = bundle;
            this.isOfflineEnabled = isOfflineEnabled;
        }

        @Override
        public Bundle getBundle() {
            return bundle;
        }

        @Override
        public FormService.ActionFormRetrievalResult safeLoadInBackground() {
            // The modern-UI flag comes from the bundle, while both hrefs and the offline flag were
            // taken out of it in onCreateLoader.
            final boolean useReact = (boolean) bundle.get(BUNDLE_KEY_USE_REACT);
            return this.service.getStartFormAndChainIfEmpty(getUrl, startUrl, isOfflineEnabled, useReact);
        }
    }

    /**
     * An inner class, so it can show and dismiss the fragment's dialog and reach the session and
     * the activity.
     */
    private class StartActionCallback implements LoaderManager.LoaderCallbacks<SafeLoaderResult<FormService.ActionFormRetrievalResult>> {
        // Kept so the finished load can read the action's hrefs and label.
        private Bundle bundle;

        @NonNull
        @Override
        public Loader<SafeLoaderResult<FormService.ActionFormRetrievalResult>> onCreateLoader(final int id, final Bundle bundle) {
            // The progress dialog is shown when the loader is created, and onLoadFinished
            // dismisses it in its finally block.
            showDialog();
            // Kept so that onLoadFinished can read the action's hrefs, label and modern-UI flag.
            this.bundle = bundle;
            return new StartActionLoader(ActionsListFragment.this.getActivity(), (Uri) bundle.get(BUNDLE_KEY_GET_HREF), (Uri) bundle.get(BUNDLE_KEY_START_HREF), bundle.getBoolean(BUNDLE_KEY_OFFLINE_ENABLED), formService, bundle);
        }

        @Override
        public void onLoadFinished(@NonNull final Loader<SafeLoaderResult<FormService.ActionFormRetrievalResult>> loader, final SafeLoaderResult<FormService.ActionFormRetrievalResult> data) {
            // The loader is destroyed first, so a later click on another action creates a new
            // loader with its own bundle instead of reusing this finished one.
            loaderManager.destroyLoader(loader.getId());
            BaseTalsatraActivity talsatraActivity = (BaseTalsatraActivity) ActionsListFragment.this.getActivity();
            try {
                // Errors go to the activity's form-loading error handler; a successful result is
                // processed only when onCreateLoader captured a bundle.
                if (data.hasException()) {
                    talsatraActivity.handleFormLoadingServerError(data.getException(), true);
                } else if (bundle != null) {
                    Uri getHref = (Uri) bundle.get(BUNDLE_KEY_GET_HREF);
                    Uri startHref = (Uri) bundle.get(BUNDLE_KEY_START_HREF);
                    String label = (String) bundle.get(BUNDLE_KEY_DISPLAY_LABEL);
                    boolean useReact = (boolean) bundle.get(BUNDLE_KEY_USE_REACT);
                    // Offline forms never use React
                    if (useReact && data.getData().isOffline()) {
                        useReact = false;
                    }
                    SailActivityUtilsKt.processStartFormResult(data.getData(), getHref, startHref, label, (BaseTalsatraActivity) ActionsListFragment.this.getActivity(), useReact);
                    // Once an action has been started, the session is flagged so that tasks are
                    // refreshed.
                    session.markTasksRefreshNeeded();
                }
            } finally {
                // In finally, so the dialog is dismissed even when processing the result throws.
                dismissDialog();
            }
        }

        @Override
        public void onLoaderReset(@NonNull final Loader<SafeLoaderResult<FormService.ActionFormRetrievalResult>> loader) {
            // nothing
        }
    }
}
