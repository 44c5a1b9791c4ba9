/*
 * Loads the related actions for one details URL and shows them in a list, acting as its own load
 * event handler. For a load, getItems fetches from RecordService and passes the filters to the
 * host activity. onLoadingSuccess stores the list both locally and in the host, so a recreated
 * fragment shows the stored list. The host activity must implement RelatedActionsListInterface,
 * because onAttach casts it. A load error becomes a ParcelableError that is saved with the state;
 * while it is set, onCreate does not register the handler and onActivityCreated shows the error
 * instead of items.
 */
package com.talsatra.android.ui.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.model.Link;
import com.talsatra.android.model.ParcelableError;
import com.talsatra.android.model.relatedactions.RelatedAction;
import com.talsatra.android.model.relatedactions.RelatedActionList;
import com.talsatra.android.service.RecordService;
import com.talsatra.android.ui.adapters.ActionsAdapterFactory;
import com.talsatra.android.ui.adapters.UpdatableAdapter;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementation of {@link com.talsatra.android.ui.fragments.TalsatraListFragment} to load and display related actions.
 */
public class RelatedActionsListFragment extends TalsatraListFragment<RelatedAction> implements
        TalsatraListFragment.ListFragmentEventHandler<RelatedAction> {

    /**
     * The host activity, cast in onAttach; it keeps the loaded actions and starts the chosen
     * action.
     */
    private RelatedActionsListInterface relatedActionsStore;
    /**
     * Last list loaded or read from the host; null means none is known yet.
     */
    private List<RelatedAction> currentActions;

    private static final String DETAILS_URL = "details_url";
    private static final String PARCELABLE_ERROR = "parcelable_error";

    /**
     * Address the actions are fetched from; set by setDetailsUrl and saved in state as a string.
     */
    private Uri detailsUrl;
    /**
     * Non-null after a failed load; saved in state so the error survives recreation.
     */
    private ParcelableError parcelableError;

    @Inject
    RecordService recordService;
    @Inject
    ActionsAdapterFactory adapterFactory;

    public interface RelatedActionsInterface {
        void startRelatedAction(Uri processModelUrl, String name);
    }

    public interface RelatedActionsListInterface extends RelatedActionsInterface {
        void startRelatedQuickTask(Uri quickTaskUrl, String relatedActionId, String name);

        /**
         * @return true if an error dialog is currently displayed
         */
        boolean isErrorDialogShowing();

        /**
         * Returns the stored list of actions, or {@code null} if there are currently no actions on the store.
         */
        List<RelatedAction> getRelatedActions();

        /**
         * @param actions the list of actions to set on the store; should be {@code null} if no actions are loaded
         */
        void setRelatedActions(List<RelatedAction> actions);

        void setTempoFilters(List<Link> filters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The URL is saved as a string in onSaveInstanceState and parsed back here.
            detailsUrl = Uri.parse((String) savedInstanceState.get(DETAILS_URL));
            parcelableError = savedInstanceState.getParcelable(PARCELABLE_ERROR);
        }
        if (parcelableError == null) {
            // If we have an error, we don't want to try again
            setEventHandler(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A saved error takes precedence; the stored list is not read and no items are set.
        if (parcelableError != null) {
            showError(parcelableError);
            return;
        }

        // Falls back to the list kept by the host when this instance has none in memory.
        if (currentActions == null) {
          currentActions = relatedActionsStore.getRelatedActions();
        }
        // Show an empty list while an error dialog is displayed and nothing is stored
        boolean errorDialogShowing = getActivity() instanceof RelatedActionsListInterface
                        && ((RelatedActionsListInterface) getActivity()).isErrorDialogShowing();
        if (errorDialogShowing && currentActions == null) {
            setItems(Collections.<RelatedAction>emptyList());
        } else {
            // currentActions may still be null here when the host holds no list.
            setItems(currentActions);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement
        // RelatedActionsListInterface.
        relatedActionsStore = (RelatedActionsListInterface) activity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses detailsUrl, so setDetailsUrl must have been called before state is saved.
        outState.putString(DETAILS_URL, detailsUrl.toString());
        outState.putParcelable(PARCELABLE_ERROR, parcelableError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setNoItemsResourceId(R.string.no_actions_available);
        // The loading view stays visible only while there are no items to show.
        super.hideLoadingView();
        if (items == null) {
            showLoadingView();
        }
        // Removes divider line drawing through the view, overriding it to be null for just this fragment.
        itemList.setDivider(null);
        return view;
    }

    @Override
    public void onItemClicked(RelatedAction item) {
        // A quick task URL takes precedence. Example: an action with both URLs starts the quick
        // task, and one with neither does nothing.
        if (item.getQuickTaskUrl() != null){
            relatedActionsStore.startRelatedQuickTask(item.getQuickTaskUrl(), item.getId(), item.getTitle());
        } else if (item.getProcessModelUrl() != null) {
            relatedActionsStore.startRelatedAction(item.getProcessModelUrl(), item.getTitle());
        }
    }

    @Override
    protected void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Both loading callbacks redraw the options menu so that the host can reflect the loading
     * state; they need an attached activity.
     */
    @Override
    public void onStartLoading() {
        // Refresh the options menu
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onFinishLoading() {
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onLoadingSuccess(List<RelatedAction> list) {
        // Kept in the host so that a recreated fragment can read the list back in
        // onActivityCreated.
        relatedActionsStore.setRelatedActions(list);
        currentActions = list;
    }

    @Override
    public void onException(Exception e) {
        // Stored in a field so that onSaveInstanceState keeps it and a recreated fragment shows it
        // without loading again.
        parcelableError = ParcelableError.standard(e,
            this.getString(R.string.related_actions_error_title),
            this.getString(R.string.generic_error),
            this.getActivity());
        showError(parcelableError);
        hideLoadingView();
    }

    @Override
    public List<RelatedAction> getItems() {
        // Besides returning the actions, this passes the response's filters on to the host.
        RelatedActionList relatedActionList = recordService.getActions(detailsUrl);
        relatedActionsStore.setTempoFilters(relatedActionList.getFilters());
        return relatedActionList.getActions();
    }

    @Override
    public UpdatableAdapter<RelatedAction> getAdapter(List<RelatedAction> list) {
        return adapterFactory.createRelatedActionsAdapter(list);
    }

    @Override
    protected void setAdapter(UpdatableAdapter<RelatedAction> adapter) {
        // Only a BaseAdapter is attached; no header row is added here.
        if (adapter instanceof BaseAdapter) {
            itemList.setAdapter((BaseAdapter) adapter);
        }
    }

    @Override
    protected void loadItemsInList(List<RelatedAction> items) {
        super.loadItemsInList(items);
    }

    private void showError(ParcelableError e) {
        // Clears both the list and the host's stored actions, so old actions are not shown next to
        // the error.
        loadItemsInList(null);
        relatedActionsStore.setRelatedActions(null);
        // These visibility calls come after loadItemsInList, so they override whatever that call
        // set.
        loadingView.setVisibility(View.GONE);
        noItemsText.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        TextView errorTitle = (TextView) errorView.findViewById(R.id.list_fragment_error_title);
        TextView message = (TextView) errorView.findViewById(R.id.list_fragment_error_message);
        errorTitle.setText(e.getTitle());
        message.setText(e.getMessage());
    }

    /**
     * Must be set before a load reaches getItems and before state is saved.
     */
    public void setDetailsUrl(Uri detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

}
