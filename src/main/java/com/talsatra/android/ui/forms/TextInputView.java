/*
 * Text field that can be single-line or multi-line and reports its text through the inherited
 * setter. Each value is tagged with its source: a keypress, loss of focus, or a plain read through
 * getValue. setParagraph switches the field between one line and a five-line, top-aligned box.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

@SuppressLint("ViewConstructor")
public class TextInputView extends AbstractTextInputView<TextInputView.TextValue> {

  public TextInputView(Context context, String componentId) {
    super(context, componentId);
  }

  private boolean paragraphMode = false;
  public void setParagraph(boolean paragraph) {
    ValueSetter<TextValue> setter = this.setter;
    // The setter is cleared while the input type and line settings change, so onKeypress and
    // onUnfocus push nothing during the switch. It is restored at the end.
    this.setter = null;

    if (paragraph) {
      // The paragraph settings are applied only once. Leaving paragraph mode only restores
      // single-line, and the earlier gravity, line count and IME option stay as they were.
      if (!paragraphMode) {
        setImeOptions(EditorInfo.IME_ACTION_NONE);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setGravity(Gravity.TOP);
        setSingleLine(false);
        setLines(5);
        paragraphMode = true;
      }
    } else {
      paragraphMode = false;
      setSingleLine(true);
    }

    this.setter = setter;
  }

  @Override
  public void setValue(TextValue value) {
    setText(value.getValue());
  }

  @Override
  public TextValue getValue() {
    // Values read from the widget are tagged DEFAULT, so isKeypress and isUnfocus both return
    // false for them.
    return TextValue.nonUser(getText().toString());
  }

  @Override
  protected void onKeypress(String value) {
    if (setter != null) {
      setter.setValue(TextValue.keypress(value));
    }
  }

  @Override
  protected void onUnfocus(String value) {
    if (setter != null) {
      setter.setValue(TextValue.unfocus(value));
    }
  }

  /**
   * Immutable pair of text and source, created only through the three static factories.
   */
  public static class TextValue {
    private final String value;
    private final ValueSource source;

    private TextValue(String value, ValueSource source) {
      this.value = value;
      this.source = source;
    }

    public static TextValue nonUser(String value) {
      return new TextValue(value, ValueSource.DEFAULT);
    }

    public static TextValue keypress(String value) {
      return new TextValue(value, ValueSource.KEYPRESS);
    }

    public static TextValue unfocus(String value) {
      return new TextValue(value, ValueSource.UNFOCUS);
    }

    public boolean isKeypress() {
      return source == ValueSource.KEYPRESS;
    }

    public boolean isUnfocus() {
      return source == ValueSource.UNFOCUS;
    }

    public String getValue() {
      return value;
    }

    private enum ValueSource { DEFAULT, KEYPRESS, UNFOCUS }
  }
}
