/*
 * Shows a list of feed items, building its adapter from the inherited adapterFactory. For the
 * empty-list text it uses the component's own no-items message when the component is the CDT
 * FeedItemContainer type, otherwise a default string bound from resources.
 */
package com.talsatra.android.model.forms;

import android.widget.ListAdapter;

import butterknife.BindString;

import com.talsatra.android.R;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.torneno.type.cdt.Component;

public class FeedItemContainer extends AbstractFeedItemContainer {

    @BindString(R.string.list_fragment_empty)
    String defaultNoItemsMessage;

    private FeedItemContainer(String id, Component component) {
        super(id, component);
    }

    public static FeedItemContainer createRecordFeedItemContainer(com.torneno.type.cdt.FeedItemContainer component, FieldContainer fieldContainer) {
        // Uses the component's id as the container id.
        return new FeedItemContainer(component.getComponentId(), component);
    }

    @Override
    ListAdapter createAdapter(Component component) {
        return adapterFactory.create(component);
    }

    @Override
    String getEmptyMessageText() {
        // For the CDT feed type, its message is returned as is, even when it is null; the bound
        // default is used only for other component types.
        return component instanceof com.torneno.type.cdt.FeedItemContainer
               ? ((com.torneno.type.cdt.FeedItemContainer) component).getNoItemsAvailableMessage()
               : defaultNoItemsMessage;
    }

    @Override
    public void inject(ApplicationComponent applicationComponent) {
        // Dependency injection goes through the application component, passing this concrete type.
        applicationComponent.inject(this);
    }

    @Override
    int getListViewId() {
        return R.id.feed_item_list_view;
    }
}
