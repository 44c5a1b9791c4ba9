/*
 * Shows a tinted help icon that, when tapped, opens a popup holding the message. The popup opens
 * above the icon when the space below it is short, and below it otherwise. The popupWindow field
 * holds the open popup. Losing focus, detaching from the window, or tapping the popup all dismiss
 * it and clear the field. Messages are capped at 500 characters plus an ellipsis when they are
 * set.
 */
package com.talsatra.android.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.talsatra.android.R;

/**
 * This is a simple implementation of a tooltip that handles obtaining
 * focus and showing the popup & filling it with the message.
 */
public class Tooltip extends AppCompatImageView implements View.OnClickListener {
    private static final String TOOLTIP_ELLIPSIS = "…";
    private static final int MAX_TOOLTIP_SIZE = 500;

    private String message;
    private PopupWindow popupWindow;

    public Tooltip(final Context context) {
        this(context, null);
    }

    public Tooltip(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tooltip(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        final Drawable tooltipDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, R.drawable.ic_help_white_24dp));
        DrawableCompat.setTintList(tooltipDrawable, ContextCompat.getColorStateList(context, R.color.tooltip_state_list));
        setBackground(tooltipDrawable);
        // The icon must be focusable so that the focus listener below can dismiss the popup when
        // focus moves elsewhere.
        setOnClickListener(this);
        setFocusable(true);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                if (!hasFocus) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(final View view) {
        final String message = getMessage();
        // A missing or empty message shows nothing.
        if (message == null || message.isEmpty()) {
            return;
        }

        final Context context = view.getContext();
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

        // Taking focus here is what lets a later loss of focus close the popup.
        view.requestFocusFromTouch();

        final TextView layout = (TextView) LayoutInflater.from(context).inflate(R.layout.popup_layout,
                (ViewGroup) findViewById(android.R.id.content));
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
            }
        });
        layout.setText(getMessage());

        popupWindow = new PopupWindow(context);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.drawable.dialog_holo_dark_frame));
        popupWindow.setContentView(layout);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        final float height = context.getResources().getDimension(R.dimen.action_bar_height);
        // Height of the root view below the action bar, used as the baseline for deciding where
        // the popup goes.
        final float actionBarAreaSize = getRootView().getHeight() - height;
        final Rect containerRect = new Rect();
        getGlobalVisibleRect(containerRect);
        // Example: a root 2000 high and an action bar 112 give 1888. With the icon's top at 1200,
        // 800/1888 is about 0.42, below 0.5, so the popup opens above.
        if (((getRootView().getHeight() - containerRect.top) / actionBarAreaSize < 0.5)) {
            // A first position only; it is corrected once the popup's height is known.
            final int yOffset = (int) (-containerRect.top + height);
            popupWindow.showAsDropDown(this, 0, yOffset);

            final Tooltip tooltip = this;
            // Posting waits until the popup has been laid out, so layout.getHeight() is real. The
            // popup is then moved up by the icon's height, the normal spacing and its own height.
            layout.post(new Runnable() {
                @Override
                public void run() {
                    final int yOffset = -tooltip.getHeight() - (int) getResources().getDimension(R.dimen.spacing_normal) - layout.getHeight();
                    // -1 keeps the current popup width and height
                    popupWindow.update(tooltip, 0, yOffset, -1, -1);
                }
            });
        } else {
            popupWindow.showAsDropDown(this);
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = truncateMessageIfNeeded(message);
    }

    private String truncateMessageIfNeeded(final String messageString) {
        if (messageString != null && messageString.length() > MAX_TOOLTIP_SIZE) {
            // Example: a 600-character message becomes its first 500 characters plus the ellipsis,
            // 501 in all; null passes through unchanged.
            return messageString.substring(0, MAX_TOOLTIP_SIZE) + TOOLTIP_ELLIPSIS;
        }
        return messageString;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Prevents a popup from outliving its anchor view.
        dismiss();
    }

    private void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Cleared even when nothing was showing, so the field is null only when no popup is open.
        popupWindow = null;
    }
}
