/*
 * Subclass of the platform progress bar whose constructors only pass through. It also has a static
 * builder for a dialog that lays out an indeterminate spinner and a message side by side.
 */
package com.talsatra.android.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The app's progress bar, and the builder of its progress dialogs. */
public class ProgressBar extends android.widget.ProgressBar {

  public ProgressBar(Context context) {
    super(context);
  }

  public ProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * A dialog with a spinning indicator; its message is set with setMessage, before or after it is
   * shown.
   */
  public static AlertDialog buildProgressDialog(Context context) {
    return new ProgressDialog(context);
  }

  /**
   * The dialog's content is replaced with a custom view, so setMessage is redirected to the
   * TextView built here instead of the AlertDialog's own message area.
   */
  private static class ProgressDialog extends AlertDialog {
    private final TextView messageView;

    ProgressDialog(Context context) {
      super(context);
      // 16 dp in pixels, used as padding around the content and as the gap between the spinner and
      // the text.
      final int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
      final LinearLayout content = new LinearLayout(context);
      content.setOrientation(LinearLayout.HORIZONTAL);
      content.setGravity(Gravity.CENTER_VERTICAL);
      content.setPadding(padding, padding, padding, padding);
      final android.widget.ProgressBar spinner = new android.widget.ProgressBar(context);
      spinner.setIndeterminate(true);
      content.addView(spinner);
      messageView = new TextView(context);
      messageView.setPadding(padding, 0, 0, 0);
      content.addView(messageView);
      setView(content);
    }

    @Override
    public void setMessage(CharSequence message) {
      messageView.setText(message);
    }
  }
}
