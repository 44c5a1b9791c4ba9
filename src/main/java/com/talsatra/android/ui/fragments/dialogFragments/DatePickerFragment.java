package com.talsatra.android.ui.fragments.dialogFragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.talsatra.android.R;
import com.talsatra.android.ui.forms.DatePickerListener;

import java.lang.reflect.Method;
import java.util.Calendar;

/**
 * Dialog fragment whose picked or cleared date is forwarded to a listener set through
 * setDatePickerListener. That listener is a plain field, not an argument, so a fragment recreated
 * by the system has none until it is set again.
 */
public class DatePickerFragment extends DialogFragment implements DatePickerListener {

	private static final String DATE_DEFAULT_VALUE = "date_default_value";
	private static final String LOG_TAG = DatePickerFragment.class.getSimpleName();

	private DatePickerListener datePickerListener;

	public DatePickerFragment() { }

	@Override
	@NonNull
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// Use the current date as the default date in the picker
		final Object defaultValue = getArguments().get(DATE_DEFAULT_VALUE);
		// A missing argument, a null default or a non-Calendar value all fall back to the current
		// date below.
		Calendar c = null;
		if (defaultValue instanceof Calendar) {
			c = (Calendar) defaultValue;
		}

		if (c == null) {
			c = Calendar.getInstance();
		}

		// Create a new instance of DatePickerDialog and return it
		return new TalsatraDatePickerDialog(c, getActivity(), this);
	}

	/**
	 * Create a single instance of DatePickerFragment and show it
	 *
	 * @param fragmentActivity activity for fragment manager
	 * @param defaultValue the default value for the picker
	 * @param callback the callback for dates being set
	 */
	public static void createAndShow(FragmentActivity fragmentActivity, Calendar defaultValue, DatePickerListener callback, String tag) {
		final DatePickerFragment datePicker = new DatePickerFragment();
		datePicker.setDatePickerListener(callback);
		final Bundle bundle = new Bundle();
		// defaultValue may be null. onCreateDialog then uses the current date.
		bundle.putSerializable(DATE_DEFAULT_VALUE, defaultValue);
		datePicker.setArguments(bundle);

		datePicker.show(fragmentActivity.getSupportFragmentManager(), tag);
	}

	@Override
	public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
		// With no listener, a picked date is dropped silently.
		if (datePickerListener == null) {
			return;
		}
		datePickerListener.onDateSet(view, year, month, day);
	}

	@Override
	public void clearAllValues() {
		if (datePickerListener == null) {
			return;
		}
		datePickerListener.clearAllValues();
	}

	public void setDatePickerListener(DatePickerListener datePickerListener) {
		this.datePickerListener = datePickerListener;
	}

	/**
	 * Subclass of {@link DatePickerDialog} that is modified to support setting min and max dates.
	 *
	 * Reflection is used to call the setMaxDate and setMinDate methods of the date picker.
	 */
	private class TalsatraDatePickerDialog extends DatePickerDialog {

		/**
		 * Picker range bounds as years. Month, day and time come from the current date.
		 */
		private static final int CALENDAR_MAXIMUM_YEAR = 9999;
		private static final int CALENDAR_MINIMUM_YEAR = 50;

		private DatePickerListener dateSetCallback;

		/**
		 * @param c calendar object
		 * @param ctx the current context
		 * @param callback the callback for dates being set
		 */
		public TalsatraDatePickerDialog(@NonNull final Calendar c, @NonNull final Context ctx, @NonNull final DatePickerListener callback) {
			// No date-set listener is given here. Results reach dateSetCallback only from the OK
			// button set in initializePicker.
			super(ctx, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			initializePicker(callback);
		}

		/**
		 * Override the button text of the picker Dialog
		 */
		private void initializePicker(@NonNull final DatePickerListener listener) {
			dateSetCallback = listener;

			// A failure here is only logged, so the dialog still opens with its default buttons.
			try {
				final DatePicker picker = getDatePicker();
				setCancelable(true);

				setButton(BUTTON_POSITIVE, getContext().getText(R.string.ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialogInterface, final int i) {
						// Clearing focus first commits a value still being typed into the picker
						// before it is read.
						picker.clearFocus();
						dateSetCallback.onDateSet(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
					}
				});
				setButton(BUTTON_NEUTRAL, getContext().getText(R.string.picker_clear_button), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialogInterface, final int i) {
						dateSetCallback.clearAllValues();
					}
				});
				// A null listener leaves Cancel to only dismiss the dialog.
				setButton(BUTTON_NEGATIVE, getContext().getText(R.string.cancel), (OnClickListener) null);
			} catch (final Exception e) {
				// do not override the buttons
				Log.e(LOG_TAG, "Failed to override date picker dialog buttons.", e);
			}
		}

		@Override
		public void setView(@NonNull final View view) {
			// the view set by the date picker dialog is the date picker itself
			updateDatePicker((DatePicker) view);
			// The range is applied before the view is handed to the dialog.
			super.setView(view);
		}

		/**
		 * Updates the date picker to Talsatra appropriate min/max dates.
		 */
		private void updateDatePicker(@NonNull final DatePicker datePicker) {
			// the datePickerListener is being passed in as a callback
			// -- no need for a listener here
			try {
				// Unlike the button setup, a missing method or failed call here is rethrown and
				// stops dialog creation.
				final Class viewClass = datePicker.getClass();
				final Method setMaxDate = viewClass.getMethod("setMaxDate", long.class);
				final Method setMinDate = viewClass.getMethod("setMinDate", long.class);
				final Calendar maxDate = Calendar.getInstance();

				// The same Calendar is reused for both bounds. On 14 March the range is 14 March
				// 0050 to 14 March 9999.
				maxDate.set(Calendar.YEAR, CALENDAR_MAXIMUM_YEAR);
				setMaxDate.invoke(datePicker, maxDate.getTimeInMillis());

				maxDate.set(Calendar.YEAR, CALENDAR_MINIMUM_YEAR);
				setMinDate.invoke(datePicker, maxDate.getTimeInMillis());
			} catch (final Exception e) {
				throw new RuntimeException(e);
			}
		}

		/**
		 * The date picker listener - this is not used since the call back is passed in above
		 * @param view the picker view
		 * @param year the selected date year
		 * @param month the selected date month
		 * @param day the selected date day
		 */
		@Override
		public void onDateChanged(final DatePicker view, final int year, final int month, final int day) { }
	}
}
