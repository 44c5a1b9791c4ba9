// Stand-in for React Native's com.facebook.react.modules.datepicker.DatePickerMode (react-native 0.61).
package com.facebook.react.modules.datepicker;

public enum DatePickerMode {
  CALENDAR,
  SPINNER,
  DEFAULT
}
