package com.talsatra.android.model.forms.interfaces;

import com.talsatra.android.model.forms.Field;

/**
 * A container that shows the errors of some of its child fields itself.
 */
public interface AlternativeErrorPresenter {
  void updateErrorMessages(Field errorPresenter);
}
