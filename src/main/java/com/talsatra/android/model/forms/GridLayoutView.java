/*
 * A vertical LinearLayout that hosts a grid layout and carries its component id, along with a
 * focused grid component id and focus data. The constructor makes it fill its parent, turns off
 * vertical fading edges, and paints the list divider colour behind a one-pixel padding, so that
 * colour shows as a thin border around the children. The focus values are plain holders that other
 * code sets and reads, and clearFocusedComponentId clears them together.
 */
package com.talsatra.android.model.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.focus.FocusData;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.talsatra.android.widget.NonFocusingHorizontalScrollView;
import com.google.common.annotations.VisibleForTesting;

@SuppressLint("ViewConstructor")
public class GridLayoutView extends LinearLayout implements HasComponentId{
  private String componentId = null;
  private FocusData focusData;

  private String focusedGridComponent;

  public GridLayoutView(Context context, String componentId) {
    super(context);
    this.componentId = componentId;

    setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setVerticalFadingEdgeEnabled(false);
    setOrientation(LinearLayout.VERTICAL);
    setBackgroundColor(context.getResources().getColor(R.color.list_divider));

    setPadding(1, 1, 1, 1);
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  public void setFocusedGridComponent(String focusedGridComponent) {
    this.focusedGridComponent = focusedGridComponent;
  }

  public String getFocusedGridComponent() {
    return this.focusedGridComponent;
  }

  public void setFocusData(FocusData focusData) {
    this.focusData = focusData;
  }

  public FocusData getFocusData() {
    return this.focusData;
  }

  /**
   * Resets both focus values together.
   */
  public void clearFocusedComponentId() {
    this.focusedGridComponent = null;
    this.focusData = null;
  }

  @VisibleForTesting
  public NonFocusingHorizontalScrollView getScrollView() {
    // findViewById returns null when no child has this id, and the cast passes that null through.
    return (NonFocusingHorizontalScrollView) findViewById(R.id.grid_layout_horizontal_scroll_view);
  }
}
