/*
 * Supplies the record-specific parts that AbstractFeedItemContainer asks for: an adapter built
 * from the component by the inherited adapterFactory, the empty-list message given at creation,
 * and the list view id. The component's own id becomes the container id.
 */
package com.talsatra.android.model.forms;

import android.widget.ListAdapter;

import com.talsatra.android.R;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.RecordFeedItemContainer;

/**
 * The list of a record's feed items (its news, tasks, ...).
 */
public class RecordFeedItemContainerCreator extends AbstractFeedItemContainer {
  private final String emptyMessage;

  private RecordFeedItemContainerCreator(String id, Component component, String emptyMessage) {
    super(id, component);
    this.emptyMessage = emptyMessage;
  }

  public static RecordFeedItemContainerCreator create(RecordFeedItemContainer component, String emptyMessage) {
    // The constructor is private, so create is the only way in, and the id is therefore always
    // taken from the component.
    return new RecordFeedItemContainerCreator(component.getComponentId(), component, emptyMessage);
  }

  @Override
  ListAdapter createAdapter(Component component) {
    return adapterFactory.create(component);
  }

  @Override
  String getEmptyMessageText() {
    return emptyMessage;
  }

  @Override
  int getListViewId() {
    return R.id.records_layout_list_view;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }
}
