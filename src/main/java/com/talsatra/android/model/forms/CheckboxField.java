/*
 * Shows every choice as a checkbox and keeps the checked positions as selected indexes. Every
 * change goes through the value setter, which records the indexes and, once buildInput has
 * supplied an engine, clears focus and sends the whole list as a typed value straight away.
 * Validation fails only when the field is required, required checks are asked for, and no box is
 * checked.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.CheckboxInputView;
import com.talsatra.android.ui.forms.ValueSetter;

import java.util.List;

/**
 * A list of checkboxes; every checked box is part of the value, which is sent at once.
 */
public class CheckboxField extends MultipleChoiceField<String> implements GridLayoutComponent {

  private ReevaluationEngine engine;
  private TypeService typeService;

  /**
   * Shared by every view this field builds, so all of them report changes through the same path.
   */
  private final ValueSetter<List<Integer>> valueSetter = new ValueSetter<List<Integer>>() {
    @Override
    public void setValue(List<Integer> value) {
      markAsChanged();
      setSelectedIndexes(value);
      // Before buildInput sets the engine, a change only updates the field's own state and nothing
      // is sent.
      if (engine != null) {
        engine.clearFocus();
        engine.setValue(id, saveInto, getListTypedValue(typeService));
      }
    }
  };

  public static CheckboxField createField(com.torneno.type.cdt.CheckboxField component, TypeService typeService) {
    CheckboxField field = new CheckboxField();
    field.initializeFromComponentConfiguration(component);
    // Marked as multiple before choices and values are set, so the base class treats the value as
    // a list.
    field.multiple = true;
    field.typeService = typeService;
    field.setChoices(component.getChoices());
    field.setMultipleIndeces(component.getValue());
    return field;
  }

  @Override
  public boolean supportsMultipleChoices() {
    return true;
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    this.engine = engine;
    CheckboxInputView view = new CheckboxInputView(inflater.getContext(), id);
    view.setOptions(getOptionDisplayValues());
    view.setValue(selectedIndexes);
    // Disabled and read-only fields both pass true here.
    view.initialize(disabled || readOnly, valueSetter);
    return view;
  }

  @Override
  public View buildViewForGridLayout(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    return buildInput(inflater, parent, helper, engine);
  }

  @Override
  public boolean validate(boolean validateRequired) {
    // For example, with a required field, validateRequired true and no boxes checked, the result
    // is invalid with validation_required_choice. With validateRequired false, the same empty
    // field is valid. The result is also stored through updateValidationResult.
    return updateValidationResult(isRequired() && validateRequired && selectedIndexes.isEmpty()
        ? FieldValidation.invalidatedByClient(R.string.validation_required_choice) : FieldValidation.valid()).isValid();
  }
}
