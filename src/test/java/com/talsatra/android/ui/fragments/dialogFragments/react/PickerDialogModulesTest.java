/*
 * Drives the date and time picker modules through their real dialogs under Robolectric. A stub
 * server is started before each test and stopped after, and an action form is opened against it.
 * Each module's open then gets an options map and a recording promise, the shown dialog is fetched
 * by fragment tag, and a button is clicked. The main looper is drained before the promise is read,
 * and the three openings run in order on the same form.
 */
package com.talsatra.android.ui.fragments.dialogFragments.react;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.talsatra.android.ReactForms;
import com.talsatra.android.ui.ReactSailActivity;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.StubServer;

/** A React form's date and time fields open the pickers; the picked value, or a clear, settles the JavaScript promise. */
@RunWith(RobolectricTestRunner.class)
public class PickerDialogModulesTest {
  private StubServer server;

  @Before
  public void startServer() throws Exception {
    server = new StubServer().start(0);
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void pickedDateAndTimeAndAClearReachTheForm() throws Exception {
    // The pickers show as dialog fragments in this activity's fragment manager, so the form must
    // be open before any module is called.
    ReactSailActivity form = ReactForms.openAction(server, "Log Inventory");
    Calendar shown = Calendar.getInstance();
    // set leaves the current seconds and milliseconds in place, and only the shown day of month,
    // 15, is asserted.
    shown.set(2024, Calendar.MARCH, 15, 12, 0);
    WritableMap dateOptions = Arguments.createMap();
    dateOptions.putDouble("date", shown.getTimeInMillis());
    Answer date = new Answer();
    ReactForms.module(TalsatraDatePickerDialogModule.class).open(dateOptions, date);
    DatePickerDialog dateDialog = (DatePickerDialog) dialog(form, "DatePickerAndroid");
    assertEquals(15, dateDialog.getDatePicker().getDayOfMonth());
    // Month numbers are zero-based as in Calendar, so APRIL arrives as 3 in the resolved map.
    dateDialog.updateDate(2024, Calendar.APRIL, 1);
    dateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Draining the main looper runs what the click queued before the answer is read.
    ShadowLooper.idleMainLooper();
    assertEquals("dateSetAction", date.value.getString("action"));
    assertEquals(2024, date.value.getInt("year"));
    assertEquals(Calendar.APRIL, date.value.getInt("month"));
    assertEquals(1, date.value.getInt("day"));

    WritableMap timeOptions = Arguments.createMap();
    timeOptions.putInt("hour", 9);
    timeOptions.putInt("minute", 30);
    timeOptions.putBoolean("is24Hour", true);
    Answer time = new Answer();
    ReactForms.module(TalsatraTimePickerDialogModule.class).open(timeOptions, time);
    // The time picker's fragment tag differs from the date picker's.
    TimePickerDialog timeDialog = (TimePickerDialog) dialog(form, "TalsatraTimePickerAndroid");
    timeDialog.updateTime(17, 45);
    timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("timeSetAction", time.value.getString("action"));
    assertEquals(17, time.value.getInt("hour"));
    assertEquals(45, time.value.getInt("minute"));

    Answer cleared = new Answer();
    // With null options the dialog opens with its defaults; the neutral button clears, and the
    // promise is resolved with timeClearedAction, not rejected.
    ReactForms.module(TalsatraTimePickerDialogModule.class).open(null, cleared);
    dialog(form, "TalsatraTimePickerAndroid").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("timeClearedAction", cleared.value.getString("action"));
    assertNull(cleared.rejected);
  }

  private static AlertDialog dialog(ReactSailActivity form, String tag) {
    // Showing a dialog fragment is a fragment transaction, so the looper is drained first, or
    // findFragmentByTag may return null.
    ShadowLooper.idleMainLooper();
    return (AlertDialog) ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
  }

  /** The JavaScript promise: what it was resolved or rejected with. */
  static class Answer implements Promise {
    /**
     * Stays null until resolve runs; resolve casts, so any other result type throws there.
     */
    ReadableMap value;
    String rejected;

    @Override
    public void resolve(Object value) {
      this.value = (ReadableMap) value;
    }

    @Override
    public void reject(String code, String message) {
      rejected = code;
    }
  }
}
