package com.talsatra.android.ui.forms;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.focus.CursorFocusData;

/**
 * A text input of a form. Typing reports the text through {@link #onKeypress}, leaving the input
 * reports it through {@link #onUnfocus}; subclasses turn the text into their value type.
 */
public abstract class AbstractTextInputView<T> extends EditText {

  protected final String componentId;
  protected ValueSetter<T> setter;
  private boolean edited;

  public AbstractTextInputView(Context context, String componentId) {
    super(context);
    this.componentId = componentId;
    setSingleLine(true);
    setTextSize(TypedValue.COMPLEX_UNIT_SP, context.getResources().getInteger(R.integer.form_text_input_size_int));
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // only typing counts; text set while the input isn't focused is not reported
        if (hasFocus()) {
          edited = true;
          onKeypress(s.toString());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  public abstract T getValue();

  public abstract void setValue(T value);

  protected abstract void onKeypress(String value);

  protected abstract void onUnfocus(String value);

  /** Connects the input to its field: focus changes go to the listener, values to the setter. */
  public void bind(final OnFocusChangeListener focusChangeListener, ValueSetter<T> setter) {
    this.setter = setter;
    setOnFocusChangeListener(new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          onUnfocus(getText().toString());
        }
        if (focusChangeListener != null) {
          focusChangeListener.onFocusChange(v, hasFocus);
        }
      }
    });
  }

  /** Enables the input and, when it had the focus before it was rebuilt, gives it back with its cursor. */
  public void initialize(boolean disabled, boolean autofocus, CursorFocusData cursorFocusData) {
    setEnabled(!disabled);
    setFocusable(!disabled);
    setFocusableInTouchMode(!disabled);
    if (autofocus && !disabled) {
      requestFocus();
      if (cursorFocusData != null) {
        final int length = getText().length();
        setSelection(Math.min(cursorFocusData.getSelectionStart(), length), Math.min(cursorFocusData.getSelectionEnd(), length));
      }
    }
  }

  public CursorFocusData getFocusData() {
    return new CursorFocusData(getSelectionStart(), getSelectionEnd());
  }

  /** Marks the shown text as the user's, for example while an update of the field is pending. */
  public void setEdited() {
    edited = true;
  }

  public boolean isEdited() {
    return edited;
  }

  public String getComponentId() {
    return componentId;
  }
}
