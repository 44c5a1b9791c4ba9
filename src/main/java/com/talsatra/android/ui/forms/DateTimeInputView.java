/*
 * Form field that edits a date, a time or both through two tappable labels that open picker
 * dialogs. initialize must run before any picking: it stores the setter and input type, wires each
 * wrapper to show a picker fragment tagged with the component id, hides the part the type does not
 * use, and reattaches the listener to a picker fragment that survived recreation. Picker results
 * arrive through DateTimeFragmentListener, which changes the shared Calendar and the
 * isDateSet/isTimeSet flags, pushes a DateTimeInputValue through the setter and redraws the
 * labels. setValue loads an outside value without calling the setter.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.forms.interfaces.HasComponentId;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.TimePickerListener;
import com.talsatra.android.ui.fragments.dialogFragments.DatePickerFragment;
import com.talsatra.android.ui.fragments.dialogFragments.LegacySailTimePickerFragment;
import com.google.common.base.Preconditions;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("ViewConstructor")
public class DateTimeInputView extends RelativeLayout implements HasDialogBinding<DateTimeInputView.DateTimeInputValue>, HasComponentId {

  private static final String EMPTY = "";
  /**
   * Pattern "z" gives the short time zone name, which is appended only to DATE_TIME time labels.
   */
  private final DateFormat timezoneFormatter = new SimpleDateFormat("z");

  private ValueSetter<DateTimeInputValue> setter;

  /**
   * A single Calendar is shared by both parts and changed in place by each pick. Because
   * checkNotNull returns its argument, values already handed to the setter share this instance.
   */
  private Calendar dateTimeValue;
  final DateFormat timeFormatter;
  final DateFormat dateFormatter;

  private TextView timePicker;
  private TextView datePicker;
  private View timePickerWrapper;
  private View datePickerWrapper;

  private DateTimeFragmentListener dateTimePickerFieldListener;
  private DateInputType type;

  /**
   * These flags track which parts were actually chosen. A non-null Calendar can still hold a "now"
   * default in the part whose flag is false.
   */
  private boolean isTimeSet = false;
  private boolean isDateSet = false;

  private String componentId;

  public DateTimeInputView(Context context, String componentId, int layoutResource) {
    super(context);

    this.componentId = componentId;

    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(layoutResource, this, true);

    this.datePicker = ((TextView) findViewById(R.id.datePicker));
    this.timePicker = ((TextView) findViewById(R.id.timePicker));
    this.timePickerWrapper = findViewById(R.id.timePickerWrapper);
    this.datePickerWrapper = findViewById(R.id.datePickerWrapper);
    // The date uses medium style in the default locale. The time format follows the device's
    // 12/24-hour setting.
    dateFormatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
    timeFormatter = android.text.format.DateFormat.getTimeFormat(context);
  }

  @Override
  public String getComponentId() {
    return componentId;
  }

  /**
   * helper must be non-null, because the click handlers and the fragment lookup call getActivity.
   * engine may be null.
   */
  public void initialize(final boolean disabled, DateInputType type, ValueSetter<DateTimeInputValue> setter, final FieldHelper<?> helper, final ReevaluationEngine engine) {
    this.setter = setter;
    this.type = type;
    this.dateTimePickerFieldListener = new DateTimeFragmentListener();

    datePickerWrapper.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (engine != null) {
          engine.clearFocus();
        }
        // The current Calendar, which may be null, seeds the picker. The component id becomes the
        // fragment tag, which is what the lookup below searches for.
        DatePickerFragment.createAndShow(helper.getActivity(), dateTimeValue, dateTimePickerFieldListener, getComponentId());
      }
    });

    timePickerWrapper.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (engine != null) {
          engine.clearFocus();
        }
        LegacySailTimePickerFragment.createAndShow(helper.getActivity(), dateTimeValue, dateTimePickerFieldListener, getComponentId());
      }
    });

    datePickerWrapper.setEnabled(!disabled);
    timePickerWrapper.setEnabled(!disabled);
    // TIME hides the date part, DATE and DATE_PICKER hide the time part, and the two date-time
    // types show both.
    datePickerWrapper.setVisibility(type.isTime() ? View.GONE : View.VISIBLE);
    timePickerWrapper.setVisibility(type.isDate() ? View.GONE : View.VISIBLE);
    timePicker.setEnabled(!disabled);
    datePicker.setEnabled(!disabled);
    View spacer = findViewById(R.id.spacer);
    if (spacer != null) {
      spacer.setVisibility(type.isTime() ? View.GONE : View.VISIBLE);
    }

    updateEditableDisplay();

    // re-wire fragment when it is recycled
    Fragment dateOrTimeFragment = helper.getActivity().getSupportFragmentManager().findFragmentByTag(getComponentId());
    // A restored picker fragment may still point at a listener from an earlier view instance, so
    // the new listener is attached to route its result here.
    if (dateOrTimeFragment instanceof DatePickerFragment) {
      ((DatePickerFragment) dateOrTimeFragment).setDatePickerListener(dateTimePickerFieldListener);
    } else if (dateOrTimeFragment instanceof LegacySailTimePickerFragment) {
      ((LegacySailTimePickerFragment) dateOrTimeFragment).setTimePickerListener(dateTimePickerFieldListener);
    }
  }

  public void setValue(DateTimeInputValue value) {
    // A null value clears the Calendar and both flags. The setter is not called, so loading a
    // value does not echo back as an edit.
    dateTimeValue = value != null ? value.getValue() : null;
    isTimeSet = value != null && !value.isTimeMissing();
    isDateSet = value != null && !value.isDateMissing();
    updateEditableDisplay();
  }

  @Override
  public void applyValue(DateTimeInputValue value) {
    setValue(value);
  }

  //Update the editable display( as opposed to the read only display ) with the new value set or cleared within
  public void updateEditableDisplay() {
    // When a value exists, the date label keeps its current text if the date part is unset, and
    // the time label is emptied if the time part is unset.
    if (dateTimeValue == null) {
      datePicker.setText(EMPTY);
      timePicker.setText(EMPTY);
    } else {
      if (isTimeSet) {
        timePicker.setText(getTimeLabel(timeFormatter));
      } else {
        timePicker.setText(EMPTY);
      }
      if (isDateSet) {
        datePicker.setText(dateFormatter.format(dateTimeValue.getTime()));
      }
    }
  }

  private String getTimeLabel(DateFormat timeFormatter) {
    String s = timeFormatter.format(dateTimeValue.getTime());
    // Only DATE_TIME gets the zone suffix, for example "10:30 UTC". The only caller reaches this
    // point only when isTimeSet is true.
    if (type == DateInputType.DATE_TIME) { // Only DateTime need timezoneText appended
      return s + " " + timezoneFormatter.format(dateTimeValue.getTime());
    }

    return isTimeSet ? s : EMPTY;
  }

  private void clearValue() {
    // The setter is told null only if some part was set, so clearing an empty field reports no
    // change.
    if (isDateSet || isTimeSet) {
      if (setter != null) {
        setter.setValue(null);
      }
      isDateSet = false;
      isTimeSet = false;
    }
    dateTimeValue = null;
    updateEditableDisplay();
  }

  private void updateDatePart(int year, int monthOfYear, int dayOfMonth) {
    isDateSet = true;
    if (dateTimeValue == null) {
      // The first pick on an empty field starts from the current moment, so the other part holds
      // "now" until the user sets it.
      dateTimeValue = Calendar.getInstance();
    }
    dateTimeValue.set(Calendar.YEAR, year);
    dateTimeValue.set(Calendar.MONTH, monthOfYear);
    dateTimeValue.set(Calendar.DAY_OF_MONTH, dayOfMonth);

    // A full value results when the type has no time part or the time was already chosen;
    // otherwise the value is date-only. For DATE_TIME, picking the date first gives a date-only
    // value, and then picking the time gives a full one. The setter must already be set by
    // initialize.
    DateTimeInputValue value = type.isDate() || isTimeSet ? DateTimeInputValue.createValid(dateTimeValue) : DateTimeInputValue.createDateTimeOnlyDate(dateTimeValue);

    setter.setValue(value);
    updateEditableDisplay();
  }

  private void updateTimePart(int hours, int minutes) {
    isTimeSet = true;
    if (dateTimeValue == null) {
      dateTimeValue = Calendar.getInstance();
    }
    dateTimeValue.set(Calendar.HOUR_OF_DAY, hours);
    dateTimeValue.set(Calendar.MINUTE, minutes);

    // Mirrors updateDatePart: the value is complete for TIME or once the date is set, and
    // time-only otherwise.
    DateTimeInputValue value = type.isTime() || isDateSet ? DateTimeInputValue.createValid(dateTimeValue) : DateTimeInputValue.createDateTimeOnlyTime(dateTimeValue);

    setter.setValue(value);
    updateEditableDisplay();
  }

  /**
   * One instance serves both the date and time fragments and forwards each callback to the
   * enclosing view.
   */
  public class DateTimeFragmentListener implements DatePickerListener, TimePickerListener {
    @Override
    public void clearAllValues() {
      DateTimeInputView.this.clearValue();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
      DateTimeInputView.this.updateDatePart(year, month, day);
    }

    @Override
    public void onTimeSet(TimePicker view, int hours, int minutes) {
      DateTimeInputView.this.updateTimePart(hours, minutes);
    }
  }

  /**
   * Carries a Calendar plus flags for a missing part. The constructor rejects a null Calendar, so
   * "no value" is a null DateTimeInputValue.
   */
  public static class DateTimeInputValue {
    Calendar value;
    boolean isDateMissing;
    boolean isTimeMissing;

    /**
     * The parameter order is time-missing then date-missing, the reverse of the field order.
     * createDateTimeOnlyTime therefore passes (false, true), which marks the date as missing.
     */
    private DateTimeInputValue(Calendar value, boolean isTimeMissing, boolean isDateMissing) {
      this.value = Preconditions.checkNotNull(value);
      this.isDateMissing = isDateMissing;
      this.isTimeMissing = isTimeMissing;
    }

    public Calendar getValue() {
      return value;
    }

    public boolean isDateMissing() {
      return isDateMissing;
    }

    public boolean isTimeMissing() {
      return isTimeMissing;
    }

    public static DateTimeInputValue createValid(Calendar value) {
      return new DateTimeInputValue(value, false, false);
    }

    public static DateTimeInputValue createDateTimeOnlyTime(Calendar value) {
      return new DateTimeInputValue(value, false, true);
    }

    public static DateTimeInputValue createDateTimeOnlyDate(Calendar value) {
      return new DateTimeInputValue(value, true, false);
    }
  }

  /**
   * DATE_PICKER counts as a date and DATE_TIME_PICKER as a date-time. Only DATE_TIME itself gets
   * the zone suffix.
   */
  public enum DateInputType {
    DATE_TIME, DATE, DATE_PICKER, DATE_TIME_PICKER, TIME;

    public boolean isDatePicker() {
      return this == DATE_PICKER;
    }

    public boolean isDateTimePicker() {
      return this == DATE_TIME_PICKER;
    }

    public boolean isDate() {
      return this == DATE || this == DATE_PICKER;
    }

    public boolean isDateTime() {
      return this == DATE_TIME || isDateTimePicker();
    }

    public boolean isTime() {
      return this == TIME;
    }
  }

}
