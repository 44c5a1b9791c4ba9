/*
 * Radio group laid out vertically from the stacked radio layout. The per-button layout-params hook
 * is overridden to do nothing, so this subclass applies no per-button layout params.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.RadioButton;

import com.talsatra.android.R;

@SuppressLint("ViewConstructor")
public class StackedRadioInputView extends RadioGroupInputView {

  public StackedRadioInputView(Context context, String componentId) {
    super(context, componentId, R.layout.form_element_radio_stacked);
    setOrientation(VERTICAL);
  }

  @Override
  protected void setRadioButtonLayoutParams(RadioButton childRadioButton) {}
}
