/*
 * Shows picked values as chip TextViews inside a container that also holds two fixed views,
 * alongside an add button, an inline hint and a progress indicator. Tapping the add button, the
 * container or the hint runs the add listener unless the field is disabled. Tapping a removable
 * chip removes it, swaps the add button for the progress indicator and reports the chip's index to
 * the RemoveItemListener. In a grid the removal and the report happen at once; otherwise they run
 * in the FlowLayout's removal callback. Chips are always inserted ahead of the two fixed views, so
 * a chip's child index is its position among the picked items.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsatra.android.Images;
import com.talsatra.android.R;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.talsatra.android.ui.adapters.PickerSuggestionAdapter;
import com.talsatra.android.widget.FlowLayout;
import com.talsatra.android.widget.animations.Animations;

import java.util.List;

/**
 * Renders picked items as "chips" inside an item container, together with an add button
 * and an inline hint.
 * <br/><br/>Clicking an item removes it when removal is allowed, and its relative position
 * in the container is reported to the {@link RemoveItemListener}.
 */
@SuppressLint("ViewConstructor")
public class PickerFieldView extends LinearLayout implements HasComponentId {
    /**
     * The number of views inside the item container by default (i.e.: not including the actual picker items).
     */
    private static final int DEFAULT_VIEWS_INSIDE_ITEM_CONTAINER = 2;
    private final String componentId;
    private final LayoutInflater inflater;
    private final Runnable addItemListener;
    private final RemoveItemListener removeItemListener;
    /**
     * Only blocks add clicks and clears the container background; chip removal does not check it.
     */
    private final boolean disabled;
    private final boolean allowAdd;
    private final boolean allowRemove;
    private final boolean isInGrid;
    private final String placeholder;

    private TextView inlineHintView;
    private ViewGroup pickedItemsContainer;
    private View addButton;
    private ProgressBar reevaluationProgress;

    /**
     * Shared by every removable chip; the tapped chip arrives as the view.
     */
    private final OnClickListener removeItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            removeItem(view);
        }
    };

    /**
     * Checks disabled on each click, so the same listener serves all three add targets.
     */
    private final OnClickListener addItemClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (disabled) return;
            addItemListener.run();
        }
    };

    public PickerFieldView(
            LayoutInflater inflater,
            String componentId,
            List<PickerSuggestionAdapter.PickerValue> pickedItems,
            boolean allowAdd,
            boolean allowRemove,
            boolean disabled,
            Runnable addItemListener,
            RemoveItemListener removeItemListener,
            boolean isInGrid,
            String placeholder) {
        super(inflater.getContext());
        this.isInGrid = isInGrid;
        this.inflater = inflater;
        this.componentId = componentId;
        this.allowAdd = allowAdd;
        this.allowRemove = allowRemove;
        this.disabled = disabled;
        this.addItemListener = addItemListener;
        this.removeItemListener = removeItemListener;
        this.placeholder = placeholder;
        // Runs last because it reads the flags and listeners set above.
        initialize(pickedItems);
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    private void initialize(List<PickerSuggestionAdapter.PickerValue> pickedItems) {
        // Inflated without attaching and then added, so the findViewById call on this view can
        // reach the add button inside it.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.form_element_custom_picker_inline, this, false);
        Resources resources = getResources();
        layout.setMinimumHeight((int) resources.getDimension(R.dimen.picker_items_container_min_height));
        addView(layout);

        pickedItemsContainer = layout.findViewById(R.id.picker_items_container);
        addButton = findViewById(R.id.picker_add_button);

        // Tints the add icon with the accent color.
        Drawable drawable = resources.getDrawable(R.drawable.ic_add_circle_white_24dp);
        ((ImageView) addButton).setImageDrawable(Images.getTintedDrawable(drawable, resources.getColor(R.color.app_accent_color)));
        inlineHintView = layout.findViewById(R.id.picker_items_hint);
        reevaluationProgress = layout.findViewById(R.id.reevaluation_progress);

        // Check if the component props explicitly denied add operations
        addButton.setVisibility(allowAdd ? VISIBLE : GONE);
        // The progress indicator stays hidden until indicateReevaluation shows it.
        reevaluationProgress.setVisibility(GONE);
        toggleClickListener(allowAdd);

        // Each addItem call hides the hint, so a single picked item is enough to hide it.
        for(PickerSuggestionAdapter.PickerValue pickedItem : pickedItems) {
            addItem(pickedItem);
        }

        if (disabled) {
            pickedItemsContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        // The placeholder becomes the hint text of the inline hint view.
        inlineHintView.setHint(placeholder);
    }

    /**
     * The same listener goes on all three views so a tap anywhere in the field adds; off clears
     * all three.
     */
    private void toggleClickListener(boolean on) {
        if (on) {
            addButton.setOnClickListener(addItemClickListener);
            pickedItemsContainer.setOnClickListener(addItemClickListener);
            inlineHintView.setOnClickListener(addItemClickListener);
        } else {
            addButton.setOnClickListener(null);
            pickedItemsContainer.setOnClickListener(null);
            inlineHintView.setOnClickListener(null);
        }
    }

    /**
     * Chips that cannot be removed lose their layout drawables and get no listener. Passing true
     * to toggleHintView hides the hint and widens the container, and focus moves from the
     * container to the add button.
     */
    public void addItem(PickerSuggestionAdapter.PickerValue pickedItem) {
        TextView textView = (TextView) inflater.inflate(R.layout.chip, pickedItemsContainer, false);
        textView.setText(pickedItem.title);
        if (allowRemove) {
            textView.setOnClickListener(removeItemClickListener);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
        pickedItemsContainer.setFocusable(false);
        toggleHintView(true);
        addButton.setFocusable(true);
        // Inserts at child count minus two. With no chips the first chip goes to index 0 and the
        // next to index 1, always before the fixed views.
        pickedItemsContainer.addView(textView, getNumPickedItems());
    }

    /**
     * Removes the tapped item and reports its relative position to the remove listener.
     * @param pickedItemView The actual picked item.
     */
    private void removeItem(final View pickedItemView) {
        // The listener is cleared first so a second tap during removal cannot remove the chip
        // again.
        pickedItemView.setOnClickListener(null);
        indicateReevaluation();

        // Number of chips before this removal.
        int childCount = getNumPickedItems();
        // The cast requires the chip container in the layout to be a FlowLayout.
        final FlowLayout pickedItemContainer = (FlowLayout) pickedItemView.getParent();
        final int index = findViewInViewGroup(pickedItemContainer, pickedItemView);
        // A chip not found in its parent is left alone, though the progress indicator is already
        // showing.
        if (index < 0) return;

        // Give focus to one of the items
        if (childCount > 1) {
            // Focus moves to the next chip, or to the previous one when the last chip is removed.
            // With 3 chips, removing index 2 focuses 1 and removing index 0 focuses 1.
            int viewToFocusIndex = index < childCount-1 ? index+1 : index-1;
            View itemToFocus = pickedItemContainer.getChildAt(viewToFocusIndex);
            itemToFocus.requestFocus();
        }
        // The grid path removes the chip immediately and reports the index found before removal.
        if (isInGrid) {
            pickedItemContainer.removeView(pickedItemView);
            if (index >= 0) {
                removeItemListener.onItemRemoved(index);
            }
        } else {
            // The index is looked up again inside the callback and reported only if the view is
            // still found there.
            pickedItemContainer.removeView(pickedItemView, new Runnable() {
                @Override
                public void run() {
                    int index = findViewInViewGroup(pickedItemContainer, pickedItemView);
                    if (index >= 0) {
                        removeItemListener.onItemRemoved(index);
                    }
                    tryShowHintLabelForMultiple(pickedItemContainer);
                }
            });
        }
    }

    private int getNumPickedItems() {
        // Subtracts the two fixed views so only chips are counted.
        return pickedItemsContainer.getChildCount() - DEFAULT_VIEWS_INSIDE_ITEM_CONTAINER;
    }

    /**
     * Compares by identity and returns -1 when the view is not a child.
     */
    private int findViewInViewGroup(ViewGroup viewGroup, View view) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) == view) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the inline hint again once the container has few enough children left.
     * @param container The container with the items.
     */
    private void tryShowHintLabelForMultiple(FlowLayout container) {
        // With the two fixed views, three children or fewer means at most one chip is left; the
        // hint fades in once and focus moves to the container.
        if (container.getChildCount() <= 3 && inlineHintView.getVisibility() != View.VISIBLE) {
            inlineHintView.startAnimation(Animations.alpha(0.0f, 1.0f, Animations.Duration.SHORT));
            inlineHintView.setVisibility(View.VISIBLE);
            toggleHintView(false);
            addButton.setFocusable(false);
            container.setFocusable(true);
            container.requestFocus();
        }
    }

    /**
     * Indicates that a change has been made and further decisions are pending, by replacing the
     * add button with a progress indicator.
     */
    public void indicateReevaluation() {
        // Check if the component props explicitly denied add operations
        if (!allowAdd) {
            // Without add permission the add button is already gone, so nothing is swapped.
            return;
        }
        addButton.setVisibility(GONE);
        reevaluationProgress.setVisibility(VISIBLE);
        // Add clicks stay off while the indicator is showing.
        toggleClickListener(false);
    }

    /**
     * true hides the hint and gives the container weight 4; false shows the hint with weight 3.5
     * against 0.5 for the container. Both views need LinearLayout parameters for the casts.
     */
    private void toggleHintView(boolean showHint) {
        LinearLayout.LayoutParams hintParams = (LinearLayout.LayoutParams) inlineHintView.getLayoutParams();
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) pickedItemsContainer.getLayoutParams();
        if (showHint) {
            hintParams.weight = 0;
            containerParams.weight = 4;
            inlineHintView.setVisibility(View.GONE);
        } else {
            hintParams.weight = 3.5f;
            containerParams.weight = 0.5f;
            inlineHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Whenever a picked item is tapped, this callback runs with the relative position of the
     * removed item.
     */
    public static abstract class RemoveItemListener {
        /**
         * itemPosition is the chip's child index, which with chips kept ahead of the fixed views
         * equals its position among the picked items.
         */
        public abstract void onItemRemoved(int itemPosition);
    }

}
