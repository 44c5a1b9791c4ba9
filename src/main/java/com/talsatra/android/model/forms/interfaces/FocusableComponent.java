package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.model.forms.focus.FocusData;

public interface FocusableComponent {
  /** Asks the component to take focus, with the given focus state, on its next build. */
  void focus(FocusData focusData);
}
