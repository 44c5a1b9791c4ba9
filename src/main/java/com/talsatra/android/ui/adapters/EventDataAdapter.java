package com.talsatra.android.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.LabelValueTable;
import com.talsatra.android.model.LabelValueType;

/**
 * Custom adapter for creating a list of event data (LabelValue objects). Each row shows
 * a label with a dynamic number of data values underneath it.
 */
public class EventDataAdapter extends BaseAdapter {

    private final Context context;
    private final LabelValueTable eventDataTable;
    /**
     * Longest label shown, in characters. It is read from resources once.
     */
    private final int LABEL_CHAR_LIMIT;

    EventDataAdapter(Resources resources, Context context, LabelValueTable values) {
        this.LABEL_CHAR_LIMIT = resources.getInteger(R.integer.max_text_length_label_more_info);
        this.context = context;
        this.eventDataTable = values;
    }

    @Override
    public int getCount() {
        return eventDataTable.getRows().size();
    }

    @Override
    public LabelValue getItem(int position) {
        return (LabelValue) eventDataTable.getRows().get(position);
    }

    @Override
    public long getItemId(int position) {
        //Not Implemented
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false; //Not Implemented
    }

    @Override
    public View getView(int position, View rowView, ViewGroup parent) {
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            rowView = inflater.inflate(R.layout.list_event_data, parent, false);
        }
        updateViewContents(rowView, (LabelValue) eventDataTable.getRows().get(position));
        return rowView;
    }

    private void updateViewContents(View rowView, LabelValue dataLabelAndValues) {
        TextView dataLabel;
        LinearLayout dataValuesContainer;

        // If viewHolder is null, we're just initializing the GUI
        EventDataHolder viewHolder = (EventDataHolder) rowView.getTag();

        // A null tag means the row was just inflated.
        if (viewHolder == null) {
            // At time of creation we need to get the references to the views
            // so the list view item can be reused w/o a full re-creation
            dataLabel = (TextView) rowView.findViewById(R.id.data_label);
            dataValuesContainer = (LinearLayout) rowView.findViewById(R.id.data_values_container);

            rowView.setTag(new EventDataHolder(dataLabel, dataValuesContainer));
        } else {
            // Get the previously cached views
            dataLabel = viewHolder.dataLabel;
            dataValuesContainer = viewHolder.dataValuesContainer;
        }

        String labelValue = dataLabelAndValues.getLabel();
        // Example: with a limit of 20, a 25-character label becomes its first 20 characters plus
        // "...". A label exactly at the limit is left unchanged.
        String trimmedLabel = labelValue.length() > LABEL_CHAR_LIMIT
                ? labelValue.substring(0, LABEL_CHAR_LIMIT) + "..."
                : labelValue;
        dataLabel.setText(trimmedLabel);

        // There can be a variable number of values associated with the label
        // depending on the length of the column. Therefore we need to dynamically
        // display the right number of text views being careful not to remove
        // the data label which is the first view of the container.
        int numChildViewsToRemove = dataValuesContainer.getChildCount();
        // Example: 4 children removes 3 views starting at index 1, which leaves only the label.
        if (numChildViewsToRemove > 1) {
            dataValuesContainer.removeViews(1, numChildViewsToRemove - 1);
        }

        for (String valueString : dataLabelAndValues.getFormattedValues(context)) {
            // New value views are created on every bind, after the old ones were removed above.
            TextView dataValue = new TextView(context);
            dataValue.setText(valueString);
            dataValuesContainer.addView(dataValue);

            // Web links become clickable only for STRING values.
            if (dataLabelAndValues.getType().equals(LabelValueType.STRING)) {
                Linkify.addLinks(dataValue, Linkify.WEB_URLS);
            }
        }
    }

    private static class EventDataHolder {
        final TextView dataLabel;
        final LinearLayout dataValuesContainer;

        EventDataHolder(TextView dataLabel, LinearLayout dataValuesContainer) {
            this.dataLabel = dataLabel;
            this.dataValuesContainer = dataValuesContainer;
        }
    }
}
