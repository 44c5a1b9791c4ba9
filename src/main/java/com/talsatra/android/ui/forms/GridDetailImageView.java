/*
 * Shows an image column value on a grid detail screen: a label, and a thumbnail loaded through
 * loadingImages with placeholder and error views, bounded by the activity size. When a full-size
 * URI exists, tapping opens the image viewer with that single remote image. The layout and label
 * id come from overridable methods, so subclasses can supply their own.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.Field;
import com.talsatra.android.model.forms.ImageColumnValue;
import com.talsatra.android.service.ImageLoader;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.ImageViewerActivity;
import com.talsatra.android.ui.fragments.state.ImageData;
import com.google.common.collect.Lists;

import org.parceler.Parcels;

@SuppressLint("ViewConstructor")
public class GridDetailImageView extends LinearLayout implements AbstractGridLinkView.GridDetailView {

    private final FieldHelper<?> helper;
    /**
     * Protected so subclasses can read the column value and loader.
     */
    protected final ImageColumnValue imageColumnValue;
    protected final ImageLoader.LoadingImages loadingImages;

    protected ImageView imageView;

    public GridDetailImageView(Context context, String title, ImageLoader.LoadingImages loadingImages,
                              ImageColumnValue columnValue, FieldHelper<?> helper) {
        super(context);
        this.helper = helper;

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // getLayoutResource and getLabelViewId are called from this constructor, so subclass
        // overrides must not rely on the subclass's own fields.
        inflater.inflate(getLayoutResource(), this, true);
        TextView labelTextView = (TextView) findViewById(getLabelViewId());
        // A layout without a label view is allowed; the title is then simply not shown.
        if (labelTextView != null) {
            labelTextView.setText(title);
        }

        this.loadingImages = loadingImages;
        this.imageColumnValue = columnValue;

        imageView = (ImageView) findViewById(R.id.image);
        LinearLayout imagePlaceholder = (LinearLayout) findViewById(R.id.image_placeholder);
        ImageErrorView imageErrorView = (ImageErrorView) findViewById(R.id.image_error_view);

        // The whole activity size is the bound; for example, a 1080 by 1920 activity gives
        // maxWidth 1080 and maxHeight 1920.
        Point size = Field.getActivitySize(helper.getActivity());
        int maxWidth = size.x;
        int maxHeight = size.y;

        // With no full-size URI the listener stays null, and the loader receives null.
        Uri fullsizeUri = imageColumnValue.getImageFullsizeUri() != null ? Uri.parse(imageColumnValue.getImageFullsizeUri()) : null;
        OnClickListener onClickListener = null;
        if (fullsizeUri != null) {

            onClickListener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    FragmentActivity activity = GridDetailImageView.this.helper.getActivity();
                    Intent intent = ImageViewerActivity.getViewerIntent(activity);
                    ImageData imageData = ImageData.remoteFile(fullsizeUri, null, null, null, true);
                    intent.putExtra("IMAGES", Parcels.wrap(Lists.newArrayList(imageData)));
                    ImageViewerActivity.startViewerActivity(activity, intent);
                }
            };
        }

        // The tap listener is handed to the loader instead of being set on a view here.
        loadingImages.loadImageInView(imageView, imagePlaceholder,
                imageErrorView, imageColumnValue.getImageThumbnailUri(), maxWidth, maxHeight, helper.getTaskHolder(), onClickListener);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Overridable id of the label view; the default is the grid value view.
     */
    public int getLabelViewId() {
        return R.id.grid_column_value;
    }

    /**
     * Overridable layout that must contain the image, placeholder and error views looked up in the
     * constructor.
     */
    public int getLayoutResource() {
        return R.layout.grid_details_image_value;
    }
}
