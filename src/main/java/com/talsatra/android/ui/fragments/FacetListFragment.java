/*
 * Keeps the list of applied facet filters for a list screen and moves it between a filter chooser
 * activity, two FacetView widgets and the subclass's refresh. startFacetChooserActivity sends
 * currentFacets out under one extra key, and onActivityResult reads the chosen facets back under
 * another, redraws the widgets and refreshes. Removing a facet from a widget clears that facet's
 * options. It then refreshes at once when no options remain applied, or else through a shared
 * waiter that delays the refresh. Each refresh first copies currentFacets into facetsToRequest,
 * which subclasses read through getFacetsToRequest.
 */
package com.talsatra.android.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talsatra.android.R;
import com.talsatra.android.model.records.Facet;
import com.talsatra.android.model.records.FacetOption;
import com.talsatra.android.ui.FiltersActivity;
import com.talsatra.android.ui.presenters.FacetPresenter;
import com.talsatra.android.widget.FacetView;
import com.talsatra.android.widget.UserInteractionWaiter;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * A base fragment for List Fragments to be used with FacetViews.
 * <p>
 * The facet workflow is as follows:
 * - The FiltersActivity returns updated facets (with { is applied: true } for each selected facet option)
 * - Those facets are added to the currentFacets variable
 * - We clear any remaining "requested facets" and add all current facets to requested facets
 * - Refresh
 */
public abstract class FacetListFragment extends OfflineAwareListFragment implements FacetView.OnFacetRemovedListener,
    FacetPresenter {

  /**
   * Passed to UserInteractionWaiter.customWait as the wait threshold used to batch facet removals
   * before a refresh.
   */
  private static final int WAIT_THRESHOLD = 750;
  /**
   * Request code that ties startFacetChooserActivity to the matching branch in onActivityResult.
   */
  private static final int INTENT_VIEW_FILTERS = 1;
  /**
   * Bundle key under which currentFacets survives fragment recreation; onCreate reads it back.
   */
  private static final String KEY_FACET_LIST = "facetList";

  /**
   * Created on the first removal that leaves filters applied, then reused, so repeated removals
   * restart one wait instead of queuing several refreshes.
   */
  private UserInteractionWaiter filterQueryWaiter = null;

  /**
   * The user's current selection; facetsToRequest only catches up with it when performRefresh
   * runs.
   */
  private ArrayList<Facet> currentFacets = Lists.newArrayList();
  private ArrayList<Facet> facetsToRequest = Lists.newArrayList();

  protected FacetView facetWidget;
  protected FacetView emptyFacetWidget;

  protected abstract void refresh();
  protected abstract void addFacetWidget();
  protected abstract int getLayoutId();

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onCreateView, so both widgets exist by the time the listener is attached to them.
    this.setOnFacetRemovedHandler(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setHasOptionsMenu(true);
    if (savedInstanceState != null) {
      // Restores the facets saved by onSaveInstanceState; a first launch has no bundle and starts
      // with an empty list.
      for (Parcelable p : savedInstanceState.getParcelableArrayList(KEY_FACET_LIST)) {
        currentFacets.add((Facet) p);
      }
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup parent,
      Bundle savedInstance) {
    View v = inflater.inflate(getLayoutId(), parent, false);
    // Inflated without a parent, so it is not part of the view hierarchy until something adds it.
    facetWidget = (FacetView) inflater.inflate(R.layout.facet_container, null);
    // Looked up in the subclass layout from getLayoutId, so that layout has to contain this id as
    // a FacetView.
    emptyFacetWidget =  (FacetView) v.findViewById(R.id.empty_facets_container);
    return v;
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    super.onSaveInstanceState(savedInstanceState);
    savedInstanceState.putParcelableArrayList(KEY_FACET_LIST, currentFacets);
  }

  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case INTENT_VIEW_FILTERS:
        // Any non-null result replaces the whole selection; a null intent leaves the facets
        // untouched.
        if (data != null) {
          currentFacets.clear();
          for (Parcelable p : data.getParcelableArrayListExtra("UPDATED_RECORD_FACETS")) {
            currentFacets.add((Facet)p);
          }
          // Copies into a fresh list, so a caller still holding the list returned earlier by
          // getCurrentFacets keeps the old object.
          setFacetsNoViewUpdate(currentFacets);
          // A null adapter selects the empty-state branch, so the new facets appear in
          // emptyFacetWidget until a caller passes a non-empty adapter.
          updateFacetDisplay(null);
          performRefresh();
        }
        break;
      default:
        break;
    }
  }

  // Called when a facet has been removed from the interface
  @Override
  public void onFacetRemoved(final String id) {
    boolean hasSelectedFilters = false;
    // Every facet with a matching id is cleared, and the loop goes on over all facets to learn
    // whether any other options are still applied.
    for (Facet facet : currentFacets) {
      if (facet.getId().equals(id)) {
        for (FacetOption option : facet.getOptions()) {
          option.setIsApplied(false);
        }
      }
      if (facet.getEnabledOptionsCount() > 0) {
        hasSelectedFilters = true;
      }
    }

    // With nothing applied there is nothing to batch, so a pending delayed refresh is cancelled
    // and the list reloads immediately.
    if (!hasSelectedFilters) {
      if (filterQueryWaiter != null) {
        filterQueryWaiter.stopWait();
      }
      performRefresh();
    } else {
      if (filterQueryWaiter == null) {
        filterQueryWaiter = UserInteractionWaiter.customWait(getActivity().getWindow().getDecorView(),
            WAIT_THRESHOLD, new Runnable() {
              @Override public void run() {
                performRefresh();
              }
            }
        );
      }
      // The wait is started again on each removal, so after several quick removals the refresh
      // fires once, after the last one.
      filterQueryWaiter.startWait();
    }
  }

  @Override
  public void setFacetsNoViewUpdate(final List<Facet> facets) {
    // Unlike updateFacets, which clears and refills the same list object, this swaps in a new one.
    currentFacets = new ArrayList<>();
    currentFacets.addAll(facets);
  }

  @Override
  public void updateFacets(final List<Facet> facets) {
    currentFacets.clear();
    currentFacets.addAll(facets);
  }

  @Override
  public ArrayList<Facet> getFacetsToRequest() {
    return facetsToRequest;
  }

  @Override
  public ArrayList<Facet> getCurrentFacets() {
    return currentFacets;
  }

  protected void updateFacetDisplay(BaseAdapter adapter) {
    // Facets sit in facetWidget when the list has rows and move to the empty-state widget
    // otherwise; for example, a filter that matches nothing still shows its facets.
    if (adapter != null && !adapter.isEmpty()) {
      emptyFacetWidget.clearFacets();
      facetWidget.setFacets(currentFacets);
    } else {
      facetWidget.clearFacets();
      emptyFacetWidget.setFacets(currentFacets);
    }
  }

  @Override
  public void startFacetChooserActivity() {
    Intent intent = new Intent(getActivity(), FiltersActivity.class);
    // Sent wrapped with Parcels; the chosen facets come back as a Parcelable list under a
    // different extra key.
    intent.putExtra("RECORD_FACETS", Parcels.wrap(currentFacets));
    startActivityForResult(intent, INTENT_VIEW_FILTERS);
  }

  private void performRefresh() {
    // Repopulate facetsToRequest with the most recent selection
    facetsToRequest.clear();
    facetsToRequest.addAll(currentFacets);

    // Subclasses build their request from facetsToRequest, so the copy above has to happen before
    // this call.
    this.refresh();
  }

  private void setOnFacetRemovedHandler(FacetView.OnFacetRemovedListener listener) {
    facetWidget.setOnFacetRemovedListener(listener);
    emptyFacetWidget.setOnFacetRemovedListener(listener);
  }
}
