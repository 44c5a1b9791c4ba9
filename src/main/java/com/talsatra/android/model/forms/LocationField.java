/*
 * Builds a location input for a pre-SAIL form and holds the value that input reports. buildInput
 * creates the view, restores any earlier value, and hands it a setter that marks the field changed
 * and stores each new value. Location updates and permission grants are forwarded to the view once
 * it exists. getValue and validate read the stored value and treat an invalid value the same as
 * none.
 */
package com.talsatra.android.model.forms;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsatra.android.R;
import com.talsatra.android.dui.ReevaluationEngine;
import com.talsatra.android.inject.component.ApplicationComponent;
import com.talsatra.android.model.LabelValue;
import com.talsatra.android.model.forms.listeners.PermissionListener;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.ui.forms.LocationInputView;
import com.talsatra.android.ui.forms.ValueSetter;
import com.talsatra.android.widget.LocationUpdatesProvider;

import javax.inject.Inject;

/**
 * The device location of a pre-SAIL form, found with the location service and submitted as
 * "latitude,longitude".
 */
public class LocationField extends Field implements LocationListener, PermissionListener {
  @Inject LocationUpdatesProvider locationUpdatesProvider;

  /**
   * Kept apart from the view, so it survives the view being rebuilt and is put back into the new
   * view in buildInput.
   */
  private LocationInputView.LocationInputViewValue value;
  private LocationInputView view;

  private final ValueSetter<LocationInputView.LocationInputViewValue> valueSetter =
      new ValueSetter<LocationInputView.LocationInputViewValue>() {
        @Override
        public void setValue(LocationInputView.LocationInputViewValue newValue) {
          markAsChanged();
          value = newValue;
        }
      };

  public static LocationField createField(com.talsatra.android.model.JsonInterfaceField configuration) {
    LocationField field = new LocationField();
    field.initializeFromJsonConfig(configuration);
    return field;
  }

  @Override
  public void inject(ApplicationComponent applicationComponent) {
    applicationComponent.inject(this);
  }

  @Override
  public View buildInput(LayoutInflater inflater, ViewGroup parent, FieldHelper<?> helper, ReevaluationEngine engine) {
    view = new LocationInputView(inflater.getContext(), id);
    if (value != null) {
      view.setValue(value);
    }
    view.initialize(disabled || readOnly, locationUpdatesProvider, valueSetter, helper);
    return view;
  }

  @Override
  public void onLocationChanged(Location location) {
    // Updates that arrive before buildInput runs are dropped.
    if (view != null) {
      view.newLocation(location);
    }
  }

  /** Location may be used: the tapped locate asks the view for a fix. */
  @Override
  public void onPermissionGranted(int requestCode) {
    if (view != null) {
      view.getLocation();
    }
  }

  /**
   * Only location changes matter here. Provider status and enable or disable events are ignored.
   */
  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {
  }

  @Override
  public void onProviderEnabled(String provider) {
  }

  @Override
  public void onProviderDisabled(String provider) {
  }

  @Override
  public LabelValue getValue() {
    Location location = value != null && value.isValid() ? value.getValue() : null;
    // A location at 51.5, -0.12 is submitted as "51.5,-0.12". An invalid or missing value submits
    // null.
    return LabelValue.string(saveToLabelValue, location != null ? location.getLatitude() + "," + location.getLongitude() : null);
  }

  @Override
  public boolean validate(boolean validateRequired) {
    boolean missing = value == null || !value.isValid();
    // Fails only for a required field checked with validateRequired, using the app's required
    // message. Otherwise the field is valid even without a location.
    return updateValidationResult(validateRequired && required && missing
        ? FieldValidation.invalidatedByClient(R.string.validation_required) : FieldValidation.valid()).isValid();
  }
}
