/*
 * Builds the row view for record lists from the Record that a subclass returns from getModel. On
 * the first call for a row it inflates list_item_record, looks up its child views once and stores
 * them in a RecordsHolder tag; later calls with a recycled row read them back from that tag. The
 * icon flipper gets the AvatarCache only when the row is first built, and after that only receives
 * URL updates. Subclasses supply getModel and a separate view for invalid records.
 */
package com.talsatra.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.records.Record;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.widget.ImageLoaderFlipper;

import java.util.Calendar;

/**
 * Base adapter class for record list views
 */
public abstract class AbstractRecordsAdapter extends BaseAdapter {

    /**
     * Formats each record's date relative to the current time.
     */
    protected final Dates dates;
    /**
     * Handed to every row's icon flipper when the row is first inflated.
     */
    protected final AvatarCache cache;

    AbstractRecordsAdapter(Dates dates, AvatarCache cache) {
        this.dates = dates;
        this.cache = cache;
    }

    /**
     * A non-null rowView must have been built by this method, because its tag is cast to
     * RecordsHolder. Both paths end with the same text and visibility setup, and the recycled view
     * itself is returned.
     */
    protected View getRecordListItemView(int position, View rowView, ViewGroup parent) {
        Record record = getModel(position);
        TextView nameView;
        TextView fieldView;
        TextView dateView;
        ImageLoaderFlipper iconFlipper;

        // If rowView is null, we're just initializing the GUI
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            rowView = inflater.inflate(R.layout.list_item_record, parent, false);

            nameView = (TextView) rowView.findViewById(R.id.list_item_record_name);
            fieldView = (TextView) rowView.findViewById(R.id.list_item_record_field);
            dateView = (TextView) rowView.findViewById(R.id.list_item_record_date);
            iconFlipper = (ImageLoaderFlipper) rowView.findViewById(R.id.list_item_record_icon_flipper);
            // Avatar records fall back to a placeholder drawable; other records pass their short
            // name to the flipper instead.
            if (record.isAvatar()) {
                iconFlipper.initializeAvatar(record.getImageUrl(), cache, R.drawable.avatar_placeholder);
            } else {
                iconFlipper.initializeIcon(record.getImageUrl(), cache, record.getShortName());
            }

            rowView.setTag(new RecordsHolder(nameView, fieldView, dateView, iconFlipper));
        } else {
            // Get the previously created and cached views
            RecordsHolder holder = (RecordsHolder) rowView.getTag();

            // The tag is only read here, never replaced, so one holder serves the row for its
            // whole life.
            nameView = holder.name;
            dateView = holder.date;
            fieldView = holder.field;
            iconFlipper = holder.getFlipper();
            // Recycled rows only swap the image source, because the cache was already attached
            // when the row was inflated.
            if (record.isAvatar()) {
                iconFlipper.updateAvatarUrl(record.getImageUrl(), R.drawable.avatar_placeholder);
            } else {
                iconFlipper.updateIconUrl(record.getImageUrl(), record.getShortName());
            }
        }

        // Runs on every bind, for new and recycled rows alike.
        iconFlipper.setVisibility(View.VISIBLE);
        nameView.setText(record.getTitle());
        // Without a date the view is hidden rather than cleared; otherwise the text is recomputed
        // against a fresh Calendar, so it reflects the time of each bind.
        if (record.getDate() != null) {
            dateView.setVisibility(View.VISIBLE);
            dateView.setText(dates.getRelativeTime(record.getDate(), Calendar.getInstance()));
        } else {
            dateView.setVisibility(View.GONE);
        }

        // Visibility is set in both branches so that a recycled row never keeps the state left by
        // a previous record.
        if (Utils.isStringBlank(record.getDescription())) {
            fieldView.setVisibility(View.GONE);
        } else {
            fieldView.setVisibility(View.VISIBLE);
            fieldView.setText(record.getDescription());
        }
        return rowView;
    }

    /**
     * Row view for records that cannot be shown normally; the common layout above does not use it.
     */
    protected abstract View getInvalidRecordListItemView(int position, View rowView, ViewGroup parent);

    /**
     * Called once per bind to get the Record at that position.
     */
    protected abstract Record getModel(int position);

    /**
     * The icon flipper lives in the ItemWithAvatarHolder base and is read through getFlipper.
     */
    static class RecordsHolder extends ItemWithAvatarHolder {
        TextView name;
        TextView date;
        TextView field;

        /**
         * Takes field before date, unlike the field declaration order; the construction in
         * getRecordListItemView follows this order.
         */
        private RecordsHolder(TextView name, TextView field, TextView date,
                              ImageLoaderFlipper iconFlipper) {
            super(iconFlipper);
            this.name = name;
            this.field = field;
            this.date = date;
        }
    }

}
