package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * A single-choice input: one radio button per option, inflated from the given layout. The value is
 * the list of the selected option's index (empty when nothing is selected).
 */
@SuppressLint("ViewConstructor")
public abstract class RadioGroupInputView extends RadioGroup implements HasComponentId {

  private final String componentId;
  private final int radioButtonLayoutId;
  private List<String> options = Lists.newArrayList();
  private Integer selectedIndex;

  public RadioGroupInputView(Context context, String componentId, int radioButtonLayoutId) {
    super(context);
    this.componentId = componentId;
    this.radioButtonLayoutId = radioButtonLayoutId;
  }

  /** Sets how a radio button is laid out in this group. */
  protected abstract void setRadioButtonLayoutParams(RadioButton radioButton);

  public void setOptions(List<String> options) {
    this.options = options;
  }

  public void setValue(List<Integer> values) {
    selectedIndex = values == null || values.isEmpty() ? null : values.get(0);
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  /** Adds a button per option; choosing one reports its index to the setter. */
  public void initialize(boolean disabled, final ValueSetter<List<Integer>> setter) {
    final LayoutInflater inflater = LayoutInflater.from(getContext());
    for (int i = 0; i < options.size(); i++) {
      final int index = i;
      final RadioButton button = (RadioButton) inflater.inflate(radioButtonLayoutId, this, false);
      button.setId(View.generateViewId());
      button.setText(options.get(i));
      button.setEnabled(!disabled);
      setRadioButtonLayoutParams(button);
      addView(button);
      if (selectedIndex != null && selectedIndex == i) {
        button.setChecked(true);
      }
      button.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          selectedIndex = index;
          if (setter != null) {
            setter.setValue(Lists.newArrayList(index));
          }
        }
      });
    }
  }
}
