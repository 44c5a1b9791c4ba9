/*
 * Keeps the labels and identifiers of a picker's chosen tokens as two lists matched by index,
 * copied from the component so later edits do not touch the component's own lists. buildInput
 * pairs the two lists into the view's items and stores the view and engine. Removing a token drops
 * the same index from both lists and sends the remaining identifiers through the engine. Adding a
 * token opens SailPickerActivity, and onActivityResult appends the picked token and sends the full
 * list. onActivityResult uses the view and engine, so buildInput must run before it.
 */
package com.talsatra.android.model.forms;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.type.ParcelableComponent;
import com.talsatra.android.ui.ApplicationConstants;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.SailPickerActivity;
import com.talsatra.android.ui.adapters.PickerSuggestionAdapter;
import com.talsatra.android.ui.forms.PickerFieldView;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.json.JsonContext;
import com.torneno.type.json.JsonConverter;
import com.torneno.type.util.Datatypes;
import com.google.common.collect.Lists;

import org.parceler.Parcels;

import java.util.List;

import javax.inject.Inject;

/**
 * The picked items ("tokens") of a SAIL picker. Removing a token sends the identifiers of the
 * remaining ones; adding one picks it in SailPickerActivity and sends them with it.
 */
public class PickerField extends Field implements SupportsActivityCreation {
  @Inject SessionManager session;

  /**
   * Label i belongs to identifier i; identifiers may be shorter than labels, and the code guards
   * each index into it for that case.
   */
  private List<String> labels = Lists.newArrayList();
  private List<TypedValue> identifiers = Lists.newArrayList();
  private com.torneno.type.cdt.PickerField component;
  private DynamicUserInterface ui;
  private PickerFieldView view;
  private ReevaluationEngine engine;

  public static PickerField createField(com.torneno.type.cdt.PickerField component, DynamicUserInterface ui) {
    PickerField field = new PickerField();
    field.component = component;
    field.ui = ui;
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
      // Example: labels [A, B] and identifiers [x] give items (A, "x") and (B, null).
      items.add(new PickerSuggestionAdapter.PickerValue(labels.get(i), i < identifiers.size() ? String.valueOf(identifiers.get(i).getValue()) : null));
    }
    // A disabled or read-only field gets the same locked state, which fixes all three flags passed
    // to the view.
    boolean locked = disabled || readOnly;
    // Stored for onActivityResult, which sends the value after the picker returns.
    this.engine = engine;
    return view = new PickerFieldView(inflater, id, items, !locked, !locked, locked, new Runnable() {
      @Override
      public void run() {
        Intent intent = new Intent(helper.getActivity(), SailPickerActivity.class);
        intent.putExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKER_PLACEHOLDER, placeholder);
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_REEVAL_URI, ui.getUpdateHref());
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_UI_CONFIG_JSON, JsonConverter.toJson(ui.getUiConfig(), new JsonContext(session.getTypeService())));
        intent.putExtra(ApplicationConstants.EXTRA_READONLY_PICKER_COMPONENT_STATE, new ParcelableComponent(component, session.getTypeService()));
        // The callback metadata carries this field's id so the picker's result can be matched back
        // to this field.
        helper.startActivityForField(intent, new FieldActivityCallbackMetadata(id));
      }
    }, new PickerFieldView.RemoveItemListener() {
      @Override
      public void onItemRemoved(int itemPosition) {
        // Ignores positions outside the label list instead of throwing.
        if (itemPosition < 0 || itemPosition >= labels.size()) {
          return;
        }
        markAsChanged();
        // Removes the same index from both lists. Example: labels [A, B, C] and identifiers [1, 2,
        // 3] with position 1 give [A, C] and [1, 3], and [1, 3] is sent.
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

  public com.torneno.type.cdt.PickerField getComponent() {
    return component;
  }

  @Override
  public void onActivityResult(Intent data, FieldActivityCallbackMetadata metadata) {
    // The picked item's value holds JSON, which is parsed into a TypedValue so it can join the
    // identifier list sent to the engine.
    PickerSuggestionAdapter.PickerValue picked = Parcels.unwrap(data.getParcelableExtra(ApplicationConstants.EXTRA_FORM_ELEMENT_PICKED_ITEM));
    markAsChanged();
    labels.add(picked.title);
    identifiers.add(JsonConverter.fromJson(picked.value, new JsonContext(session.getTypeService())));
    view.addItem(picked);
    engine.setValue(id, saveInto, Datatypes.asTypedValueList(identifiers, session.getTypeService(), false));
  }

  @Override
  public void onActivityClosed(FieldActivityCallbackMetadata metadata) {
  }
}
