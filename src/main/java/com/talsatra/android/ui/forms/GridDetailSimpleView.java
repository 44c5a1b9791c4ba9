/*
 * Shows a plain text value on a grid detail screen by inflating an overridable layout and writing
 * the value into its label view.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatra.android.R;

@SuppressLint("ViewConstructor")
public class GridDetailSimpleView extends LinearLayout implements AbstractGridLinkView.GridDetailView {

    private final TextView labelView;

    public GridDetailSimpleView(Context context, String value) {
        super(context);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER_VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(getLayoutResource(), this, true);

        // A layout without the label view is allowed; the value is then not shown.
        labelView = (TextView) findViewById(getLabelViewId());
        if (labelView != null) {
            labelView.setText(value);
        }
    }

    /**
     * Called from the constructor, so overrides must not depend on subclass fields.
     */
    public int getLabelViewId() {
        return R.id.grid_column_value;
    }

    /**
     * Overridable layout; like getLabelViewId, it is called during construction.
     */
    public int getLayoutResource() {
        return R.layout.grid_details_simple_value;
    }
}
