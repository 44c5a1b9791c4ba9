/*
 * A grid table cell that shows a title for any link object, using AbstractGridLinkView's default
 * layout and the touch listener supplied by the grid.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;

import com.talsatra.android.model.forms.PagingGridData;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;

@SuppressLint("ViewConstructor")
public class GenericGridLinkView extends AbstractGridLinkView implements TableGridView.TableGridViewCell {

    public GenericGridLinkView(Context context, final String title, AbstractCdt link, FieldHelper<?> helper, PagingGridData.Alignment alignment, OnTouchListener tablet) {
        super(context, link, helper);
        // Must come before setAlignment and setText, which both use the inflated title view.
        inflateDefaultView(context);
        setOnTouchListener(tablet);
        setAlignment(alignment);
        getTitleView().setText(title);
    }

    @Override
    public void setAlignment(PagingGridData.Alignment alignment) {
        // A null alignment leaves the layout's gravity unchanged. Otherwise the horizontal gravity
        // comes from the alignment, combined with vertical centering.
        if (alignment != null) {
            getTitleView().setGravity(Gravity.CENTER_VERTICAL | alignment.asGravity());
        }
    }
}
