/*
 * A choice field that keeps its selection as 0-based positions into two parallel option lists: the
 * labels shown and the values reported. The options come from setChoices, where the values are
 * copies of the labels, or from setOptions, where label/value maps or plain values are read.
 * Incoming 1-based indexes from setSingleIndex, setMultipleIndeces or updateInitialModelValue are
 * shifted down by one, and non-positive ones are dropped. getTypedValue shifts them back up to
 * 1-based integers. getValue instead maps each position to its option value as a string.
 */
package com.talsatra.android.model.forms;

import com.talsatra.android.Utils;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.service.TypeService;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.util.Datatypes;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A field choosing one or several of a list of options. The selection is kept as 0-based indexes;
 * SAIL forms send 1-based indexes, pre-SAIL forms send the option values.
 */
public abstract class MultipleChoiceField<ChoiceType> extends Field implements ComponentCreator.SupportsValueRestoration {
  /** Foreign attribute: the first option is a placeholder, not a choice. */
  protected static final QName HAS_PLACEHOLDER_LABEL = QName.valueOf("hasPlaceholderLabel");

  /**
   * Entries are not checked against the option lists when they are stored, so readers that index
   * the lists check the bounds first.
   */
  protected List<Integer> selectedIndexes = Lists.newArrayList();
  /**
   * Has the same length as optionValues, so one index names the same option in both lists.
   */
  private List<String> optionDisplayValues = Lists.newArrayList();
  private List<Object> optionValues = Lists.newArrayList();
  /**
   * Only "integer" and "decimal" have an effect, in getValue; any other value or null leaves the
   * label value untyped.
   */
  private String type;

  public abstract boolean supportsMultipleChoices();

  /** SAIL choices: their labels; the values are their positions. */
  protected void setChoices(List<String> choices) {
    // Copies the list, so later changes to the caller's list do not reach the field. The values
    // are the same label strings, so getValue reports labels, while the typed value reports
    // positions.
    optionDisplayValues = choices != null ? Lists.newArrayList(choices) : Lists.<String>newArrayList();
    optionValues = Lists.<Object>newArrayList(optionDisplayValues);
  }

  /** Pre-SAIL options: each a map with a "label" and a "value", or a plain value shown as is. */
  protected void setOptions(List<Object> options) {
    optionDisplayValues = Lists.newArrayList();
    optionValues = Lists.newArrayList();
    if (options == null) {
      return;
    }
    // Each option adds exactly one entry to both lists, which keeps them aligned. A map without a
    // label shows the string form of its value, and a null value is shown as "null".
    for (Object option : options) {
      if (option instanceof Map) {
        Object value = ((Map<?, ?>) option).get("value");
        Object optionLabel = ((Map<?, ?>) option).get("label");
        optionValues.add(value);
        optionDisplayValues.add(optionLabel != null ? optionLabel.toString() : String.valueOf(value));
      } else {
        optionValues.add(option);
        optionDisplayValues.add(String.valueOf(option));
      }
    }
  }

  /** The data type of the option values of a pre-SAIL form ("integer", "decimal" or text). */
  protected void setType(String type) {
    this.type = type;
  }

  /** A 1-based index; null selects nothing. */
  protected void setSingleIndex(Long index) {
    selectedIndexes = Lists.newArrayList();
    // Turns the 1-based index into a 0-based one, for example 3 becomes 2. An index of 0 or less
    // selects nothing.
    if (index != null && index > 0) {
      selectedIndexes.add(index.intValue() - 1);
    }
  }

  /** 1-based indexes; null selects nothing. */
  protected void setMultipleIndeces(List<Long> indexes) {
    selectedIndexes = Lists.newArrayList();
    if (indexes != null) {
      for (Long index : indexes) {
        // Applies the same shift to each entry. Nulls and non-positive entries are skipped, and
        // duplicates are kept, so [2, 0, 2] gives [1, 1].
        if (index != null && index > 0) {
          selectedIndexes.add(index.intValue() - 1);
        }
      }
    }
  }

  public List<String> getOptionDisplayValues() {
    return optionDisplayValues;
  }

  public List<Integer> getSelectedIndexes() {
    return selectedIndexes;
  }

  protected void setSelectedIndexes(List<Integer> indexes) {
    // Takes a copy, so the caller's list is not shared; null clears the selection.
    selectedIndexes = indexes != null ? Lists.newArrayList(indexes) : Lists.<Integer>newArrayList();
  }

  /** Whether every selected option has a blank label. */
  protected boolean selectedOptionsEmpty() {
    // Indexes outside the option list count as blank, and an empty selection returns true.
    for (Integer index : selectedIndexes) {
      if (index >= 0 && index < optionDisplayValues.size() && !Utils.isStringBlank(optionDisplayValues.get(index))) {
        return false;
      }
    }
    return true;
  }

  protected TypedValue getSingleTypedValue() {
    if (selectedIndexes.isEmpty()) {
      return new TypedValue(TalsatraTypeLong.NULL);
    }
    // Only the first selected index is sent, converted back to 1-based: a selection of [4] is sent
    // as the integer 5.
    return new TypedValue(TalsatraTypeLong.INTEGER, (long) selectedIndexes.get(0) + 1);
  }

  protected TypedValue getListTypedValue(TypeService typeService) {
    List<TypedValue> values = Lists.newArrayList();
    for (Integer index : selectedIndexes) {
      // Each index becomes a 1-based integer; an empty selection gives an empty list.
      values.add(new TypedValue(TalsatraTypeLong.INTEGER, (long) index + 1));
    }
    return Datatypes.asTypedValueList(values, typeService, false);
  }

  public TypedValue getTypedValue(TypeService typeService) {
    // multiple is inherited from Field; it decides between a list value and a single integer
    // value.
    return multiple ? getListTypedValue(typeService) : getSingleTypedValue();
  }

  @Override
  public void updateInitialModelValue(TypedValue typedValue) {
    if (typedValue == null) {
      return;
    }
    Object value = typedValue.getValue();
    List<Long> indexes = Lists.newArrayList();
    // Accepts a single number, or an array or collection whose items are numbers or TypedValues
    // that wrap numbers; any other item is skipped. A value of any other kind clears the
    // selection, because an empty list is still applied.
    if (value instanceof Number) {
      indexes.add(((Number) value).longValue());
    } else if (value instanceof Object[] || value instanceof Collection) {
      // An array is copied into a list so that both shapes can be walked by the same loop.
      Iterable<?> items = value instanceof Object[] ? Lists.newArrayList((Object[]) value) : (Collection<?>) value;
      for (Object item : items) {
        Object itemValue = item instanceof TypedValue ? ((TypedValue) item).getValue() : item;
        if (itemValue instanceof Number) {
          indexes.add(((Number) itemValue).longValue());
        }
      }
    }
    // Single values go through the list setter too, so they get the same 1-based to 0-based shift:
    // [TypedValue(2), 3] becomes [1, 2].
    setMultipleIndeces(indexes);
  }

  @Override
  public LabelValue getValue() {
    List<String> values = Lists.newArrayList();
    for (Integer index : selectedIndexes) {
      // Indexes out of range and null option values are skipped, so the list can be shorter than
      // the selection.
      if (index >= 0 && index < optionValues.size() && optionValues.get(index) != null) {
        values.add(optionValues.get(index).toString());
      }
    }
    if (multiple) {
      return LabelValue.multipleStrings(saveToLabelValue, values);
    }
    // A single-choice field reports only the first value, or null when nothing is selected.
    LabelValue labelValue = LabelValue.string(saveToLabelValue, values.isEmpty() ? null : values.get(0));
    if ("integer".equals(type) || "decimal".equals(type)) {
      labelValue.setType(type);
    }
    return labelValue;
  }
}
