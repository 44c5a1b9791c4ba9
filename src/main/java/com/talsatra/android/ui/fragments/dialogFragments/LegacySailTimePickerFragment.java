/*
 * Shows a time picker dialog with a neutral Clear button, prefilled from a Calendar passed in the
 * fragment's arguments or else from the current time. createAndShow builds the fragment, sets the
 * listener, stores the default in a Bundle and shows it, and onCreateDialog reads that default
 * back when the dialog is built. A picked time goes through onTimeSet to the listener, and Clear
 * calls clearAllValues on it. Both calls are skipped while no listener is set.
 */
package com.talsatra.android.ui.fragments.dialogFragments;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.R;
import com.talsatra.android.ui.TimePickerListener;

import java.util.Calendar;

/**
 * Time picker dialog for native SAIL date-time fields, with a Clear button. The picked or cleared
 * time goes to a listener set through setTimePickerListener.
 */
public class LegacySailTimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * Key of the default Calendar in the arguments Bundle, shared by createAndShow and
     * onCreateDialog.
     */
    private static final String TIME_DEFAULT_VALUE = "time_default_value";

    /**
     * Kept in a plain field, not in the arguments, so it does not survive the fragment being
     * re-created by the system.
     */
    private TimePickerListener timePickerListener;

    /**
     * The framework re-creates fragments through this empty constructor, and the default time
     * comes back from the arguments.
     */
    public LegacySailTimePickerFragment() { }

    public static void createAndShow(FragmentActivity fragmentActivity, Calendar defaultValue, TimePickerListener callback, String tag) {
        final LegacySailTimePickerFragment timePicker = new LegacySailTimePickerFragment();
        timePicker.setTimePickerListener(callback);
        final Bundle bundle = new Bundle();
        bundle.putSerializable(TIME_DEFAULT_VALUE, defaultValue);
        timePicker.setArguments(bundle);
        timePicker.show(fragmentActivity.getSupportFragmentManager(), tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments, a null default or any non-Calendar value all fall back to the current
        // time in the next step.
        Object defaultValue = getArguments() == null ? null : getArguments().get(TIME_DEFAULT_VALUE);
        Calendar c = defaultValue instanceof Calendar ? (Calendar) defaultValue : Calendar.getInstance();
        // HOUR_OF_DAY is always 0 to 23, and the device setting only decides the display, so 17:05
        // shows as 5:05 PM on a 12-hour device.
        TimePickerDialog dialog = new TimePickerDialog(getActivity(), this, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(getActivity()));
        // Clear reports no time; it only asks the listener to clear its values.
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.picker_clear_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (timePickerListener != null) {
                    timePickerListener.clearAllValues();
                }
            }
        });
        return dialog;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (timePickerListener != null) {
            timePickerListener.onTimeSet(view, hourOfDay, minute);
        }
    }

    public void setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
    }
}
