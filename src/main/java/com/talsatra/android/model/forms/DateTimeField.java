/*
 * Wraps a single date, time, date-time or picker input as a form field, holding its current value
 * as a DateTimeInputValue. Static factories build the field either from JSON config, where a map
 * of en-US strings is parsed into the default, or from typed components, whose Date, Time or
 * Timestamp values become a Calendar. buildInput chooses between a formatted read-only text view
 * and an editable DateTimeInputView. Edits come back through valueSetter, which stores the value,
 * refreshes the view and, when a reevaluation engine was captured at build time, sends a typed
 * value to it. getValue, getTypedValue and validate all branch on the input type set by the
 * factory.
 */
package com.talsatra.android.model.forms;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.talsatra.android.Dates;
import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.forms.interfaces.HasDefaultValue;
import com.talsatra.android.model.forms.interfaces.ProvidesValue;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.DateTimeInputView;
import com.talsatra.android.ui.forms.ValueSetter;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;
import com.torneno.type.cdt.Component;
import com.torneno.type.cdt.DateField;
import com.torneno.type.cdt.DatePickerField;
import com.torneno.type.cdt.DateTimePickerField;
import com.torneno.type.cdt.TimeField;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public class DateTimeField extends Field
    implements ProvidesValue<Calendar>, HasDefaultValue<Calendar>, SupportsValidation, GridLayoutComponent {

  private static final String FORMAT_EN_US_DATE = "M/d/yyyy";
  private static final String FORMAT_EN_US_TIME = "h:mm a";
  private static final String VALUE_MAP_KEY_TIME = "timeEnUsFormat";
  private static final String VALUE_MAP_KEY_DATE = "dateEnUsFormat";

  private static final String JSON_SUBTYPE_DATE = "date";
  private static final String JSON_SUBTYPE_TIME = "time";

  private DateTimeInputView view;
  private DateTimeInputView.DateInputType type;
  private final static String FORMAT_EN_US_DATETIME = "M/d/yyyy h:mm a";
  /**
   * Null means no value; setDefaultValue and valueSetter are the only writers shown.
   */
  private DateTimeInputView.DateTimeInputValue dateTimeValue = null;
  /**
   * Captured only when the editable view is built, so read-only fields never push edits to an
   * engine.
   */
  private ReevaluationEngine engine;

  public static DateTimeField createField(JsonInterfaceField field) {
    DateTimeField dateTimeField = new DateTimeField();

    dateTimeField.initializeFromJsonConfig(field);

    // The type has to be set before convertToCalendar runs, because the type decides which strings
    // and format are parsed.
    DateTimeInputView.DateInputType type = fromStringSubType(field.getSubType());
    dateTimeField.setDateInputType(type);

    Calendar defaultValue = convertToCalendar(field.getDefaultValue(), type);
    dateTimeField.setDefaultValue(defaultValue);

    return dateTimeField;
  }

  private static DateTimeField createField(Component component, DateTimeInputView.DateInputType type, Calendar value) {
    DateTimeField dateTimeField = new DateTimeField();

    dateTimeField.initializeFromComponentConfiguration(component);
    dateTimeField.setDateInputType(type);
    dateTimeField.setDefaultValue(value);

    return dateTimeField;
  }

  private static DateTimeField createField(DateTimePickerField component, DateTimeInputView.DateInputType type, Calendar value) {
    DateTimeField dateTimeField = new DateTimeField();
    dateTimeField.initializeFromComponentConfiguration(component);
    dateTimeField.setDateInputType(type);
    dateTimeField.setDefaultValue(value);
    return dateTimeField;
  }

  public static DateTimeField createDateField(DateField dateField) {
    // Textual DateField
    Date date = dateField.getValue();
    Calendar value = null;
    if (date != null) {
      value = Calendar.getInstance();
      value.setTime(date);
    }
    return createField(dateField, DateTimeInputView.DateInputType.DATE, value);
  }

  public static DateTimeField createDateField(DatePickerField datePickerField) {
    // DatePickerField
    if (!(datePickerField.getValue() instanceof Date)) {
      return createField(datePickerField, DateTimeInputView.DateInputType.DATE_PICKER, null);
    }
    Calendar defaultValue = Calendar.getInstance();
    defaultValue.setTime((Date) datePickerField.getValue());
    return createField(datePickerField, DateTimeInputView.DateInputType.DATE_PICKER, defaultValue);
  }

  public static DateTimeField createDateTimeField(DateTimePickerField dateTimePickerField) {
    // Only a Timestamp is accepted, so a null or any other value type leaves the picker empty.
    if (!(dateTimePickerField.getValue() instanceof Timestamp)) {
      return createField(dateTimePickerField, DateTimeInputView.DateInputType.DATE_TIME_PICKER, null);
    }
    Calendar defaultValue = Calendar.getInstance();
    defaultValue.setTime((Timestamp) dateTimePickerField.getValue());
    return createField(dateTimePickerField, DateTimeInputView.DateInputType.DATE_TIME_PICKER, defaultValue);
  }

  public static DateTimeField createTimeField(TimeField timeField) {
    Time time = timeField.getValue();
    Calendar value = null;
    if (time != null) {
      value = Calendar.getInstance();
      value.setTime(time);
    }
    return createField(timeField, DateTimeInputView.DateInputType.TIME, value);
  }

  public static DateTimeField createDateTimeField(com.torneno.type.cdt.DateTimeField dateTimeField) {
    Timestamp timestamp = dateTimeField.getValue();
    Calendar value = null;
    if (timestamp != null) {
      value = Calendar.getInstance();
      value.setTime(timestamp);
    }
    return createField(dateTimeField, DateTimeInputView.DateInputType.DATE_TIME, value);
  }

  private final ValueSetter<DateTimeInputView.DateTimeInputValue> valueSetter =
      new ValueSetter<DateTimeInputView.DateTimeInputValue>() {
        // Order matters: the field value is stored and marked changed before the view and engine
        // are updated, so getTypedValue below reads the new value.
        @Override public void setValue(DateTimeInputView.DateTimeInputValue value) {
          dateTimeValue = value;
          markAsChanged();
          if (view != null) {
            view.applyValue(value);
          }
          if (engine != null) {
            engine.clearFocus();
            // Incomplete date/time values are not sent for reevaluation
            if (dateTimeValue != null
                && (dateTimeValue.isDateMissing() || dateTimeValue.isTimeMissing())) {
              return;
            }
            /*
              If the user makes the DatePicker blank, keep the typed value set to Type=Date,
              Value=null so that the date is removed.
             */
            TypedValue typedValue;
            // A cleared date picker still reports type DATE with a null value; any other null goes
            // through getTypedValue and becomes a NULL-typed value.
            if (type.isDatePicker() && dateTimeValue == null) {
              typedValue = new TypedValue(TalsatraTypeLong.DATE, null);
            } else {
              typedValue = getTypedValue(null);
            }
            engine.setValue(id, saveInto, typedValue);
          }
        }
      };

  @Override public View buildInput(LayoutInflater inflater, ViewGroup parent,
      FieldHelper<?> fieldHelper, ReevaluationEngine reevaluationEngine) {
    return buildInputWithLayout(inflater, parent, fieldHelper, reevaluationEngine, R.layout.form_element_date_time);
  }

  private View buildInputWithLayout(LayoutInflater inflater, ViewGroup parent,
                                    FieldHelper<?> fieldHelper, ReevaluationEngine reevaluationEngine,
                                    int layoutId) {
    // A picker dialog left open from an earlier build is looked up by the field id as its fragment
    // tag.
    final Fragment previousDialogFragment =
        fieldHelper.getActivity().getSupportFragmentManager().findFragmentByTag(getId());
    if (previousDialogFragment instanceof DialogFragment && (isReadOnly() || isDisabled())) {
      // The dismiss is posted to the parent's queue instead of being run while the view is still
      // being built.
      parent.post(new Runnable() {
        @Override public void run() {
          ((DialogFragment) previousDialogFragment).dismiss();
        }
      });
    }
    // If the field is set to read-only/disabled, we do not show the date/time picker dialog
    // If we're using plaintext fields, DATE_PICKER fields are rendered all the time.
    // If we're using plaintext fields, DATE_TIME_PICKER fields are rendered all the time.
    if (readOnly || ((reevaluationEngine != null)
                     && !type.isDatePicker()
                     && !type.isDateTimePicker())) {
      // An empty value renders as an empty string; with a value, the date uses the MEDIUM style
      // and the time uses the device's 12/24-hour setting.
      String value = "";
      if (dateTimeValue != null) {
        DateFormat dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
        DateFormat timeFormatter = android.text.format.DateFormat.getTimeFormat(inflater.getContext());
        String dateString = dateFormatter.format(dateTimeValue.getValue().getTime());
        String timeString = timeFormatter.format(dateTimeValue.getValue().getTime());
        if (type.isDate()) {
          value = dateString;
        } else if (type.isTime()) {
          value = timeString;
        } else if (type.isDateTime()) {
          value = dateString + " " + timeString;
        }
      }
      return buildReadOnlyTextView(parent, inflater, value, align);
    } else {
      // Example: a DATE field with an engine is shown as text, while a DATE_PICKER with an engine,
      // or any type without an engine, reaches this editable branch.
      this.engine = reevaluationEngine;
      view = new DateTimeInputView(inflater.getContext(), super.getId(), layoutId);
      view.setValue(dateTimeValue);
      view.initialize(isDisabled(), type, valueSetter, fieldHelper, reevaluationEngine);
      return view;
    }
  }

  @Override public LabelValue getValue() {

    // Type checks run in order date, time, then everything else as date-time.
    if (type.isDate()) {
      return LabelValue.date(saveToLabelValue,
          dateTimeValue == null ? null : dateTimeValue.getValue());
    } else if (type.isTime()) {
      return LabelValue.time(saveToLabelValue,
          dateTimeValue == null ? null : dateTimeValue.getValue());
    } else {
      return LabelValue.dateTime(saveToLabelValue,
          dateTimeValue == null ? null : dateTimeValue.getValue());
    }
  }

  @Override public Calendar getInternalValue() {
    return dateTimeValue != null ? dateTimeValue.getValue() : null;
  }

  @Override public String getSaveInto() {
    return saveToLabelValue;
  }

  @Override public TypedValue getTypedValue(TypeService typeService) {
    if (dateTimeValue == null) {
      return new TypedValue(TalsatraTypeLong.NULL);
    }
    // All three SQL types are built from the same epoch milliseconds; isDateTime is checked first,
    // then isTime, and any other type falls back to DATE.
    long utcDate = dateTimeValue.getValue().getTimeInMillis();
    if (type.isDateTime()) {
      return new TypedValue(TalsatraTypeLong.TIMESTAMP, new Timestamp(utcDate));
    }
    if (type.isTime()) {
      return new TypedValue(TalsatraTypeLong.TIME, new Time(utcDate));
    }
    return new TypedValue(TalsatraTypeLong.DATE, new Date(utcDate));
  }

  @Override public void updateInitialModelValue(TypedValue returnedTypedValue) {
    Long returnedType = returnedTypedValue.getInstanceType();
    // If the value is non-null but its type is none of DATE, TIMESTAMP or TIME, the Calendar keeps
    // the current time from getInstance.
    Calendar initialValue = returnedTypedValue.getValue() != null ? Calendar.getInstance() : null;
    if (returnedTypedValue.getValue() != null) {
      if (TalsatraTypeLong.DATE.equals(returnedType)) {
        initialValue.setTime((Date) returnedTypedValue.getValue());
      } else if (TalsatraTypeLong.TIMESTAMP.equals(returnedType)) {
        initialValue.setTime((Timestamp) returnedTypedValue.getValue());
      } else if (TalsatraTypeLong.TIME.equals(returnedType)) {
        initialValue.setTime((Time) returnedTypedValue.getValue());
      }
    }
    setDefaultValue(initialValue);
  }

  @Override
  public boolean validate(boolean validateRequired) {
    FieldValidation fieldValidationResult = FieldValidation.valid();

    // The required check only runs when validateRequired is set. Otherwise an empty, required
    // field passes here.
    if(isRequired() && validateRequired && dateTimeValue == null) {
      // Only the DATE and TIME enum constants get specific messages; every other type gets the
      // generic required message.
      switch (type) {
        case DATE:
          fieldValidationResult = FieldValidation.invalidatedByClient(R.string.validation_date_is_required);
          break;
        case TIME:
          fieldValidationResult = FieldValidation.invalidatedByClient(R.string.validation_time_is_required);
          break;
        default:
          fieldValidationResult = FieldValidation.invalidatedByClient(R.string.validation_required);
      }
    } else if (type.isDateTime() && dateTimeValue != null) {
      // Partial values are only checked for date-time types, and a missing time is reported before
      // a missing date.
      if(dateTimeValue.isTimeMissing()) {
        fieldValidationResult = FieldValidation.invalidatedByClient(R.string.validation_time_is_required);
      }else if(dateTimeValue.isDateMissing()) {
        fieldValidationResult = FieldValidation.invalidatedByClient(R.string.validation_date_is_required);
      }
    }
    return updateValidationResult(fieldValidationResult).isValid();
  }

  private static Calendar convertToCalendar(Object data, DateTimeInputView.DateInputType type) {

    // Expects a map holding both the time and date keys; a missing key or a non-map yields no
    // default.
    if (!(data instanceof Map)) {
      return null;
    }
    Map values = (Map) data;
    if (!values.containsKey(VALUE_MAP_KEY_TIME) || !values.containsKey(VALUE_MAP_KEY_DATE)) {
      return null;
    }

    String timeStringValue = (String) values.get(VALUE_MAP_KEY_TIME);
    String dateStringValue = (String) values.get(VALUE_MAP_KEY_DATE);
    Calendar calendar = Calendar.getInstance();
    try {
      // Example: for DATE, "3/14/2021" parses with M/d/yyyy in the default zone; for DATE_TIME,
      // "3/14/2021" and "2:05 PM" are joined and parsed as GMT. If the strings the type needs are
      // blank, no branch runs and the current time is returned.
      if (type == DateTimeInputView.DateInputType.TIME && !Utils.isStringBlank(timeStringValue)) {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_EN_US_TIME, Locale.US);
        java.util.Date defaultDateValue = dateFormat.parse(timeStringValue);
        calendar.setTime(defaultDateValue);
      } else if (type == DateTimeInputView.DateInputType.DATE
          && !Utils.isStringBlank(dateStringValue)) {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_EN_US_DATE, Locale.US);
        java.util.Date defaultDateValue = dateFormat.parse(dateStringValue);
        calendar.setTime(defaultDateValue);
      } else if (type == DateTimeInputView.DateInputType.DATE_TIME
          && !Utils.isStringBlank(timeStringValue) && !Utils.isStringBlank(dateStringValue)) {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_EN_US_DATETIME, Locale.US);
        dateFormat.setTimeZone(Dates.TIMEZONE_GMT);

        java.util.Date defaultDateValue = dateFormat.parse(dateStringValue + " " + timeStringValue);
        calendar.setTime(defaultDateValue);
      }
    } catch (ParseException e) {
      // A parse failure is logged with the whole map and the field gets no default.
      Log.e("DateTimeFormElement", "Could not parse default value " + values);
      return null;
    }

    return calendar;
  }
  @Override public void setDefaultValue(Calendar defaultValue) {
    // Any supplied default is wrapped as a complete value, so it never counts as missing its date
    // or time.
    this.dateTimeValue =
        defaultValue == null ? null : DateTimeInputView.DateTimeInputValue.createValid(defaultValue);
  }

  private static DateTimeInputView.DateInputType fromStringSubType(String s) {
    // Anything other than "date" or "time" maps to DATE_TIME.
    if (s.equals(JSON_SUBTYPE_DATE)) {
      return DateTimeInputView.DateInputType.DATE;
    } else if (s.equals(JSON_SUBTYPE_TIME)) {
      return DateTimeInputView.DateInputType.TIME;
    }
    return DateTimeInputView.DateInputType.DATE_TIME;
  }

  public void setDateInputType(DateTimeInputView.DateInputType type) {
    this.type = type;
  }

  @Override
  public View buildViewForGridLayout(
          final LayoutInflater layoutInflater,
          final ViewGroup parent,
          final FieldHelper<?> fieldHelper,
          final ReevaluationEngine reevaluationEngine) {
    View view = buildInputWithLayout(layoutInflater, parent, fieldHelper, reevaluationEngine, R.layout.form_element_date_time_grid);
    // The extra padding is only added for the read-only text view built by buildInputWithLayout.
    if (readOnly) {
      int padding = layoutInflater.getContext().getResources().getDimensionPixelSize(R.dimen.grid_layout_read_only_padding);
      view.setPadding(padding, padding, padding, padding);
    }
    return view;
  }
}
