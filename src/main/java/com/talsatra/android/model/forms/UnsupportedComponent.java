package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.ui.FieldHelper;

/**
 * Placeholder for a component the app cannot render: its label with a "not supported" note.
 */
public class UnsupportedComponent extends Field {

  public UnsupportedComponent(String label) {
    this.label = label;
    this.readOnly = true;
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    return inflater.inflate(R.layout.form_element_unsupported, parent, false);
  }
}
