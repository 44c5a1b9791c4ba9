/*
 * Base for containers that show feed items as a list inside a form. buildView injects dependencies
 * from the application component and asks the subclass for an adapter. With no adapter it returns
 * a half-screen-tall text view holding the subclass's empty message; otherwise it returns a
 * full-size PositionSavingListView. Tapping an item whose link is an AbstractCdt hands the link
 * and the item's title to the activity, when that activity handles links. setColumn and bindView
 * do nothing here.
 */
package com.talsatra.android.model.forms;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.interfaces.ContentViewComponent;
import com.talsatra.android.ui.AbstractLinkHandlingActivity;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.adapters.FeedItemAdapterFactory;
import com.talsatra.android.widget.PositionSavingListView;
import com.torneno.core.expr.portable.cdt.HasLink;
import com.torneno.type.cdt.AbstractCdt;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.FeedItemLayout;
import com.torneno.type.cdt.RecordFeedItemLayout;

import javax.inject.Inject;

/**
 * Base component for feed item containers.
 */
public abstract class AbstractFeedItemContainer implements ComponentCreator, ContentViewComponent {

    /**
     * Source component passed to createAdapter; package-visible so subclasses in this package can
     * read it.
     */
    final Component component;
    private final String id;
    private PositionSavingListView listView;
    /**
     * Set from the activity in buildView and read by getEmptyMessageViewHeight, so that method
     * only works after buildView has run.
     */
    private Resources resources;

    @Inject FeedItemAdapterFactory adapterFactory;

    public AbstractFeedItemContainer(String id, Component component) {
        this.id = id;
        this.component = component;
    }

    abstract String getEmptyMessageText();

    abstract int getListViewId();

    public void setColumn(Column column) {}

    public void bindView(View parentView, ReevaluationEngine engine) {}

    public String getId() {
        return id;
    }

    @Override
    public View buildView(LayoutInflater inflater, ViewGroup container, final FieldHelper<?> helper, ReevaluationEngine engine) {
        final Activity activity = helper.getActivity();
        resources = activity.getResources();

        // Injection uses the application component reached through the activity, so it runs on
        // every buildView call; the cast fails unless the activity's application is a
        // TalsatraApplication.
        inject(((TalsatraApplication) activity.getApplication()).getApplicationComponent());

        ListAdapter adapter = createAdapter(component);
        // A null adapter means there is nothing to list, so a placeholder text is returned and
        // listView is not assigned.
        if (adapter == null) {
            TextView tv = (TextView) inflater.inflate(R.layout.no_items_available, container, false);
            tv.setHeight(getEmptyMessageViewHeight());
            tv.setText(getEmptyMessageText());
            return tv;
        }

        // The list view gets the engine and this container's id, and getListViewId supplies its
        // view id.
        listView = new PositionSavingListView(activity, engine, getId());
        listView.setId(getListViewId());
        listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = parent.getAdapter().getItem(position);
                // Items that carry no link are ignored.
                if (!(item instanceof HasLink)) {
                    return;
                }
                HasLink itemLink = (HasLink) item;
                // Only AbstractCdt links are forwarded, and only when the hosting activity is an
                // AbstractLinkHandlingActivity; other taps do nothing.
                if (itemLink.getLink() instanceof AbstractCdt && activity instanceof AbstractLinkHandlingActivity) {
                    AbstractCdt link = (AbstractCdt) itemLink.getLink();
                    ((AbstractLinkHandlingActivity)activity).onLinkTapped(link, getFeedItemTitle(itemLink));
                }
            }
        });

        return listView;
    }

    private String getFeedItemTitle(HasLink item) {
        if (item instanceof RecordFeedItemLayout) {
            return ((RecordFeedItemLayout) item).getTitle();
        } else if (item instanceof FeedItemLayout) {
            return ((FeedItemLayout) item).getTitle();
        }
        // Any other HasLink type gets an empty title.
        return "";
    }

    abstract ListAdapter createAdapter(Component component);

    private int getEmptyMessageViewHeight() {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Half the screen height in pixels, for example 960 on a 1920 px screen.
        return metrics.heightPixels / 2;
    }

    /**
     * Null until buildView has built a list.
     */
    public PositionSavingListView getListView() {
        return listView;
    }
}
