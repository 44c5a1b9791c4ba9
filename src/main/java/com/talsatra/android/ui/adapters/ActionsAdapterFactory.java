/*
 * Builds the list adapters for actions, pending offline forms and related actions, each typed as
 * an UpdatableAdapter so callers can swap in new items later. The injected Dates is passed only to
 * the pending-forms adapter.
 */
package com.talsatra.android.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.database.OfflineForm;
import com.talsatra.android.model.actions.ActionFacade;
import com.talsatra.android.model.relatedactions.RelatedAction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Creates the adapters of action lists: actions, related actions and pending forms. */
public class ActionsAdapterFactory {

  private final Dates dates;

  @Inject
  public ActionsAdapterFactory(Dates dates, Resources resources) {
    this.dates = dates;
  }

  public UpdatableAdapter<ActionFacade> createActionsAdapter(List<ActionFacade> actions) {
    return new ActionsAdapter(actions);
  }

  /**
   * The forms, the actions callback and the shared Dates all go to the PendingFormsAdapter
   * constructor.
   */
  public UpdatableAdapter<OfflineForm> createPendingFormsAdapter(List<OfflineForm> forms,
      PendingFormsAdapter.PendingFormsActions actions) {
    return new PendingFormsAdapter(forms, actions, dates);
  }

  public UpdatableAdapter<RelatedAction> createRelatedActionsAdapter(List<RelatedAction> relatedActions) {
    return new RelatedActionsAdapter(relatedActions);
  }

  /** One row per related action, showing its title. */
  private static class RelatedActionsAdapter extends AbstractActionsAdapter<RelatedAction> {
    /**
     * The adapter's own list; update copies the caller's items into it, so later changes to the
     * caller's list appear only after another update call.
     */
    private final List<RelatedAction> relatedActions = new ArrayList<>();

    RelatedActionsAdapter(List<RelatedAction> relatedActions) {
      update(relatedActions);
    }

    @Override
    public void update(List<RelatedAction> items) {
      // A null list empties the adapter instead of failing, and notifyDataSetChanged redraws the
      // list in both cases.
      relatedActions.clear();
      if (items != null) {
        relatedActions.addAll(items);
      }
      notifyDataSetChanged();
    }

    @Override
    List<?> getItems() {
      return relatedActions;
    }

    @Override
    public int getCount() {
      return relatedActions.size();
    }

    @Override
    public RelatedAction getItem(int position) {
      return relatedActions.get(position);
    }

    @Override
    public int getViewTypeCount() {
      // Overrides the base value of two, because every related-action row uses the same layout.
      return 1;
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
      if (rowView == null) {
        // Inflates only when the list offers no row to reuse; a reused row has the same layout, so
        // only its contents need resetting.
        rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_actions, parent, false);
      }
      ((TextView) rowView.findViewById(R.id.list_item_action_name)).setText(getItem(position).getTitle());
      // The description is hidden on every row, so only the title shows.
      rowView.findViewById(R.id.list_item_action_description).setVisibility(View.GONE);
      return rowView;
    }
  }
}
