package com.talsatra.android.ui.tasks;

import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.model.forms.FieldContainer;

/**
 * Task holder of an activity that shows a form or interface; it also keeps the field container
 * being shown, so the container survives the activity's recreation.
 */
public class InterfaceActivityHolder<ActivityType extends FragmentActivity, ContainerType extends FieldContainer>
    extends ComponentActivityHolder<ActivityType> {

  private ContainerType currentFieldContainer;

  public InterfaceActivityHolder(ActivityType activity, ContainerType fieldContainer) {
    super(activity);
    this.currentFieldContainer = fieldContainer;
  }

  public ContainerType getCurrentFieldContainer() {
    return currentFieldContainer;
  }

  public void setCurrentFieldContainer(ContainerType fieldContainer) {
    this.currentFieldContainer = fieldContainer;
  }
}
