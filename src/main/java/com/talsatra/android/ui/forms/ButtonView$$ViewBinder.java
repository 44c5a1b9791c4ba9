/*
 * Resolves six button colours against the context's resources and theme and stores them in the
 * target ButtonView's accent and standard colour fields. Only int values are set and no views are
 * held, so it returns the no-op Unbinder.EMPTY.
 */
package com.talsatra.android.ui.forms;

import android.content.Context;
import android.content.res.Resources;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.talsatra.android.R;

public class ButtonView$$ViewBinder<T extends ButtonView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.accentColor = Utils.getColor(res, theme, R.color.app_accent_color);
    target.accentColorDisabled = Utils.getColor(res, theme, R.color.app_accent_color_disabled);
    target.accentColorPressed = Utils.getColor(res, theme, R.color.app_accent_color_selected);
    target.standardColor = Utils.getColor(res, theme, R.color.button_material_standard);
    target.standardColorDisabled = Utils.getColor(res, theme, R.color.button_material_standard_disabled);
    target.standardColorPressed = Utils.getColor(res, theme, R.color.button_material_standard_pressed);
    return Unbinder.EMPTY;
  }
}
