package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.model.forms.focus.FocusData;

/**
 * An input view that can report and keep its focus state.
 */
public interface FocusableView {
  FocusData getFocusData();

  void preserveFocusData();
}
