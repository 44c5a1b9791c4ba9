package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.ui.FieldHelper;

/**
 * A component that can be shown in a cell of a grid layout.
 */
public interface GridLayoutComponent {
  View buildViewForGridLayout(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine);

  void inject(ApplicationComponent applicationComponent);
}
