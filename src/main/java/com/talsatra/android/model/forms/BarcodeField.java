/*
 * Renders a text input and, when the field is editable and an intent provider was injected, puts a
 * camera button beside it that starts a barcode scan through the field helper. The scan result
 * comes back through onActivityResult. It writes the scanned text into the default value and into
 * the input view remembered from the last build, then sends the typed value to the engine
 * remembered from buildInput. A result that arrives before any build only changes the default
 * value.
 */
package com.talsatra.android.model.forms;

import android.content.Context;
import android.content.Intent;
import androidx.core.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.talsatra.android.DeviceAttributes;
import com.talsatra.android.ZxingUtils;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.service.IntentProvider;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.TextInputView;

import javax.inject.Inject;

/**
 * A text field whose text can also be filled in by scanning a barcode with the camera.
 */
public class BarcodeField extends TextField implements SupportsActivityCreation {
  @Inject DeviceAttributes deviceAttributes;
  @Inject IntentProvider intentProvider;

  private TextInputView input;
  private ReevaluationEngine engine;

  public static BarcodeField createField(com.torneno.type.cdt.BarcodeField component) {
    BarcodeField field = new BarcodeField();
    field.initializeFromComponentConfiguration(component);
    Object value = component.getValue();
    // Any value is shown through toString. A null value leaves the field without a default.
    field.setDefaultValue(value != null ? value.toString() : null);
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  protected TextInputView getTextInputView(Context context) {
    // Keeps the view the superclass builds so a later scan result can write into it. Only the most
    // recent build is kept.
    input = super.getTextInputView(context);
    return input;
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, final FieldHelper<?> helper, ReevaluationEngine engine) {
    // Stored for onActivityResult, which pushes the scanned value through this engine.
    this.engine = engine;
    View text = super.buildInput(inflater, parent, helper, engine);
    // Read-only or disabled fields, and builds with no intent provider, get the plain text view
    // with no scan button.
    if (readOnly || disabled || intentProvider == null) {
      return text;
    }
    LinearLayout row = new LinearLayout(inflater.getContext());
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.CENTER_VERTICAL);
    // Width 0 with weight 1 lets the text input take all the row's width left over beside the
    // button.
    row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    ImageButton scan = new ImageButton(inflater.getContext());
    scan.setImageResource(android.R.drawable.ic_menu_camera);
    scan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = intentProvider.createBarcodeScanningIntent(helper.getActivity(), null);
        // The metadata carries this field's id with the scan request.
        helper.startActivityForField(intent, new FieldActivityCallbackMetadata(id));
      }
    });
    row.addView(scan);
    return row;
  }

  @Override
  public void onActivityResult(Intent data, FieldActivityCallbackMetadata metadata) {
    Pair<String, String> result = data != null ? ZxingUtils.getScanResult(data) : null;
    // No intent, or an intent with no scan result, leaves the field as it was.
    if (result == null) {
      return;
    }
    markAsChanged();
    // Setting the default first means a view rebuilt later shows the scanned text as well. The
    // live input then gets it as a non-user value.
    setDefaultValue(result.first);
    if (input != null) {
      input.setValue(TextInputView.TextValue.nonUser(result.first));
    }
    if (engine != null) {
      engine.setValue(id, saveInto, getTypedValue(null));
    }
  }

  @Override
  public void onActivityClosed(FieldActivityCallbackMetadata metadata) {
  }
}
