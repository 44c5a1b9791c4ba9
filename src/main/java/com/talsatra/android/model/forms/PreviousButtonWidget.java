package com.talsatra.android.model.forms;

import android.net.Uri;

import com.talsatra.android.service.TypeService;
import com.torneno.core.expr.portable.cdt.ButtonWidgetStyle;
import com.torneno.type.cdt.ButtonWidget;
import com.google.common.collect.ImmutableList;

/**
 * The button that goes back to the previous form of a chain. It is recognised by its saveInto,
 * PREVIOUS_BUTTON.
 */
public class PreviousButtonWidget extends ButtonWidget {
  public static final String SAVE_INTO = "PREVIOUS_BUTTON";

  private final Uri previousHref;

  public PreviousButtonWidget(String label, Uri previousHref, TypeService typeService) {
    super(typeService);
    this.previousHref = previousHref;
    setLabel(label);
    setStyle(ButtonWidgetStyle.NORMAL);
    setSaveInto(ImmutableList.of(SAVE_INTO));
  }

  public Uri getPreviousHref() {
    return previousHref;
  }
}
