// Stand-in for React Native's com.facebook.react.modules.timepicker.TimePickerMode (react-native 0.61).
package com.facebook.react.modules.timepicker;

public enum TimePickerMode {
  CLOCK,
  SPINNER,
  DEFAULT
}
