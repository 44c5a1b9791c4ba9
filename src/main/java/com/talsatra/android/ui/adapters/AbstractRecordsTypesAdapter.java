/*
 * Builds the rows for record types: a name, a description that is hidden when blank, and an icon
 * loaded through the shared AvatarCache with a default drawable as fallback. It follows the same
 * inflate-once, holder-in-tag pattern as the record rows, and a subclass supplies each RecordType
 * through getModel.
 */
package com.talsatra.android.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.model.records.RecordType;
import com.talsatra.android.service.AvatarCache;
import com.talsatra.android.widget.ImageLoaderFlipper;

public abstract class AbstractRecordsTypesAdapter extends BaseAdapter {
    /**
     * Fallback image used both when the row is first built and when a recycled row is rebound.
     */
    private static final int defaultImageId = R.drawable.sail_record_type_default;
    protected final AvatarCache cache;

    AbstractRecordsTypesAdapter(AvatarCache cache) {
        this.cache = cache;
    }

    /**
     * Gets the type for the position. A null rowView is inflated and its children cached in a
     * RecordTypesHolder; a recycled rowView must carry that holder in its tag.
     */
    @NonNull
    protected View getRecordTypeListItemView(View rowView, ViewGroup parent, int position) {
        RecordType type = getModel(position);
        TextView typeNameView;
        TextView typeDescriptionView;
        ImageLoaderFlipper iconFlipper;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // If rowView is null, we're just initializing the GUI
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.list_item_with_description, parent, false);
            typeNameView = (TextView) rowView.findViewById(R.id.list_item_name);
            typeDescriptionView = (TextView) rowView.findViewById(R.id.list_item_desc);

            iconFlipper = (ImageLoaderFlipper) rowView.findViewById(R.id.list_item_icon_flipper);
            // Record Type icons are generally not as square as user avatars so this way the icon doesn't get
            // any cropping if it is not entirely square.
            iconFlipper.setAvatarScaleType(ImageView.ScaleType.FIT_CENTER);
            // The scale type is set only at inflation, before the first load. It stays on the
            // view, so recycled rows keep FIT_CENTER without setting it again.
            iconFlipper.initializeAvatar(type.getIconUrl(), cache, defaultImageId);

            rowView.setTag(new RecordTypesHolder(typeNameView, typeDescriptionView, iconFlipper));
        } else {
            // Get the previously created and cached views
            RecordTypesHolder holder = (RecordTypesHolder) rowView.getTag();

            typeNameView = holder.name;
            typeDescriptionView = holder.description;
            iconFlipper = holder.getFlipper();
            // On reuse only the icon URL changes; the fallback drawable is passed again with it.
            iconFlipper.updateAvatarUrl(type.getIconUrl(), defaultImageId);
        }

        typeNameView.setText(type.getName());
        iconFlipper.setVisibility(View.VISIBLE);
        // Both branches set visibility, so a recycled row does not keep the previous type's hidden
        // or shown description.
        if (Utils.isStringBlank(type.getDescription())) {
            typeDescriptionView.setVisibility(View.GONE);
        } else {
            typeDescriptionView.setVisibility(View.VISIBLE);
            typeDescriptionView.setText(type.getDescription());
        }
        return rowView;
    }

    /**
     * Called once per bind to get the type at that position.
     */
    protected abstract RecordType getModel(int position);

    /**
     * Holds the name and description views; the icon flipper is kept by the base holder.
     */
    private static class RecordTypesHolder extends ItemWithAvatarHolder {
        TextView name;
        TextView description;

        private RecordTypesHolder(TextView name, TextView description, ImageLoaderFlipper iconFlipper) {
            super(iconFlipper);
            this.name = name;
            this.description = description;
        }
    }
}
