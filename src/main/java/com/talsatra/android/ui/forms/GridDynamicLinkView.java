/*
 * A grid table cell for a dynamic link. A tap passes the link, reevaluation engine and context to
 * the helper. The component id given at construction is what this view reports to its base class.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.PagingGridData;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.DynamicLink;
import com.google.common.annotations.VisibleForTesting;

@SuppressLint("ViewConstructor")
public class GridDynamicLinkView extends AbstractGridLinkView implements TableGridView.TableGridViewCell {

    final String componentId;

    public GridDynamicLinkView(final Context context, final String title, final DynamicLink link,
                               final String componentId, final ReevaluationEngine engine, final FieldHelper<?> helper, OnTouchListener tabletListener) {
        super(context, link, helper);
        this.componentId = componentId;
        inflateDefaultView(context);
        setOnTouchListener(tabletListener);
        getTitleView().setText(title);

        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper decides what a dynamic link does; this view only forwards the tap.
                helper.onDynamicLinkClicked(link, engine, context);
            }
        };

        setOnClickListener(clickListener);

    }

    @Override
    @VisibleForTesting
    public String getText() {
        // Returns the title text set in the constructor, cast to String.
        return (String) getTitleView().getText();
    }

    @Override
    protected String getComponentId() {
        return componentId;
    }

    /**
     * Alignment is ignored here, so the title keeps the gravity of the default layout.
     */
    @Override
    public void setAlignment(PagingGridData.Alignment alignment) {
    }
}
