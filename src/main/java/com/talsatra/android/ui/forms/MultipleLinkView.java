package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsatra.android.model.Link;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.ui.FieldHelper;

import java.util.List;

/**
 * This is a container for multiple {@link Link}s, each shown in their own
 * {@link LinkView}.
 */
@SuppressLint("ViewConstructor")
public class MultipleLinkView extends LinearLayout {
    final String componentId;

    public MultipleLinkView(Context context, List<Link> links, String componentId, FileManager fileManager,
                            FieldHelper<?> fieldHelper) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.componentId = componentId;

        // Each link gets its own LinkView, stacked vertically in list order, and every LinkView
        // shares this view's component id. An empty list leaves the container empty.
        for (Link link : links) {
            LinkView linkView = new LinkView(context, link, fileManager, fieldHelper, componentId);
            // a link that is the only one in this view gets no padding
            if (links.size() == 1) {
                linkView.setPadding(0, 0, 0, 0);
            }
            addView(linkView);
        }
    }

    public String getComponentId() {
        return componentId;
    }
}
