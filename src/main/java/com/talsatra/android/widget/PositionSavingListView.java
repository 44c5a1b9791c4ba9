package com.talsatra.android.widget;

import android.app.Activity;
import android.os.Parcelable;
import android.widget.ListAdapter;

import com.talsatra.android.dui.ReevaluationEngine;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A list inside a form that keeps its scroll position when the form is rendered again after a
 * reevaluation: the position is saved per component id for the form's reevaluation engine.
 */
public class PositionSavingListView extends ScrollStopEventListView {

  private static final Map<ReevaluationEngine, Map<String, Parcelable>> savedPositions = new WeakHashMap<>();

  private final ReevaluationEngine engine;
  private final String componentId;

  public PositionSavingListView(Activity activity, ReevaluationEngine engine, String componentId) {
    super(activity);
    this.engine = engine;
    this.componentId = componentId;
  }

  @Override
  public void setAdapter(ListAdapter adapter) {
    super.setAdapter(adapter);
    final Map<String, Parcelable> positions = engine == null ? null : savedPositions.get(engine);
    if (positions != null && positions.containsKey(componentId)) {
      onRestoreInstanceState(positions.remove(componentId));
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    if (engine != null) {
      Map<String, Parcelable> positions = savedPositions.get(engine);
      if (positions == null) {
        positions = new HashMap<>();
        savedPositions.put(engine, positions);
      }
      positions.put(componentId, onSaveInstanceState());
    }
    super.onDetachedFromWindow();
  }
}
