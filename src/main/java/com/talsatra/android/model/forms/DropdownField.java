/*
 * Models a single- or multi-select dropdown form field built from JSON config or from single or
 * multiple dropdown components, with selections held as option indexes. inject must run before
 * buildInput, which reads the session to get a TypeService and creates a DropdownInputView bound
 * to valueSetter. When the user picks options, valueSetter stores the indexes, refreshes the view
 * and, if an engine was given, sends a list or single typed value depending on the multiple flag.
 * validate treats index 0 as a placeholder when the component asked for one.
 */
package com.talsatra.android.model.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.DropdownInputView;
import com.talsatra.android.ui.forms.ValueSetter;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.MultipleDropdownField;

import java.util.List;

/** Represents a Dropdown field */
public class DropdownField<ChoiceType> extends MultipleChoiceField<ChoiceType>
    implements GridLayoutComponent {

  private TypeService typeService;
  private DropdownInputView dropdownView;
  private SessionManager session;
  /**
   * Set on every buildInput call; null means edits are stored locally but not sent for
   * reevaluation.
   */
  private ReevaluationEngine engine;
  /**
   * When true, option index 0 is a placeholder label rather than a real choice.
   */
  private boolean hasPlaceholderLabel;

  private ValueSetter<List<Integer>> valueSetter = new ValueSetter<List<Integer>>() {
    @Override public void setValue(List<Integer> value) {
      markAsChanged();
      // Indexes are stored before the typed value is built, so getListTypedValue and
      // getSingleTypedValue see the new selection.
      setSelectedIndexes(value);
      if (dropdownView != null) {
        dropdownView.applyValue(value);
      }
      if (engine != null) {
        engine.clearFocus();
        TypedValue typedValue;
        if (isMultiple()) {
          typedValue = getListTypedValue(typeService);
        } else {
          typedValue = getSingleTypedValue();
        }
        engine.setValue(id, saveInto, typedValue);
      }
    }
  };

  private static <Choice> DropdownField<Choice> createDropdownField(Class<Choice> type,
      JsonInterfaceField field) {

    DropdownField<Choice> dropdownField = new DropdownField<>();

    dropdownField.initializeFromJsonConfig(field);
    dropdownField.setType(field.getSubType());
    dropdownField.setOptions(field.getOptions());

    return dropdownField;
  }

  public static Field createField(JsonInterfaceField field) {
    String dataType = field.getSubType();
    if ("integer".equals(dataType)) {
      return createDropdownField(Integer.class, field);
    } else if ("decimal".equals(dataType)) {
      return createDropdownField(Double.class, field);
    } else {
      return createDropdownField(String.class, field);
    }
  }

  public static Field createMultipleField(MultipleDropdownField multipleDropdownField) {

    DropdownField dropdownField = new DropdownField<>();
    // The placeholder flag is read from the component's foreign attributes before the rest of the
    // configuration is applied.
    dropdownField.hasPlaceholderLabel = hasPlaceholderLabel(multipleDropdownField);
    dropdownField.initializeFromComponentConfiguration(multipleDropdownField);
    dropdownField.multiple = true;
    dropdownField.setMultipleIndeces(multipleDropdownField.getValue());
    dropdownField.setChoices(multipleDropdownField.getChoices());

    return dropdownField;
  }

  public static Field createSingleField(com.torneno.type.cdt.DropdownField dropdownField) {

    DropdownField dropdownFieldWidget = new DropdownField<>();
    dropdownFieldWidget.hasPlaceholderLabel = hasPlaceholderLabel(dropdownField);

    dropdownField.getForeignAttributes();

    dropdownFieldWidget.initializeFromComponentConfiguration(dropdownField);
    dropdownFieldWidget.setSingleIndex(dropdownField.getValue());
    dropdownFieldWidget.setChoices(dropdownField.getChoices());

    return dropdownFieldWidget;
  }

  private static boolean hasPlaceholderLabel(Component component) {
    // Boolean.valueOf yields true only for the string "true" in any case; a missing attribute
    // gives false.
    String hasPlaceholderLabel = (String) component.getForeignAttributes().get(HAS_PLACEHOLDER_LABEL);
    return Boolean.valueOf(hasPlaceholderLabel);
  }

  @Override public void inject(ApplicationComponent applicationComponent) {
    session = applicationComponent.getSessionManager();
  }

  @Override public View buildInput(LayoutInflater layoutInflater, ViewGroup parent,
      FieldHelper<?> fieldHelper, ReevaluationEngine reevaluationEngine) {
    engine = reevaluationEngine;
    // session comes from inject, so building before inject would dereference a null session.
    typeService = session.getTypeService();
    dropdownView = new DropdownInputView(layoutInflater.getContext(), getId());
    dropdownView.setMultiple(multiple);
    dropdownView.setDialogTitle(label);
    dropdownView.setOptions(getOptionDisplayValues());
    dropdownView.setValue(getSelectedIndexes());
    // Read-only and disabled both lock the view in the same way.
    dropdownView.initialize(disabled || readOnly, valueSetter, fieldHelper);

    typeService = session.getTypeService();
    return dropdownView;
  }

  @Override public boolean supportsMultipleChoices() {
    return multiple;
  }

  @Override
  public View buildViewForGridLayout(
      final LayoutInflater layoutInflater,
      final ViewGroup parent,
      final FieldHelper<?> fieldHelper,
      final ReevaluationEngine reevaluationEngine) {
    return buildInput(layoutInflater, parent, fieldHelper, reevaluationEngine);
  }

  /**
   * The required check only runs when validateRequired is set. It fails when nothing is selected, when
   * the selected options are empty, or when the placeholder is selected.
   */
  @Override public boolean validate(boolean validateRequired) {
    return updateValidationResult(isRequired()
            && validateRequired
            && (selectedIndexes.isEmpty() || selectedOptionsEmpty() || isPlaceHolderSelected()) ?
            FieldValidation.invalidatedByClient(R.string.validation_required_choice) :
            FieldValidation.valid())
            .isValid();
  }

  private boolean isPlaceHolderSelected() {
    // Example: with a placeholder, selecting index 0 alone or alongside others counts as a
    // placeholder pick; without one, index 0 is a real option.
    if (selectedIndexes.isEmpty()) {
      return false;
    } else {
      return selectedIndexes.contains(0) && hasPlaceholderLabel;
    }
  }
}
