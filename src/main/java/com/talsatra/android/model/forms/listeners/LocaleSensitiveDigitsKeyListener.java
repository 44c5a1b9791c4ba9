package com.talsatra.android.model.forms.listeners;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import java.text.DecimalFormatSymbols;

/**
 * Accepts digits, a minus sign and, for decimals, the decimal and grouping separators of the
 * device's locale (e.g. a comma in German).
 */
public class LocaleSensitiveDigitsKeyListener extends NumberKeyListener {
  private final boolean decimal;
  private final char[] accepted;

  public LocaleSensitiveDigitsKeyListener(boolean decimal) {
    this.decimal = decimal;
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
    String chars = "0123456789-" + (decimal ? "" + symbols.getDecimalSeparator() + symbols.getGroupingSeparator() : "");
    accepted = chars.toCharArray();
  }

  @Override
  protected char[] getAcceptedChars() {
    return accepted;
  }

  @Override
  public int getInputType() {
    return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED
        | (decimal ? InputType.TYPE_NUMBER_FLAG_DECIMAL : 0);
  }
}
