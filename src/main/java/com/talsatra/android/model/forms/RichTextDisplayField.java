/*
 * Renders a read-only formatted value as one styled TextView. buildInput hands the value to a
 * FormattedTextProcessor, which walks it and calls back into SpanBuilder. SpanBuilder appends text
 * and, for each style, pushes the offset where the style began onto a stack. When the style ends,
 * it spans everything appended since that offset. Begins and ends pair last-in-first-out through
 * that stack, so nested styles each get their own range. Without a type service the value's plain
 * string form is shown instead.
 */
package com.talsatra.android.model.forms;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.FileManager;
import com.talsatra.android.service.SessionManager;
import com.talsatra.android.service.receivers.NetworkChangeReceiver;
import com.talsatra.android.ui.FieldHelper;
import com.torneno.core.expr.portable.cdt.HeaderSize;
import com.torneno.core.expr.portable.cdt.ImageKind;
import com.torneno.suiteapi.type.TypedValue;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.inject.Inject;

/**
 * Read-only formatted text: strong, emphasized, underlined, colored and header text, links,
 * lists, numbers and dates, drawn as one styled text.
 */
public class RichTextDisplayField extends Field {
  @Inject SessionManager sessionManager;
  @Inject FileManager fileManager;
  @Inject NetworkChangeReceiver networkReceiver;

  private TypedValue value;

  public static RichTextDisplayField createField(com.torneno.type.cdt.RichTextDisplayField component) {
    RichTextDisplayField field = new RichTextDisplayField();
    field.initializeFromComponentConfiguration(component);
    // Set after initializeFromComponentConfiguration so that it overrides whatever that call set.
    field.readOnly = true;
    field.value = component.getValue();
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    TextView view = (TextView) inflater.inflate(R.layout.form_element_info, parent, false);
    SpanBuilder builder = new SpanBuilder();
    // A missing session or type service falls back to the plain string. A null value, or a value
    // whose content is null, leaves the text empty.
    if (value != null && sessionManager != null && sessionManager.getTypeService() != null) {
      new FormattedTextProcessor(sessionManager.getTypeService()).convert(builder, value);
    } else if (value != null && value.getValue() != null) {
      builder.text.append(value.getValue().toString());
    }
    view.setText(builder.text);
    // Lets the URLSpans added by onLink respond to taps.
    view.setMovementMethod(LinkMovementMethod.getInstance());
    return view;
  }

  /** Turns the processor's callbacks into spans over the text. */
  private static class SpanBuilder implements FormattedTextProcessor.Listener {
    /**
     * Shared output; buildInput reads it once conversion is finished.
     */
    final SpannableStringBuilder text = new SpannableStringBuilder();
    /**
     * Start offsets of the styles still open, with the innermost on top.
     */
    private final Deque<Integer> starts = new ArrayDeque<>();
    /**
     * Nesting level of open lists; an item at depth d gets d - 1 two-space indents.
     */
    private int listDepth;

    private void begin() {
      starts.push(text.length());
    }

    /**
     * Pops the innermost start and spans from there to the current end. An unmatched end uses
     * offset 0, so the span covers all text so far. A null span, or a style that enclosed no text,
     * still pops its start but sets nothing. Example: begin at length 4 and append "bold" to reach
     * length 8; the span then covers 4 to 8. With exclusive edges, text appended afterwards does
     * not take on the style.
     */
    private void end(Object span) {
      int start = starts.isEmpty() ? 0 : starts.pop();
      if (span != null && start < text.length()) {
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }

    @Override public void onStrongBegin() { begin(); }
    @Override public void onStrongEnd() { end(new StyleSpan(Typeface.BOLD)); }
    @Override public void onHeaderBegin() { begin(); }
    @Override public void onHeaderEnd(HeaderSize headerSize) {
      // LARGE scales text by 1.5, SMALL by 1.1, and any other size, null included, by 1.3.
      end(new RelativeSizeSpan(headerSize == HeaderSize.LARGE ? 1.5f : headerSize == HeaderSize.SMALL ? 1.1f : 1.3f));
    }
    @Override public void onEmphasisBegin() { begin(); }
    @Override public void onEmphasisEnd() { end(new StyleSpan(Typeface.ITALIC)); }
    @Override public void onUnderlineBegin() { begin(); }
    @Override public void onUnderlineEnd() { end(new UnderlineSpan()); }
    @Override public void onImgReceived(ImageKind image) { }
    @Override public void onText(String value) { text.append(value); }
    /**
     * The link text is the name, or the url when the name is null, and the title is not used.
     * Without a url no span is set, so the text stays plain.
     */
    @Override public void onLink(String name, String url, String title) {
      int start = text.length();
      text.append(name != null ? name : url);
      if (url != null) {
        text.setSpan(new URLSpan(url), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    @Override public void onLinkedItemBegin(TypedValue value) { }
    @Override public void onLinkedItemEnd(TypedValue value) { }
    /**
     * Colors get their own stack kept in step with starts, so onColorEnd pairs with the most
     * recent onColorBegin.
     */
    @Override public void onColorBegin(String color) { begin(); colors.push(color); }
    @Override public void onColorEnd() {
      String color = colors.isEmpty() ? null : colors.pop();
      Object span = null;
      try {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read. The text
        // then keeps its default color, but the start is still popped so later styles stay paired.
        span = color != null ? new ForegroundColorSpan(Color.parseColor(color)) : null;
      } catch (IllegalArgumentException e) {
        span = null;
      }
      end(span);
    }
    private final Deque<String> colors = new ArrayDeque<>();
    /**
     * The formatting strings are ignored here and below; dates, times and numbers use the default
     * formats of the device locale.
     */
    @Override public void onDate(Date value, String formatting) { text.append(DateFormat.getDateInstance().format(value)); }
    @Override public void onTime(Time time, String formatting) { text.append(DateFormat.getTimeInstance(DateFormat.SHORT).format(time)); }
    @Override public void onDateTime(Timestamp dateTime, String formatting) {
      text.append(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(dateTime));
    }
    @Override public void onNumber(double value, String formatting) { text.append(NumberFormat.getInstance().format(value)); }
    @Override public void onOrderedListBegin() { listDepth++; }
    @Override public void onOrderedListEnd() { listDepth--; }
    @Override public void onUnorderedListBegin() { listDepth++; }
    @Override public void onUnorderedListEnd() { listDepth--; }
    /**
     * Starts the item on a fresh line unless the text is empty or already ends in a newline, then
     * indents it. Example: in a list nested two deep, listDepth is 2, so one two-space indent
     * comes before the bullet.
     */
    @Override public void onListItemBegin() {
      if (text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
        text.append('\n');
      }
      for (int i = 1; i < listDepth; i++) {
        text.append("  ");
      }
      text.append("\u2022 ");
    }
    /**
     * The trailing newline lets the next item's check skip adding a second one.
     */
    @Override public void onListItemEnd() { text.append('\n'); }
    /**
     * The processor passes the label values for the boolean's state. They are converted into this
     * same builder, so their text and styles land inline.
     */
    @Override public void onBooleanTrue(TypedValue[] labelValues, FormattedTextProcessor processor) {
      if (labelValues != null) {
        processor.convert(this, labelValues);
      }
    }
    @Override public void onBooleanFalse(TypedValue[] unlabelValues, FormattedTextProcessor processor) {
      if (unlabelValues != null) {
        processor.convert(this, unlabelValues);
      }
    }
    @Override public void onIcon(int iconId) { }
    @Override public void onUnsupportedStyles(boolean styleFound) { }
  }
}
