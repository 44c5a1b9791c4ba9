/*
 * Form widget that captures the device location and shows it as clickable degrees-minutes-seconds
 * text. initialize wires the locate and clear buttons. A locate tap either calls getLocation
 * directly, on versions before Android M, or asks the helper for fine-location permission.
 * Position fixes arrive from outside through newLocation. The current reading moves through the
 * states of LocationInputViewValue. Every change is pushed to valueSetter and then redrawn by
 * updateView. A cancelWait runnable, posted on locateView, ends each wait after QUERY_TIMEOUT and
 * settles on the best fix received so far.
 */
package com.talsatra.android.ui.forms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talsatra.android.R;
import com.talsatra.android.model.forms.FieldActivityCallbackMetadata;
import com.talsatra.android.ui.FieldHelper;
import com.talsatra.android.widget.LocationUpdatesProvider;

/**
 * Default location input view.
 *
 * Provides an with a "location" button.
 * While the phone acquires the signal a spinner wheel is displayed.
 * Once it has the location the address is displayed together with a "clear" value button.
 */
@SuppressLint("ViewConstructor")
public class LocationInputView extends LinearLayout {

    private final static String LOG_TAG = LocationInputView.class.getSimpleName();

    private final static String ABBREV_NORTH = "N";
    private final static String ABBREV_EAST = "E";
    private final static String ABBREV_WEST = "W";
    private final static String ABBREV_SOUTH = "S";

    /**
     * Formats degrees, minutes, seconds and a hemisphere letter, for example 33° 52' 3" S.
     */
    private final static String DMS_FORMAT = "%d\u00B0 %d' %d\" %s";

    /**
     * Length of the wait for a good fix, in milliseconds, which is 10 seconds.
     */
    private final static int QUERY_TIMEOUT = 10 * 1000;
    /**
     * Fixes with an accuracy radius above 100 m are discarded. A fix at or below 10 m counts as
     * final (VALID); anything between the two is usable but still being improved (VALID_WAITING).
     */
    private final static float MIN_ACCURACY_METERS = 100.0f;
    private final static float TARGET_ACCURACY_METERS = 10.0f;

    private View locateView;
    private View clearView;
    private TextView nameTextView;

    private LocationInputViewValue value;

    private String componentId;
    private FieldHelper<?> helper;

    private String locationName;

    private boolean disabled;
    private ValueSetter<LocationInputViewValue> valueSetter;
    private ProgressBar locationProgress;

    /**
     * Most recent fix within MIN_ACCURACY_METERS. It is kept even when no search is running, so
     * that getLocation can use it at once.
     */
    Location lastReceivedLocation;

    /**
     * Set on detach so that showNoLocationDialog stops opening dialogs.
     */
    private boolean viewDestroyed;

    public LocationInputView(Context context, final String componentId) {
        super(context);
        this.componentId = componentId;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.form_element_location, this, true);

        locateView = findViewById(R.id.get_location);
        clearView = findViewById(R.id.clear_location_value);
        nameTextView = (TextView) findViewById(R.id.current_location);
        locationProgress = (ProgressBar) findViewById(R.id.location_progress);
    }

    /**
     * Set up the UI for this widget
     *
     * @param disabled      Disabled flag
     * @param locationService   Location updates provider (if needed).
     * @param setter        Value setter
     * @param helper        Helper ref
     */
    public void initialize(final boolean disabled, final LocationUpdatesProvider locationService, ValueSetter<LocationInputViewValue> setter, FieldHelper<?> helper) {

        this.valueSetter = setter;
        this.helper = helper;
        this.disabled = disabled;

        locateView.setVisibility((disabled) ? GONE : VISIBLE);
        // The value may have been set through setValue before initialize, so the spinner reflects
        // a search already in progress.
        locationProgress.setVisibility((value != null && value.isWaiting() && !disabled) ? VISIBLE : GONE);

        nameTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // A disabled widget returns here, so neither the clear button nor the locate button gets a
        // click listener.
        if (disabled) {
            return;
        }

        // Clearing also cancels any pending timeout, so cancelWait cannot later show the
        // no-location dialog for this search.
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNoLocationName();
                clearTimeoutWait();
                value = null;
                valueSetter.setValue(value);
                updateView();
            }
        });

        // Without a provider, the locate button only explains that location is unavailable.
        if (locationService == null) {
            locateView.setOnClickListener(onClickNoLocation);
        } else {
            getLocationInternal(locationService, getContext());
        }
    }

    /**
     * Uses the cached fix when there is one: 10 m or better gives VALID, anything else gives
     * VALID_WAITING. With no cached fix the value is WAITING. Any value short of VALID starts the
     * timeout. For example, a cached fix of 35 m gives VALID_WAITING and a 10 s window for
     * newLocation to improve it.
     */
    public void getLocation() {
        if(lastReceivedLocation != null) {
            if (lastReceivedLocation.getAccuracy() <= TARGET_ACCURACY_METERS) {
                value = LocationInputViewValue.locationFound(lastReceivedLocation);
            } else {
                value = LocationInputViewValue.minRangeFound(lastReceivedLocation);
            }
        } else {
            value = LocationInputViewValue.waitingForFix();
        }
        valueSetter.setValue(value);
        updateView();

        if (!value.isValidAndAccurate()) {
            waitForTimeout();
        }
    }

    private void getLocationInternal(final LocationUpdatesProvider locationService, final Context context) {

        // Before Android M (API 23) there is no runtime permission step, so the tap checks
        // location services directly. From M on, the tap asks the helper for ACCESS_FINE_LOCATION,
        // passing request code 1 and metadata that carries this field's componentId.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            locateView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(locationService.hasLocationServices(context)) {
                        getLocation();
                    } else {
                        showNoLocationDialog();
                    }
                }
            });
        } else {
            locateView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.performWithPermissionForField(new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1, new FieldActivityCallbackMetadata(componentId));
                }
            });
        }
    }

    private void clearTimeoutWait() {
        locateView.removeCallbacks(cancelWait);
    }

    /**
     * Removing first keeps at most one cancelWait queued, so each call restarts the full 10 s
     * window.
     */
    private void waitForTimeout() {
        clearTimeoutWait(); // insure this is not in the queue

        // add a delayed method call
        locateView.postDelayed(cancelWait, QUERY_TIMEOUT);
    }

    /**
     * VALID_WAITING counts as waiting, so a coarse fix keeps the spinner visible and the "no
     * location" text in place until the fix is upgraded or the timeout promotes it. The clear
     * button shows only for a non-waiting value on an enabled widget.
     */
    private void updateView() {
        boolean isWaiting = value != null && value.isWaiting();
        boolean hasValue = value != null && !value.isWaiting();

        locateView.setVisibility((isWaiting || disabled) ? GONE : VISIBLE);
        locationProgress.setVisibility((isWaiting && !disabled) ? VISIBLE : GONE);

        clearView.setVisibility((hasValue && !disabled) ? VISIBLE : GONE);

        if (value != null && value.isValidAndAccurate()) {
            showLocationName();  // displays the location name
        } else {
            setNoLocationName(); // sets location name to "no location set"
        }
    }

    public void setValue(LocationInputViewValue value) {
        // if the value is the same then do not process the value
        if (this.value != null && this.value == value) return;

        this.value = value;
        updateView();
    }

    private String latitudeToDeg(double value) {
        return decimalToDegrees(value, true);
    }

    private String longitudeToDeg(double value) {
        return decimalToDegrees(value, false);
    }

    /**
     * Example: -33.8675 as latitude gives S. Of the absolute value, 33 is whole degrees. The
     * fraction 0.8675 × 3600 gives 3123 seconds in total, which is 52 minutes and 3 seconds. The
     * result is 33° 52' 3" S. Zero counts as N or E.
     */
    private String decimalToDegrees(double coordinate, boolean isLatitude) {
        String direction;

        if (isLatitude) {
            direction = (coordinate >= 0) ? ABBREV_NORTH : ABBREV_SOUTH;
        } else {
            direction = (coordinate >= 0) ? ABBREV_EAST : ABBREV_WEST;
        }

        double coordinateAbs = Math.abs(coordinate);

        double degrees = Math.floor(coordinateAbs);
        long totalSeconds = Math.round((coordinateAbs - degrees) * 3600);
        // totalSeconds / 60 is long division, so it truncates before the conversion to double.
        double minutes = (totalSeconds / 60) % 60;
        double seconds = totalSeconds % 60;
        // Carries a fraction that rounds up to a full degree. For example, 3600 total seconds
        // gives 0 minutes and 0 seconds, and 1 is added to degrees.
        degrees += totalSeconds / 3600;

        return String.format(DMS_FORMAT, (int)degrees, (int)minutes, (int)seconds, direction);
    }

    public void showLocationName() {
        if (value != null && value.isValidAndAccurate()) {
            StringBuilder sb = new StringBuilder();
            sb.append(latitudeToDeg(value.getValue().getLatitude())).append(", ");
            sb.append(longitudeToDeg(value.getValue().getLongitude()));
            locationName = sb.toString();
            displayLocationName(locationName);
        }
    }

    /**
     * A new location has been received.
     */
    public void newLocation(Location new_location) {
        // Locations without accuracy are ignored
        if(!new_location.hasAccuracy()) {
            return;
        }
        if (value != null && value.isWaiting()) {
            // ensure we're getting a good point (less than MIN_ACCURACY_METERS)
            if (new_location.getAccuracy() > MIN_ACCURACY_METERS) {
                return;
            }

            // check to make sure we're getting a better quality point
            if (value.isBetterThan(new_location)) {
                return;
            }

            lastReceivedLocation = new_location;

            if (lastReceivedLocation.getAccuracy() <= TARGET_ACCURACY_METERS) {
                value = LocationInputViewValue.locationFound(lastReceivedLocation);
            } else {
                value = LocationInputViewValue.minRangeFound(lastReceivedLocation);
            }

            valueSetter.setValue(value);

            updateView();

            if (value.isValidAndAccurate()) {
                clearTimeoutWait();
            }
        }
        else {
            if (new_location.getAccuracy() > MIN_ACCURACY_METERS) {
                lastReceivedLocation = null;
            } else {
                // Keep this point for later
                lastReceivedLocation = new_location;
            }
        }
    }

    /**
     * The span covers the whole text, so tapping anywhere on the coordinates opens the maps app.
     */
    private void displayLocationName(final String locationName) {

        this.locationName = locationName;

        SpannableStringBuilder ssb = new SpannableStringBuilder(locationName);
        ssb.setSpan(clickableSpan, 0, locationName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        nameTextView.setText(ssb);
        clearView.setVisibility(VISIBLE);
    }

    private void setNoLocationName() {
        nameTextView.setText(R.string.empty_location);
    }

    /**
     * Taps on the span are delivered only because initialize gave nameTextView a
     * LinkMovementMethod.
     */
    private final ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            openMapsApp();
        }
    };

    /**
     * Builds a geo: view intent labelled with the displayed name. Any exception, such as no app to
     * handle the intent, is only logged.
     */
    private void openMapsApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(value.getIntentData(locationName));
            helper.startActivityForField(intent, null);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Could not find an application (Maps?) to display the location.");
        }
    }

    private OnClickListener onClickNoLocation = new OnClickListener() {
        @Override
        public void onClick(View v) {
            showNoLocationDialog();
        }
    };

    private void showNoLocationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        builder.setTitle(R.string.location_not_available_title);
        builder.setMessage(R.string.location_not_available_message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // cancelWait can still run after the view is detached; this check keeps the dialog from
        // being shown then.
        if (!viewDestroyed) {
            helper.showDialogForField(builder.create());
        }
    }

    /**
     * When the timeout fires without a valid fix, the value is cleared, null is pushed, and the
     * user is told that no location is available. A VALID_WAITING fix is instead accepted as
     * final, because locationFixTimeExpired promotes it to VALID.
     */
    private Runnable cancelWait = new Runnable() {
        @Override
        public void run() {
            if (value == null || !value.isValid()) {
                // clear any values that show it is waiting
                value = null;
                valueSetter.setValue(value);

                updateView();

                showNoLocationDialog();
            } else {
                value.locationFixTimeExpired();
                valueSetter.setValue(value);
                // update the UI
                updateView();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        viewDestroyed = true;
    }

    /**
     * Holds one location reading and its state. WAITING has no fix yet. VALID_WAITING has a fix
     * above 10 m and below 100 m while the search continues. VALID is final, and TIMED_OUT means
     * the wait ended without a fix. isWaiting is true for WAITING and VALID_WAITING, and isValid
     * is true for VALID_WAITING and VALID.
     */
    public static class LocationInputViewValue {

        private enum Status {
            WAITING, TIMED_OUT, VALID_WAITING, VALID
        };

        private Status status;
        private final Location location;

        private LocationInputViewValue(Location location, Status status) {
            this.location = location;
            this.status = status;
        }

        public static LocationInputViewValue waitingForFix() {
            return new LocationInputViewValue(null, Status.WAITING);
        }

        public static LocationInputViewValue minRangeFound(Location location) {
            return new LocationInputViewValue(location, Status.VALID_WAITING);
        }

        public static LocationInputViewValue locationFound(Location location) {
            return new LocationInputViewValue(location, Status.VALID);
        }

        public boolean isTimedOut() {
            return status == Status.TIMED_OUT;
        }

        public boolean isValid() {
            return status != Status.WAITING && status != Status.TIMED_OUT;
        }

        public boolean isValidAndAccurate() {
            return status == Status.VALID;
        }

        public boolean isWaiting() {
            return status != Status.VALID && status != Status.TIMED_OUT;
        }

        public Location getValue() {
            return location;
        }

        /**
         * Changes this object in place: a valid reading becomes VALID, and one without a fix
         * becomes TIMED_OUT. The caller pushes the same instance to valueSetter again.
         */
        public void locationFixTimeExpired() {
            if (isValid()) {
                status = Status.VALID;
            } else {
                status = Status.TIMED_OUT;
            }
        }

        /**
         * Indicates whether this location is better than the specified newLocation.
         *
         * @param newLocation the new Location that you want to evaluate
         * @return true when this location is better than the specified newLocation.
         */
        public boolean isBetterThan(Location newLocation) {
            // Returns true when the new accuracy radius is larger, meaning worse. A tie returns
            // false, so the new fix wins. A missing new fix, or one without accuracy, keeps the
            // current one. A current value without a location never blocks a new fix.
            if (newLocation == null) return true;

            // There is no need to change when there is no value.
            if (location == null) return false;

            // If the new point has no accuracy, it can't be used
            if (!newLocation.hasAccuracy()) return true;

            // Check whether the new location fix is more or less accurate
            float accuracyDelta = newLocation.getAccuracy() - location.getAccuracy();

            return accuracyDelta > 0;
        }

        public Uri getIntentData(String label) {
            // A geo: URI with a placeholder 0,0 center, a query of the coordinates followed by the
            // label in parentheses, and zoom level 18.
            return Uri.parse("geo:0,0?q=" + location.getLatitude() + "," + location.getLongitude() + " (" + label + ")&z=18");
        }


        /**
         * Gives "latitude,longitude" using Java's default double-to-text conversion.
         */
        public String getStringValue() {
            return new StringBuilder().append(location.getLatitude()).append(",").append(location.getLongitude()).toString();
        }

        public double getLongitude() {
            return location.getLongitude();
        }

    }
}
