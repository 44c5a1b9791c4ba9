/*
 * Builds a single-line, bold, all-caps form button whose tint and text colour depend on its style,
 * and whose size and spacing depend on device size. The constructor first injects device
 * attributes and binds the colour fields, and only then reads them. This order matters because
 * both the tint lists and the layout branch use those values.
 */
package com.talsatra.android.ui.forms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.ViewCompat;

import butterknife.BindColor;
import butterknife.ButterKnife;

import com.talsatra.android.TalsatraApplication;
import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.R;
import com.torneno.core.expr.portable.cdt.ButtonWidgetStyle;

import javax.inject.Inject;

@SuppressLint("ViewConstructor")
public class ButtonView extends AppCompatButton {

  /**
   * Filled by the injection call in the constructor and read there to choose the layout
   * parameters.
   */
  @Inject
  DeviceAttributes attributes;
  
  final boolean isLargeScreen;
  final int buttonMargin;

  /**
   * These six colours are set by ButterKnife.bind in the constructor and are zero until then.
   */
  @BindColor(R.color.button_material_standard)
  int standardColor;
  @BindColor(R.color.button_material_standard_disabled)
  int standardColorDisabled;
  @BindColor(R.color.button_material_standard_pressed)
  int standardColorPressed;

  @BindColor(R.color.app_accent_color)
  int accentColor;
  @BindColor(R.color.app_accent_color_disabled)
  int accentColorDisabled;
  @BindColor(R.color.app_accent_color_selected)
  int accentColorPressed;

  private ButtonWidgetStyle style;

  public ButtonView(
      Context context,
      String buttonText,
      ButtonWidgetStyle style) {
    super(context);

    TalsatraApplication app = (TalsatraApplication) context.getApplicationContext();
    app.getApplicationComponent().inject(this);
    // Must run before the style branch below, which builds the tint lists from these bound
    // colours.
    ButterKnife.bind(this);

    Resources res = context.getResources();

    setText(buttonText);
    this.style = style;
    // DESTRUCTIVE and the default case share the standard tint and differ only in text colour;
    // PRIMARY uses the accent tint with white text.
    if (ButtonWidgetStyle.DESTRUCTIVE == style) {
      ViewCompat.setBackgroundTintList(this, createColorStateList(standardColor, standardColorDisabled, standardColorPressed));
      setTextColor(res.getColorStateList(R.color.button_material_destructive_text_color));
    } else if (ButtonWidgetStyle.PRIMARY == style) {
      ViewCompat.setBackgroundTintList(this, createColorStateList(accentColor, accentColorDisabled, accentColorPressed));
      setTextColor(Color.WHITE);
    } else {
      ViewCompat.setBackgroundTintList(this, createColorStateList(standardColor, standardColorDisabled, standardColorPressed));
      setTextColor(res.getColorStateList(R.color.button_material_primary_text_color));
    }

    isLargeScreen = context.getResources().getBoolean(R.bool.large_screen);

    buttonMargin = context.getResources().getDimensionPixelSize(R.dimen.button_margin);
    ViewGroup.MarginLayoutParams lp;
    // Small devices get full-width buttons with a bottom margin for vertical stacking; large
    // devices get content-width buttons with side margins, plus extra padding added to the
    // existing left and right padding.
    if (!attributes.isLargeDevice()) {
      lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
      lp.setMargins(0, 0, 0, buttonMargin);
    } else {
      int extraPadding = context.getResources().getDimensionPixelSize(R.dimen.button_side_padding_large_screens);
      lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
      lp.setMargins(buttonMargin, 0, buttonMargin, 0);
      this.setPadding(getPaddingLeft() + extraPadding, getPaddingTop(), extraPadding + getPaddingRight(), getPaddingBottom());
    }
    setLayoutParams(lp);

    setTypeface(Typeface.DEFAULT_BOLD);
    setSingleLine(true);
    setAllCaps(true);
    setEllipsize(TextUtils.TruncateAt.END);
  }

  /**
   * ColorStateList picks the first state set that matches, so the enabled-and-pressed entry comes
   * before plain enabled. A pressed enabled button gets the pressed colour, an unpressed enabled
   * one gets color, and a disabled one gets the disabled colour.
   */
  private ColorStateList createColorStateList(@ColorInt int color, @ColorInt int disabled, @ColorInt int pressed) {
    final int[] colors = new int[] {pressed, color, disabled};
    final int[][] states = new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed},
        new int[] {android.R.attr.state_enabled},
        new int[] {-android.R.attr.state_enabled},
    };

    return new ColorStateList(states, colors);
  }

  public ButtonWidgetStyle getStyle() {
    return style;
  }
}
