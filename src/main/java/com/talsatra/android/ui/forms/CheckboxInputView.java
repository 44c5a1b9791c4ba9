/*
 * Shows a vertical list of checkboxes, one per option string, and reports the indices of the
 * checked ones through a ValueSetter. The caller sets options and any preselected indices first,
 * then calls initialize, which builds the checkboxes from that state. Each click then updates the
 * shared selection list and passes it to the setter.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.google.common.collect.Lists;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressLint("ViewConstructor")
public class CheckboxInputView extends LinearLayout implements HasComponentId {

  private List<String> options;
  /**
   * Holds option indices, not option texts, in the order they were checked.
   */
  private List<Integer> selectedOptions = Lists.newArrayList();

  private ValueSetter<List<Integer>> setter;

  private String componentId;
  private Resources res;

  public CheckboxInputView(Context context, String componentId) {
    super(context);
    this.componentId = componentId;
    res = context.getResources();

    MarginLayoutParams lp = new
        MarginLayoutParams(MarginLayoutParams.MATCH_PARENT,
        MarginLayoutParams.WRAP_CONTENT);
    lp.setMargins(res.getDimensionPixelSize(R.dimen.edittext_built_in_padding), 0, 0, 0);

    setLayoutParams(lp);
    setOrientation(VERTICAL);
  }

  public void setOptions(List<String> options) {
    this.options = options;
  }

  /**
   * Replaces the contents of the existing list rather than the list itself, so the list already
   * given to the setter keeps the same identity.
   */
  public void setValue(List<Integer> values) {
    List<Integer> copy = Lists.newArrayList(values);
    selectedOptions.clear();
    selectedOptions.addAll(copy);
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  /**
   * options must be set before this call. It inflates one checkbox per option and checks the ones
   * whose index is selected, using the set for the lookups.
   */
  public void initialize(boolean disabled, final ValueSetter<List<Integer>> setter) {
    this.setter = setter;
    Set<Integer> sv = new HashSet<>();
    sv.addAll(selectedOptions);

    LayoutInflater layoutInflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    for (int i = 0; i < options.size(); i++) {
      final int checkboxIndex = i;
      CheckBox checkboxView = (CheckBox) layoutInflater.inflate(
          R.layout.form_element_checkbox, this, false);
      checkboxView.setText(options.get(i));
      checkboxView.setChecked(sv.contains(i));
      checkboxView.setEnabled(!disabled);
      checkboxView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          CheckBox cb = (CheckBox) view;
          if (cb.isChecked()) {
            // Adds the index on every check, so the list keeps click order: checking 2 and then 0
            // gives [2, 0].
            selectedOptions.add(checkboxIndex);
          } else {
            // Integer.valueOf selects remove(Object), which removes by value; with [0, 2],
            // unchecking 2 leaves [0], whereas remove(2) would treat 2 as a position.
            selectedOptions.remove(Integer.valueOf(checkboxIndex));
          }
          // The setter receives the live selectedOptions list itself, not a copy.
          CheckboxInputView.this.setter.setValue(selectedOptions);
        }
      });
      addView(checkboxView);
    }
  }
}
