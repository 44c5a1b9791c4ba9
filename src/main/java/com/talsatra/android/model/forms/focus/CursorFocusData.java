package com.talsatra.android.model.forms.focus;

/**
 * Focus state of a text input: the cursor, or the selected range when start and end differ.
 */
public class CursorFocusData extends FocusData {
  private final int selectionStart;
  private final int selectionEnd;

  public CursorFocusData(int selectionStart, int selectionEnd) {
    this.selectionStart = selectionStart;
    this.selectionEnd = selectionEnd;
  }

  public int getSelectionStart() {
    return selectionStart;
  }

  public int getSelectionEnd() {
    return selectionEnd;
  }
}
