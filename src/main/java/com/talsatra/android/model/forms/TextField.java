/*
 * Runs a single-line text form field that keeps its text in textValue and builds either read-only
 * text, shown as bullets when masked, or an editable TextInputView. Fields come from JSON config
 * or from a component configuration, and setDefaultValue or updateInitialModelValue seeds the
 * text. Building or binding the view stores the ReevaluationEngine. After that, valueSetter and
 * the focus listener use it to push the value and report focus, with refreshAfter choosing whether
 * that happens on each keypress or on focus loss. The value goes out through getValue,
 * getTypedValue and getInternalValue, and validate checks only that a required field is not blank
 * when saving.
 */
package com.talsatra.android.model.forms;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.R;
import com.talsatra.android.Utils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.model.JsonInterfaceField;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.forms.focus.CursorFocusData;
import com.talsatra.android.model.forms.focus.FocusData;
import com.talsatra.android.model.forms.interfaces.FocusableComponent;
import com.talsatra.android.model.forms.interfaces.HasDefaultValue;
import com.talsatra.android.model.forms.interfaces.ProvidesValue;
import com.talsatra.android.model.forms.listeners.LocaleSensitiveDigitsKeyListener;
import com.talsatra.android.service.TypeService;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.TextInputView;
import com.talsatra.android.ui.forms.ValueSetter;
import com.torneno.core.expr.portable.cdt.Keyboard;
import com.torneno.core.expr.portable.cdt.RefreshAfterMode;
import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.TalsatraTypeLong;

public class TextField extends Field implements ProvidesValue<String>, HasDefaultValue<String>, SupportsValidation, FocusableComponent, GridLayoutComponent {
  private static final String LOG_TAG = TextField.class.getSimpleName();
  /**
   * Ten bullet characters shown in place of masked read-only text, so the length of the real value
   * is not shown either.
   */
  private static final String READONLY_MASKED_VALUE = "\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022";

  /**
   * Stays null until an editable view is built or bound; before that, valueSetter only stores
   * keypress text and pushes nothing.
   */
  private ReevaluationEngine engine;
  protected String textValue;
  /**
   * Focus state is kept across view rebuilds and handed to TextInputView.initialize, together with
   * the saved cursor data.
   */
  private boolean isFocused = false;
  private CursorFocusData focusData = null;
  private boolean readOnlyExpanded = false;
  protected boolean masked = false;
  /**
   * Set to STANDARD by the JSON factory and from the component config by the other factory;
   * bindKeyboard treats any value other than INTEGER or DECIMAL, null included, as plain text.
   */
  private Keyboard keyboardType = null;
  private final ValueSetter<TextInputView.TextValue> valueSetter = new ValueSetter<TextInputView.TextValue>() {
    @Override
    public void setValue(final TextInputView.TextValue textValue) {
      // Only keypresses update textValue and the changed flag; values set by the application pass
      // through without touching either.
      if (textValue.isKeypress()) { //Keypress indicates user input, not application.
        TextField.this.textValue = textValue.getValue();
        markAsChanged();
      }

      // refreshAfter determines when we properly reevaluate the engine.
      if (engine != null) {
        // KEYPRESS mode pushes on every keypress and UNFOCUS mode on focus loss; any other mode
        // pushes nothing from here. getTypedValue ignores its TypeService, so passing null is
        // fine.
        if (textValue.isKeypress() && refreshAfter == RefreshAfterMode.KEYPRESS) {
          engine.setValue(id, saveInto, getTypedValue(null));
        } else if (textValue.isUnfocus() && refreshAfter == RefreshAfterMode.UNFOCUS) {
          engine.setValue(id, saveInto, getTypedValue(null));
        }
      }
    }
  };

  protected TextField() {
    // Default constructor
  }

  public static TextField createField(final JsonInterfaceField jsonField) {
    TextField field = new TextField();
    field.initializeFromJsonConfig(jsonField);

    // A default that is not a String is ignored, so textValue stays null.
    if (jsonField.getDefaultValue() instanceof String) {
      field.setDefaultValue((String) jsonField.getDefaultValue());
    }

    field.keyboardType = Keyboard.STANDARD;

    return field;
  }

  public static TextField createField(final com.torneno.type.cdt.TextField cdtField) {
    final TextField result = new TextField();
    result.initializeFromComponentConfiguration(cdtField);
    result.setDefaultValue(cdtField.getValue());
    result.keyboardType = cdtField.getKeyboard();
    // A null masked flag is read as false instead of being unboxed.
    result.masked = cdtField.isMasked() == null ? false : cdtField.isMasked();

    return result;
  }

  @Override
  public void updateInitialModelValue(final TypedValue typedValue) {
    // A null typed value leaves the current text alone, while a value that is not a String clears
    // it to null.
    if (typedValue == null) {
      return;
    }

    String newTextValue;
    if (typedValue.getValue() instanceof String) {
      newTextValue = (String) typedValue.getValue();
    } else {
      Log.w(LOG_TAG, "Attempted to update a TextField with a non-String value, setting null.");
      newTextValue = null;
    }

    setDefaultValue(newTextValue);
  }

  @Override
  public View buildViewForGridLayout(final LayoutInflater layoutInflater, final ViewGroup parent, final FieldHelper<?> helper, final ReevaluationEngine engine) {
    final View view = buildInput(layoutInflater, parent, helper, engine);

    // The extra padding applies only to the read-only text view, which needs no engine binding.
    if (this.readOnly) {
      final Context context = layoutInflater.getContext();
      final int padding = context.getResources().getDimensionPixelSize(R.dimen.grid_layout_read_only_padding);

      view.setPadding(padding, padding, padding, padding);
    }

    return view;
  }

  @Override
  public View buildInput(final LayoutInflater layoutInflater, final ViewGroup parent, final FieldHelper<?> helper, final ReevaluationEngine engine) {
    if (this.readOnly) {
      // Masked read-only fields never show textValue itself.
      final String value = masked ? READONLY_MASKED_VALUE : textValue;
      return buildReadOnlyTextView(parent, layoutInflater, value, align);
    }

    final TextInputView content = getTextInputView(layoutInflater.getContext());
    configureTextInputView(content, engine);
    return content;
  }

  protected void configureTextInputView(final TextInputView textInputView, final ReevaluationEngine reevaluationEngine) {
    this.engine = reevaluationEngine;
    // nonUser marks the initial text as not a keypress, so valueSetter would not store it or mark
    // the field changed.
    textInputView.setValue(TextInputView.TextValue.nonUser(this.textValue));
    textInputView.initialize(this.disabled, isFocused, focusData);
    textInputView.setHint(placeholder);
    textInputView.setEllipsize(TextUtils.TruncateAt.END);
    if (masked) {
      // Masked editable fields hide their characters with the password transformation.
      textInputView.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    AlignmentHelper.setViewAlignment(textInputView, align);
    bindView(textInputView, reevaluationEngine);
  }

  @Override
  public void bindView(final View inputView, final ReevaluationEngine reevaluationEngine) {
    engine = reevaluationEngine;
    if (inputView instanceof TextInputView) {
      final TextInputView textView = (TextInputView) inputView;
      // The listener keeps isFocused current and tells the engine about focus changes, which
      // UNFOCUS refresh mode relies on.
      textView.bind(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(final View v, final boolean hasFocus) {
          TextField.this.isFocused = hasFocus;
          if (engine != null) {
            if (hasFocus) {
              engine.componentGainedFocus(getId(), textView);
            } else {
              engine.componentLostFocus(getId(), textView);
            }
          }
        }
      }, valueSetter);

      // Cursor data is captured only while the view has focus, so a later rebuild can restore the
      // cursor.
      this.isFocused = textView.hasFocus();
      if (this.isFocused) {
        this.focusData = textView.getFocusData();
      }

      bindKeyboard(textView);

      // If the field is still loading, keep the value shown in the textView and mark it as edited.
      if (engine != null && engine.isComponentLoading(getId())) {
        textValue = textView.getValue().getValue();
        textView.setEdited();
      }
    }
  }

  protected void bindKeyboard(final TextInputView textView) {
    // INTEGER and DECIMAL both get signed number input, and the key listener receives true only
    // for DECIMAL; the input type is set only when it differs from the current one.
    if (keyboardType == Keyboard.INTEGER || keyboardType == Keyboard.DECIMAL) {
      if (textView.getInputType() != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED)) {
        textView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
      }
      textView.setKeyListener(new LocaleSensitiveDigitsKeyListener(keyboardType == Keyboard.DECIMAL));
    } else if (textView.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)) {
      textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }
  }

  @Override
  public void focus(final FocusData focusData) {
    this.isFocused = true;
    // Any other FocusData sets the focus flag but keeps the earlier cursor data.
    if (focusData instanceof CursorFocusData) {
      this.focusData = (CursorFocusData) focusData;
    }
  }

  protected TextInputView getTextInputView(final Context context) {
    return new TextInputView(context, id);
  }

  @Override
  public LabelValue getValue() {
    return LabelValue.string(this.saveToLabelValue, this.textValue);
  }

  @Override
  public String getInternalValue() {
    return this.textValue;
  }

  @Override
  public TypedValue getTypedValue(final TypeService typeService) {
    // A null textValue still gives a STRING typed value, holding null.
    return new TypedValue(TalsatraTypeLong.STRING, textValue);
  }

  @Override
  public String getSaveInto() {
    return saveToLabelValue;
  }

  @Override
  public boolean validate(final boolean shouldDoSave) {
    // Uses the same on-save-only rule as other fields, with blankness judged by
    // Utils.isStringBlank.
    if (this.isRequired() && shouldDoSave && Utils.isStringBlank(this.textValue)) {
      return updateValidationResult(FieldValidation.invalidatedByClient(R.string.validation_required)).isValid();
    } else {
      return updateValidationResult(FieldValidation.valid()).isValid();
    }
  }

  @Override
  public void setDefaultValue(final String defaultValue) {
    this.textValue = defaultValue;
  }

  public Keyboard getKeyboard() {
    return keyboardType;
  }

  @Override
  protected int getFocusableViewId() {
    return R.id.text_input_focusable_view;
  }
}
