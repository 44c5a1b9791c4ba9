/*
 * A link view that shows a title. When tapped, it passes its link object and a label to the host
 * activity if that activity handles links; in any other activity the tap does nothing.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.model.forms.HasLabel;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.GridLink;

@SuppressLint("ViewConstructor")
public class GenericLinkView extends AbstractLinkView {

    final AbstractCdt linkObject;

    public GenericLinkView(Context context, final String title, FieldHelper<?> helper, AbstractCdt linkObject) {
        super(context, helper, null);
        inflateDefaultView(context);
        this.linkObject = linkObject;
        getTitleView().setText(title);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is looked up at tap time through the helper, not captured when the
                // view is built.
                FragmentActivity activity = GenericLinkView.this.helper.getActivity();
                if (activity instanceof AbstractLinkHandlingActivity) {
                    AbstractLinkHandlingActivity linkHandlingActivity = (AbstractLinkHandlingActivity) activity;
                    linkHandlingActivity.onLinkTapped(linkObject, getLinkLabel(linkObject));
                }
            }
        });
    }

    /**
     * GridLink is checked before HasLabel, so a GridLink always uses its own label. An object of
     * neither type, or a null link, gets an empty string.
     */
    private String getLinkLabel(AbstractCdt linkObject) {
        String linkLabel = "";
        if (linkObject instanceof GridLink) {
            linkLabel = ((GridLink) linkObject).getLabel();
        } else if (linkObject instanceof HasLabel) {
            linkLabel = ((HasLabel) linkObject).getLabel();
        }
        return linkLabel;
    }

    /**
     * No component id is tied to this link.
     */
    @Override
    protected String getComponentId() {
        return null;
    }
}
