/*
 * Lets a field be given a container that presents its errors.
 */
package com.talsatra.android.model.forms.interfaces;

public interface UsesAlternativeErrorPresenter {
  void setAlternativeErrorPresenter(AlternativeErrorPresenter presenter);
}
