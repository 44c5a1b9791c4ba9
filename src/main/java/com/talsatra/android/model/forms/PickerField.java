package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.adapters.PickerSuggestionAdapter;
import com.talsatra.android.ui.forms.PickerFieldView;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.util.Datatypes;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

/**
 * The picked items ("tokens") of a SAIL picker. Removing a token sends the identifiers of the
 * remaining ones.
 */
public class PickerField extends Field {
  @Inject SessionManager session;

  private List<String> labels = Lists.newArrayList();
  private List<TypedValue> identifiers = Lists.newArrayList();

  public static PickerField createField(com.torneno.type.cdt.PickerField component) {
    PickerField field = new PickerField();
    field.initializeFromComponentConfiguration(component);
    if (component.getTokensData() != null) {
      field.labels = Lists.newArrayList(component.getTokensData());
    }
    if (component.getTokensIdentifiers() != null) {
      field.identifiers = Lists.newArrayList(component.getTokensIdentifiers());
    }
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, final ReevaluationEngine engine) {
    List<PickerSuggestionAdapter.PickerValue> items = Lists.newArrayList();
    for (int i = 0; i < labels.size(); i++) {
      items.add(new PickerSuggestionAdapter.PickerValue(labels.get(i), i < identifiers.size() ? String.valueOf(identifiers.get(i).getValue()) : null));
    }
    boolean locked = disabled || readOnly;
    return new PickerFieldView(inflater, id, items, false, !locked, locked, null, new PickerFieldView.RemoveItemListener() {
      @Override
      public void onItemRemoved(int itemPosition) {
        if (itemPosition < 0 || itemPosition >= labels.size()) {
          return;
        }
        markAsChanged();
        labels.remove(itemPosition);
        if (itemPosition < identifiers.size()) {
          identifiers.remove(itemPosition);
        }
        if (engine != null) {
          engine.setValue(id, saveInto, Datatypes.asTypedValueList(identifiers, session.getTypeService(), false));
        }
      }
    }, column.isInColumn(), placeholder);
  }
}
