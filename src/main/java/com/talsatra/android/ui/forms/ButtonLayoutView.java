/*
 * Builds a form's button area from two lists of button widgets, putting one group in a primary
 * container and the other in a secondary container, inflated from a layout chosen by whether the
 * device is large. The constructor injects device attributes, picks the layout and orientation,
 * and looks up both containers and the divider. setButtonWidgets then turns each widget into a
 * ButtonView and adds it to its container. setDisabled must be called before setButtonWidgets to
 * have any effect.
 */
package com.talsatra.android.ui.forms;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.ButtonComponent;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.type.cdt.ButtonWidget;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

public class ButtonLayoutView extends LinearLayout {

  @Inject
  DeviceAttributes attributes;

  private final boolean isLargeDevice;
  private boolean isDisabled;

  private final ViewGroup secondaryContainer;
  private final ViewGroup primaryContainer;
  private final View primaryDivider;

  /**
   * Applies the same form_element_margin padding on all four sides, then injects dependencies and
   * inflates the layout for the device size.
   */
  public ButtonLayoutView(Context context) {
    super(context);
    int buttonLayoutPadding = context.getResources().getDimensionPixelSize(R.dimen.form_element_margin);

    setPadding(
        buttonLayoutPadding, buttonLayoutPadding,
        buttonLayoutPadding, buttonLayoutPadding);

    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);
    TalsatraApplication app = (TalsatraApplication) context.getApplicationContext();
    // Injection must come before the next line, because it fills the attributes field that is read
    // there.
    app.getApplicationComponent().inject(this);

    isLargeDevice = attributes.isLargeDevice();
    // Large devices lay buttons out side by side at the top; other devices stack them vertically
    // and centred.
    if (isLargeDevice) {
      layoutInflater.inflate(R.layout.button_layout_view_large, this, true);
      setGravity(Gravity.TOP);
      setOrientation(HORIZONTAL);
    } else {
      layoutInflater.inflate(R.layout.button_layout_view, this, true);
      setGravity(Gravity.CENTER);
      setOrientation(VERTICAL);
    }

    // findViewById returns null when the inflated layout has no view with that id, so the divider
    // is null-checked before use.
    secondaryContainer = findViewById(R.id.secondary_buttons_container);
    primaryContainer = findViewById(R.id.primary_buttons_container);
    primaryDivider = findViewById(R.id.primary_buttons_divider);
  }

  /**
   * Only stored here; it is read while setButtonWidgets builds buttons, so it has no effect on
   * buttons already added.
   */
  public void setDisabled(boolean disabled) {
    isDisabled = disabled;
  }

  /**
   * Adds primary buttons first, then hides the divider if needed, then reorders and adds the
   * secondary buttons. New views are appended to whatever the containers already hold.
   */
  public void setButtonWidgets(
      List<ButtonWidget> primaryButtonWidgets,
      List<ButtonWidget> secondaryButtonWidgets,
      FieldHelper<?> fieldHelper,
      ReevaluationEngine reevaluationEngine) {

    LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);

    addButtonWidgetsToLayout(
        primaryButtonWidgets, primaryContainer, layoutInflater, fieldHelper, reevaluationEngine);

    // The divider stays only when both groups have buttons; for example, 2 primary and 0 secondary
    // (or a null list) hides it.
    if (primaryDivider != null &&
        (primaryButtonWidgets == null || primaryButtonWidgets.isEmpty()
            || secondaryButtonWidgets == null || secondaryButtonWidgets.isEmpty())) {
      primaryDivider.setVisibility(GONE);
    }

    // The reorder needs at least two secondary buttons; with one there is nothing to move.
    if (isLargeDevice && secondaryButtonWidgets != null && secondaryButtonWidgets.size() > 1) {
      int lastIndex = secondaryButtonWidgets.size() - 1;
      ButtonWidget lastButton = secondaryButtonWidgets.get(lastIndex);
      // Only the first saveInto entry is checked, cast to String; an absent or empty saveInto
      // gives null, which never matches the marker.
      String saveInto = lastButton.getSaveInto() != null && lastButton.getSaveInto().size() > 0
                              ?(String) lastButton.getSaveInto().get(0)
                              :null;

      // On large devices a trailing previous button is moved to the front
      if ("PREVIOUS_BUTTON".equals(saveInto)) {
        // Works on a new list so the caller's list is unchanged: [A, B, Prev] becomes [Prev, A, B]
        // here only.
        secondaryButtonWidgets = Lists.newArrayList(secondaryButtonWidgets);
        secondaryButtonWidgets.remove(lastIndex);
        secondaryButtonWidgets.add(0, lastButton);
      }
    }
    addButtonWidgetsToLayout(
        secondaryButtonWidgets, secondaryContainer, layoutInflater, fieldHelper,
        reevaluationEngine);
  }

  /**
   * Makes the container visible first, since addButtonWidgetsToLayout only shows a container when
   * it receives buttons.
   */
  public void addButtonViewToPrimary(ButtonView buttonView) {
    primaryContainer.setVisibility(View.VISIBLE);
    primaryContainer.addView(buttonView);
  }

  public void addButtonViewToSecondary(ButtonView buttonView) {
    secondaryContainer.setVisibility(View.VISIBLE);
    secondaryContainer.addView(buttonView);
  }

  /**
   * Builds one ButtonView per widget, in list order, and appends it to parent, applying the
   * disabled flag to each.
   */
  private void addButtonWidgetsToLayout(
      List<ButtonWidget> buttonWidgets,
      ViewGroup parent,
      LayoutInflater layoutInflater,
      FieldHelper<?> fieldHelper,
      ReevaluationEngine reevaluationEngine) {

    // Null or empty input returns early and leaves the container's visibility as it is.
    if (buttonWidgets == null || buttonWidgets.isEmpty()) {
      return;
    }

    parent.setVisibility(View.VISIBLE);
    for (int i = 0; i < buttonWidgets.size(); i++) {
      ButtonWidget buttonWidget = buttonWidgets.get(i);

      // The cast requires the view built for every button widget to be a ButtonView.
      ButtonView buttonView = (ButtonView) ButtonComponent.createButton(buttonWidget)
          .buildView(
              layoutInflater,
              parent,
              fieldHelper,
              reevaluationEngine);

      if (isDisabled) {
        buttonView.setEnabled(false);
      }

      parent.addView(buttonView);
    }
  }
}
