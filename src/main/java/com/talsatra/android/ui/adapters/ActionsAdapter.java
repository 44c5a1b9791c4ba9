/*
 * Shows a list of ActionFacade items in which APPLICATION entries are section headers (view type
 * 0) and every other entry is an Action row. It keeps two lists: actions, which is what is
 * displayed and may be filtered, and originalActions, which is the full set. The filter scans
 * originalActions for actions whose display label contains the lower-cased query and puts back
 * each match's preceding header once; publishResults then swaps the displayed list. update resets
 * both lists.
 */
package com.talsatra.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.actions.Action;
import com.talsatra.android.model.actions.ActionFacade;
import com.talsatra.android.widget.ScrollStopEventListView;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Locale;

public class ActionsAdapter extends AbstractActionsAdapter<ActionFacade> implements Filterable {

    /**
     * The displayed list; publishResults replaces it with the filtered result.
     */
    private List<ActionFacade> actions = Lists.newArrayList();
    /**
     * The unfiltered source, read by Filter.performFiltering on its worker thread, hence volatile.
     */
    private volatile List<ActionFacade> originalActions = Lists.newArrayList();

    ActionsAdapter(List<ActionFacade> actions) {
        this.actions.addAll(actions);
        this.originalActions.addAll(actions);
    }

    @Override
    public void update(List<ActionFacade> actions) {
        // This clears whatever list is currently displayed, which may be an earlier filter result.
        this.actions.clear();
        this.actions.addAll(actions);
        // A new list is assigned rather than mutated in place, so a filter that is already running
        // keeps iterating the list it started with.
        this.originalActions = Lists.newArrayList(actions);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return actions.size();
    }

    @Override
    public ActionFacade getItem(int position) {
        return actions.get(position);
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {
        final TextView actionNameView;
        final TextView actionDescriptionView;

        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The layout is picked by view type only when a row is inflated; a recycled row is
            // reused as it is.
            rowView = inflater.inflate(getCategoryLayoutId(position), parent, false);
        }

        // View type 0 is an application section header
        if (getItemViewType(position) == 0) {
            TextView sectionTitle = (TextView) rowView.findViewById(R.id.item_header);
            sectionTitle.setText(getItem(position).getDisplayLabel());
            // Header rows are always tagged offline-enabled.
            rowView.setTag(ScrollStopEventListView.VIEW_ALWAYS_OFFLINE_ENABLED);
        } else {
            actionNameView = (TextView) rowView.findViewById(R.id.list_item_action_name);
            actionDescriptionView = (TextView) rowView.findViewById(R.id.list_item_action_description);

            // Any entry that is not APPLICATION is cast to Action, so every such facade must be an
            // Action.
            Action action = (Action) getItem(position);
            actionNameView.setText(action.getDisplayLabel());

            if (Utils.isStringBlank(action.getDescription())) {
                actionDescriptionView.setVisibility(View.GONE);
            } else {
                actionDescriptionView.setVisibility(View.VISIBLE);
                actionDescriptionView.setText(action.getDescription());
            }

            // The tag is set to null in the other case so that a recycled row drops an earlier
            // offline tag.
            rowView.setTag(action.isOfflineFormAvailable() && action.isOfflineEnabled()
                    ? ScrollStopEventListView.VIEW_ALWAYS_OFFLINE_ENABLED
                    : null);
        }
        return rowView;
    }

    @Override
    public int getItemViewType(int position) {
        // APPLICATION maps to 0 (header) and everything else to 1 (action row).
        ActionFacade actionFacade = this.actions.get(position);
        return actionFacade.getType() == ActionFacade.ActionType.APPLICATION ? 0 : 1;
    }

    @Override
    List<?> getItems() {
        return actions;
    }

    private int getCategoryLayoutId(int position) {
        return getItemViewType(position) == 0
                ? R.layout.list_item_material_section_header
                : R.layout.list_item_actions;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<ActionFacade> filteredActions = Lists.newArrayList();
                // Matching is a case-insensitive substring test in the default locale. An empty
                // constraint matches every action, yet a header with no actions after it is still
                // left out.
                constraint = constraint.toString().toLowerCase(Locale.getDefault());
                ActionFacade applicationFacade = null;
                boolean isApplicationAdded = false;
                // Example: for [AppA, "Send", "Review", AppB, "Sign"], the query "s" yields [AppA,
                // Send, AppB, Sign] and "rev" yields [AppA, Review].
                for (final ActionFacade action : ActionsAdapter.this.originalActions) {
                    // Each header resets the flag, so it is added at most once and only ahead of
                    // its first matching action.
                    if (action.getType() == ActionFacade.ActionType.APPLICATION) {
                        isApplicationAdded = false;
                        applicationFacade = action;
                    } else {
                        if (action.getDisplayLabel().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            // Actions that come before any header have no facade to insert and are
                            // added on their own.
                            if (!isApplicationAdded && applicationFacade != null) {
                                filteredActions.add(applicationFacade);
                                isApplicationAdded = true;
                            }
                            filteredActions.add(action);
                        }
                    }
                }
                results.count = filteredActions.size();
                results.values = filteredActions;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.values != null) {
                    // The filtered list becomes the displayed list; originalActions stays
                    // untouched for the next query.
                    actions = (List<ActionFacade>) results.values;
                    notifyDataSetChanged();
                }
            }
        };
    }
}
