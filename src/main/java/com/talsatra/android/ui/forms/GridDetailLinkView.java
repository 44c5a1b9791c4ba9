/*
 * The base link view for grid detail screens. It inflates the detail document link layout filling
 * its parent, registers the value text as the title view and the progress bar with
 * AbstractGridLinkView, and writes the title there. Subclasses such as GridDetailDynamicLinkView
 * add click behavior.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;

@SuppressLint("ViewConstructor")
public class GridDetailLinkView extends AbstractGridLinkView implements AbstractGridLinkView.GridDetailView {

    /**
     * Holds the separate label view, which is not written here; the title text goes into the view
     * returned by getTitleView.
     */
    protected final TextView titleView;

    public GridDetailLinkView(Context context, final String title, AbstractCdt linkObject, FieldHelper<?> helper) {
        super(context, linkObject, helper);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.grid_details_document_link, this, true);
        setTitleView((TextView) findViewById(R.id.grid_column_value));
        setProgressView((ProgressBar) findViewById(R.id.grid_link_progress));
        titleView = (TextView) findViewById(R.id.grid_column_label);
        getTitleView().setText(title);
    }

}
