/*
 * A number-entry text field that parses the typed text with the default locale's DecimalFormat
 * into a NumberInputValue. Text that cannot be parsed is kept as an invalid value holding the raw
 * text, so it is not lost. Typing and losing focus both pass the parsed value to the setter.
 * setValue writes the number back as formatted text, or restores the raw text of an invalid value.
 * setNumberType chooses between Long and Double results, and it must come before initialize to
 * decide whether the key listener accepts a decimal point.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;

import com.talsatra.android.Utils;
import com.talsatra.android.model.forms.focus.CursorFocusData;
import com.talsatra.android.model.forms.listeners.LocaleSensitiveDigitsKeyListener;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * Text view that enforces usage of a number keyboard and converts user numeric input to a {@link Number} value class.
 */
@SuppressLint("ViewConstructor")
public class NumberInputView extends AbstractTextInputView<NumberInputView.NumberInputValue> {

    /**
     * A high fraction limit stops format from rounding off decimals, which DecimalFormat otherwise
     * limits to three digits by default.
     */
    private static final int MAXIMUM_FRACTION_DIGITS = 300;

    public enum NumberInputType {
        DECIMAL,
        INTEGER
    }

    /**
     * Holds the raw text, the parsed number and whether parsing succeeded.
     */
    public static class NumberInputValue {

        private String numberAsString;
        private Number numberValue;
        private boolean isValid;

        private NumberInputValue(String numberAsString, Number numberValue, boolean isValid) {
            this.numberAsString = numberAsString;
            this.numberValue = numberValue;
            this.isValid = isValid;
        }

        /**
         * Returns a minimal validation. Input that cannot be parsed is kept as an invalid
         * {@link NumberInputValue} holding what users entered rather than being nullified.
         * Blank input yields null.
         */
        public static NumberInputValue create(String numberAsString, NumberInputType type, DecimalFormat formatter) {
            if (!Utils.isStringBlank(numberAsString)) {
                try {
                    // normalize string representation based on Locale formatting
                    Number parsedNumber = formatter.parse(numberAsString);
                    // convert to type
                    Number number = (type == NumberInputType.DECIMAL) ? (Number) Double.valueOf(parsedNumber.doubleValue()) : Long.valueOf(parsedNumber.longValue());
                    // DECIMAL gives a Double. INTEGER gives a Long, and longValue drops any
                    // fraction, so "12.7" becomes 12. parse reads only as far as a number runs, so
                    // "12abc" is valid as 12.
                    return new NumberInputValue(numberAsString, number, true);
                } catch (ParseException e) {
                    // Reached when no number starts the text, for example "abc"; the number is
                    // null.
                    return new NumberInputValue(numberAsString, null, false);
                }
            }
            // Blank input yields null rather than a value object.
            return null;
        }

        /**
         * The raw string is empty, but setValue formats the number for valid values, so the empty
         * string is never shown.
         */
        public static NumberInputValue create(Number numberValue) {
            // create by value
            return new NumberInputValue("", numberValue, true);
        }

        public String getString() {
            return numberAsString;
        }

        public Number getValue() {
            return numberValue;
        }

        public boolean isValid() {
            return isValid;
        }
    }

    private final DecimalFormat formatter;
    private NumberInputType type = NumberInputType.INTEGER;

    public NumberInputView(Context context, String prefixDecoration) {
        super(context, prefixDecoration);
        // Asks for a numeric keyboard that allows a minus sign.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        formatter = (DecimalFormat) DecimalFormat.getInstance();
        // With grouping off, 1234567 is formatted as "1234567", with no separators.
        formatter.setGroupingUsed(false);
        formatter.setMaximumFractionDigits(MAXIMUM_FRACTION_DIGITS);
    }

    public void setNumberType(NumberInputType type) {
        this.type = type;
    }

    @Override
    public void setValue(NumberInputValue value) {
        String strValue = "";
        if (value != null) {
            if (value.isValid()) {
                // Valid values are shown as reformatted text, so typed "007" is shown as "7".
                strValue = formatter.format(value.getValue());
            } else {
                // Invalid values show the user's own text again.
                strValue = value.getString();
            }

        }
        setText(strValue);
    }

    @Override
    public NumberInputValue getValue() {
        // The text is parsed again on every call; no parsed value is cached.
        return NumberInputValue.create(getText().toString(), type, formatter);
    }

    @Override
    protected void onKeypress(String text) {
        if (setter == null) return;
        NumberInputValue value = NumberInputValue.create(text, type, formatter);
        setter.setValue(value);
    }

    @Override
    protected void onUnfocus(String text) {
        if (setter == null) return;
        NumberInputValue value = NumberInputValue.create(text, type, formatter);
        setter.setValue(value);
    }

    @Override
    public void initialize(boolean disabled, boolean autofocus, CursorFocusData cursorFocusData) {
        if (!disabled) {
            // The decimal flag is read from the type at this moment, and disabled fields keep the
            // default key listener.
            setKeyListener(new LocaleSensitiveDigitsKeyListener(type == NumberInputType.DECIMAL));
        }
        super.initialize(disabled, autofocus, cursorFocusData);
    }
}
