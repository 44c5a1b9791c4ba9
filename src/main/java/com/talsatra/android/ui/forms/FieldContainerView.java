/*
 * Lays out one form field as a vertical stack: a label row holding the validation bar, label and
 * tooltip, then the instructions and the validation message, with the input inserted among them.
 * The tooltip, instructions and validation parts start hidden, and setLabel and setInstructions
 * show each text only when it isn't blank. setInputView swaps the input in place, and the
 * container passes focus requests and section visibility changes on to it.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.widget.Tooltip;

/**
 * Wraps the input of one form field: its label (with a required mark and help tooltip), the
 * instructions, the input and the validation indicator and message.
 */
@SuppressLint("ViewConstructor")
public class FieldContainerView extends LinearLayout {

  private final String fieldId;
  private final boolean instructionsAbove;
  private final TextView labelView;
  private final Tooltip tooltip;
  private final TextView instructionsView;
  private final View validationIndicator;
  private final TextView validationMessage;
  private View inputView;

  public FieldContainerView(Context context, String fieldId, boolean instructionsAbove) {
    super(context);
    this.fieldId = fieldId;
    this.instructionsAbove = instructionsAbove;
    setOrientation(VERTICAL);
    final int margin = context.getResources().getDimensionPixelSize(R.dimen.form_element_margin);
    // Half the margin goes above and below and the full margin at the sides, so a 16 px margin
    // pads 16, 8, 16, 8.
    setPadding(margin, margin / 2, margin, margin / 2);
    setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    final LinearLayout labelRow = new LinearLayout(context);
    labelRow.setOrientation(HORIZONTAL);
    validationIndicator = new View(context);
    validationIndicator.setId(R.id.validation_indicator);
    validationIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.button_material_destructive_text_color));
    validationIndicator.setVisibility(GONE);
    // The indicator is a bar a quarter of the margin wide, stretched to the height of the label
    // row.
    labelRow.addView(validationIndicator, new LayoutParams(margin / 4, ViewGroup.LayoutParams.MATCH_PARENT));
    labelView = new TextView(context);
    labelRow.addView(labelView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    tooltip = new Tooltip(context);
    tooltip.setVisibility(GONE);
    labelRow.addView(tooltip);
    addView(labelRow);

    instructionsView = new TextView(context);
    instructionsView.setTextColor(ContextCompat.getColor(context, R.color.deemphasized_text));
    instructionsView.setVisibility(GONE);
    addView(instructionsView);

    validationMessage = new TextView(context);
    validationMessage.setId(R.id.element_validation);
    validationMessage.setTextColor(ContextCompat.getColor(context, R.color.button_material_destructive_text_color));
    validationMessage.setVisibility(GONE);
    // With no input, the children sit at 0 (label row), 1 (instructions) and 2 (validation
    // message), and the insert index in setInputView depends on this order.
    addView(validationMessage);
  }

  public void setInputView(View input) {
    if (inputView != null) {
      // The old input is removed first, so the insert index below counts only the three fixed
      // children.
      removeView(inputView);
    }
    inputView = input;
    if (input != null) {
      // below the label and above or below the instructions
      addView(input, instructionsAbove ? 2 : 1);
    }
  }

  public View getInputView() {
    return inputView;
  }

  public String getFieldId() {
    return fieldId;
  }

  public void setLabel(String label, String helpTooltip, boolean required, boolean hideLabel) {
    // The required mark is added only to a non-blank label, so Name becomes Name *, while a blank
    // label stays as given and is hidden.
    labelView.setText(required && !Utils.isStringBlank(label) ? label + " *" : label);
    labelView.setVisibility(hideLabel || Utils.isStringBlank(label) ? GONE : VISIBLE);
    tooltip.setMessage(helpTooltip);
    tooltip.setVisibility(Utils.isStringBlank(helpTooltip) ? GONE : VISIBLE);
  }

  public void setInstructions(String instructions) {
    instructionsView.setText(instructions);
    instructionsView.setVisibility(Utils.isStringBlank(instructions) ? GONE : VISIBLE);
  }

  public void focusOnInputView() {
    if (inputView != null) {
      inputView.requestFocus();
    }
  }

  /** Tells the input that a collapsed section holding this field was shown or hidden. */
  public void parentVisibilityChanged(int visibility) {
    // Only becoming visible matters: a relayout is requested so that the input measures itself now
    // that it can be shown, and hiding does nothing.
    if (visibility == VISIBLE && inputView != null) {
      inputView.requestLayout();
    }
  }
}
