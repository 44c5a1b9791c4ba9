/*
 * Builds typed label/value pairs and formats them for display. The static factories convert Java
 * values into fixed text forms through create and format, storing dates and times in set patterns
 * and people as ids. getFormattedValues reverses that for dates and times, parsing each stored
 * string back and rendering it in the device's locale style, while other types pass through
 * unchanged.
 */
package com.talsatra.android.model;

import android.content.Context;

import com.google.common.collect.Lists;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A label with one or more values of one type. Dates and times are kept in fixed formats
 * (yyyy-MM-dd, HH:mm:ss, and ISO-8601 in UTC for date-times) and shown in the device's style.
 */
public class LabelValue {
  private static final String FORMAT_DATE = "yyyy-MM-dd";
  private static final String FORMAT_TIME = "HH:mm:ss";
  /**
   * Date-times are written and parsed in UTC; the date and time patterns use the device's default
   * time zone on both sides.
   */
  private static final String FORMAT_DATETIME = "yyyy-MM-dd'T'HH:mm:ss'Z'";

  private String label;
  /**
   * Starts as text, and setType keeps it from ever becoming null.
   */
  private String type = LabelValueType.STRING;
  private final List<String> values = Lists.newArrayList();

  public static LabelValue string(String label, String value) {
    return create(label, LabelValueType.STRING, value);
  }

  public static LabelValue multipleStrings(String label, List<String> values) {
    // Passing null as the value keeps create from adding an entry, so the list starts empty before
    // the loop.
    LabelValue labelValue = create(label, LabelValueType.STRING, null);
    for (String value : values) {
      labelValue.addValue(value);
    }
    return labelValue;
  }

  public static LabelValue integer(String label, Long value) {
    return create(label, LabelValueType.INTEGER, value != null ? value.toString() : null);
  }

  public static LabelValue multipleIntegers(String label, List<Integer> values) {
    LabelValue labelValue = create(label, LabelValueType.INTEGER, null);
    for (Integer value : values) {
      labelValue.addValue(value.toString());
    }
    return labelValue;
  }

  public static LabelValue date(String label, Calendar value) {
    return create(label, LabelValueType.DATE, format(value, FORMAT_DATE, false));
  }

  public static LabelValue time(String label, Calendar value) {
    return create(label, LabelValueType.TIME, format(value, FORMAT_TIME, false));
  }

  public static LabelValue dateTime(String label, Calendar value) {
    return create(label, LabelValueType.DATETIME, format(value, FORMAT_DATETIME, true));
  }

  public static LabelValue people(String label, People value) {
    return create(label, LabelValueType.PEOPLE, value != null ? value.getId() : null);
  }

  public static LabelValue multiplePeople(String label, List<People> values) {
    LabelValue labelValue = create(label, LabelValueType.PEOPLE, null);
    for (People value : values) {
      labelValue.addValue(value.getId());
    }
    return labelValue;
  }

  private static LabelValue create(String label, String type, String value) {
    LabelValue labelValue = new LabelValue();
    labelValue.setLabel(label);
    labelValue.setType(type);
    // A null value produces a label with no values, not one holding null.
    if (value != null) {
      labelValue.addValue(value);
    }
    return labelValue;
  }

  private static String format(Calendar value, String pattern, boolean utc) {
    if (value == null) {
      return null;
    }
    // Locale.US keeps digits ASCII whatever the device language, so the stored text matches the
    // pattern on any device.
    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
    if (utc) {
      // For a date-time, 14:05 local time on a device at UTC+2 is stored ending in "T12:05:00Z".
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    return format.format(value.getTime());
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getType() {
    return type;
  }

  /** A null type reads as text. */
  public void setType(String type) {
    this.type = type != null ? type : LabelValueType.STRING;
  }

  public void addValue(String value) {
    values.add(value);
  }

  public List<String> getValues() {
    return values;
  }

  /** The values as shown to the user; dates and times in the device's format. */
  public List<String> getFormattedValues(Context context) {
    List<String> formatted = Lists.newArrayList();
    for (String value : values) {
      formatted.add(formatValue(context, value));
    }
    return formatted;
  }

  private String formatValue(Context context, String value) {
    try {
      if (LabelValueType.DATE.equals(type)) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new SimpleDateFormat(FORMAT_DATE, Locale.US).parse(value));
      } else if (LabelValueType.TIME.equals(type)) {
        // Only this branch uses the context, whose time format follows the device's 12- or 24-hour
        // setting.
        return android.text.format.DateFormat.getTimeFormat(context).format(new SimpleDateFormat(FORMAT_TIME, Locale.US).parse(value));
      } else if (LabelValueType.DATETIME.equals(type)) {
        SimpleDateFormat parser = new SimpleDateFormat(FORMAT_DATETIME, Locale.US);
        parser.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Parsed as UTC but shown in the device's time zone, so a value ending in "T12:05:00Z"
        // shows 14:05 at UTC+2.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(parser.parse(value));
      }
    } catch (ParseException | NullPointerException e) {
      // A value that does not match the pattern, or is null, is returned unchanged instead of
      // failing the whole list.
      return value;
    }
    // Text, integer and people values have nothing to reformat and are returned as stored.
    return value;
  }
}
